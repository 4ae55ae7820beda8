/*
 * Gives the settings screen typed, non-null references to the views of R.layout.activity_settings,
 * so callers do not have to look them up by ID. inflate builds the view tree and passes its root
 * to bind, or bind can be called directly on a view that is already inflated. bind looks up
 * thirty-two child views by ID in a fixed order and throws as soon as one is absent. Otherwise it
 * passes all of them to the private constructor, which only stores them. The instance holds no
 * other state, and every field is final, so the references never change after construction.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is filled by bind with a view that bind has already
   * checked for null. The NonNull annotations therefore hold for every instance, since bind is the
   * only caller of the constructor.
   */
  @NonNull
  public final FrameLayout adContainerViewBottom;

  @NonNull
  public final FrameLayout adContainerViewTop;

  @NonNull
  public final LinearLayout asrLay;

  @NonNull
  public final LinearLayout autoSilentLayout;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox compassViberateCheckbox;

  @NonNull
  public final LinearLayout hideenglish;

  @NonNull
  public final CheckBox hideenglishcheckbox;

  @NonNull
  public final LinearLayout hideenglishinsixkalma;

  @NonNull
  public final TextView hideenglishtran;

  @NonNull
  public final TextView hideenglishtrans;

  /**
   * Bound from R.id.iv_back. Several fields use camel-case names for snake-case IDs, so look up
   * the ID used in bind, not the field name, when searching the layout.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView locationAdres;

  @NonNull
  public final LinearLayout locationlay;

  @NonNull
  public final LinearLayout prayerLayout;

  @NonNull
  public final TextView preAdhanTime;

  @NonNull
  public final LinearLayout preadhanLayout;

  @NonNull
  public final LinearLayout resetNotiLayout;

  @NonNull
  public final LinearLayout testAdhan;

  @NonNull
  public final TextView textAS;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtTimeConvention;

  @NonNull
  public final CheckBox viberateCheckbox;

  @NonNull
  public final LinearLayout viberateLayout;

  @NonNull
  public final LinearLayout viberateLayoutCompass;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for viewline.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewline;

  @NonNull
  public final CheckBox volumeCheckbox;

  @NonNull
  public final TextView volumeDiscText;

  @NonNull
  public final LinearLayout volumeLayout;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing itself, relying on bind having rejected missing views first.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull FrameLayout adContainerViewTop,
      @NonNull LinearLayout asrLay, @NonNull LinearLayout autoSilentLayout,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox compassViberateCheckbox, @NonNull LinearLayout hideenglish,
      @NonNull CheckBox hideenglishcheckbox, @NonNull LinearLayout hideenglishinsixkalma,
      @NonNull TextView hideenglishtran, @NonNull TextView hideenglishtrans,
      @NonNull AppCompatImageView ivBack, @NonNull TextView locationAdres,
      @NonNull LinearLayout locationlay, @NonNull LinearLayout prayerLayout,
      @NonNull TextView preAdhanTime, @NonNull LinearLayout preadhanLayout,
      @NonNull LinearLayout resetNotiLayout, @NonNull LinearLayout testAdhan,
      @NonNull TextView textAS, @NonNull TextView tvHeading, @NonNull TextView txtAsr,
      @NonNull TextView txtTimeConvention, @NonNull CheckBox viberateCheckbox,
      @NonNull LinearLayout viberateLayout, @NonNull LinearLayout viberateLayoutCompass,
      @NonNull View viewTop, @NonNull View viewline, @NonNull CheckBox volumeCheckbox,
      @NonNull TextView volumeDiscText, @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.adContainerViewTop = adContainerViewTop;
    this.asrLay = asrLay;
    this.autoSilentLayout = autoSilentLayout;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.compassViberateCheckbox = compassViberateCheckbox;
    this.hideenglish = hideenglish;
    this.hideenglishcheckbox = hideenglishcheckbox;
    this.hideenglishinsixkalma = hideenglishinsixkalma;
    this.hideenglishtran = hideenglishtran;
    this.hideenglishtrans = hideenglishtrans;
    this.ivBack = ivBack;
    this.locationAdres = locationAdres;
    this.locationlay = locationlay;
    this.prayerLayout = prayerLayout;
    this.preAdhanTime = preAdhanTime;
    this.preadhanLayout = preadhanLayout;
    this.resetNotiLayout = resetNotiLayout;
    this.testAdhan = testAdhan;
    this.textAS = textAS;
    this.tvHeading = tvHeading;
    this.txtAsr = txtAsr;
    this.txtTimeConvention = txtTimeConvention;
    this.viberateCheckbox = viberateCheckbox;
    this.viberateLayout = viberateLayout;
    this.viberateLayoutCompass = viberateLayoutCompass;
    this.viewTop = viewTop;
    this.viewline = viewline;
    this.volumeCheckbox = volumeCheckbox;
    this.volumeDiscText = volumeDiscText;
    this.volumeLayout = volumeLayout;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout, so callers
   * can use layout-specific methods on it directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater has no
   * container to build layout parameters from, so the root's own layout_width and layout_height
   * are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout, adds it to parent only when asked, then binds its children. A
   * missing view surfaces here as the exception thrown by bind.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters for the root.
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand only on request. parent is used here without a null check, so any
    // caller that passes true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the root is already
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Wraps a view tree that is already inflated and does no inflating itself. It succeeds only if
   * every one of the thirty-two required IDs is found under rootView.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found. Full success reaches the return at the block's end, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in this order, so only the first missing ID in this sequence is reported. For
      // example, if checkbox1 and checkbox2 were both absent, id would stop at R.id.checkbox1 and
      // checkbox2 would never be checked.
      id = R.id.adContainerViewBottom;
      // findChildViewById yields null when no view with this ID is found under rootView, and that
      // null is the only failure the block tests for.
      FrameLayout adContainerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewBottom == null) {
        break missingId;
      }

      id = R.id.adContainerViewTop;
      FrameLayout adContainerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewTop == null) {
        break missingId;
      }

      id = R.id.asr_lay;
      LinearLayout asrLay = ViewBindings.findChildViewById(rootView, id);
      if (asrLay == null) {
        break missingId;
      }

      id = R.id.autoSilentLayout;
      LinearLayout autoSilentLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSilentLayout == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.compass_viberate_checkbox;
      CheckBox compassViberateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (compassViberateCheckbox == null) {
        break missingId;
      }

      id = R.id.hideenglish;
      LinearLayout hideenglish = ViewBindings.findChildViewById(rootView, id);
      if (hideenglish == null) {
        break missingId;
      }

      id = R.id.hideenglishcheckbox;
      CheckBox hideenglishcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hideenglishcheckbox == null) {
        break missingId;
      }

      id = R.id.hideenglishinsixkalma;
      LinearLayout hideenglishinsixkalma = ViewBindings.findChildViewById(rootView, id);
      if (hideenglishinsixkalma == null) {
        break missingId;
      }

      id = R.id.hideenglishtran;
      TextView hideenglishtran = ViewBindings.findChildViewById(rootView, id);
      if (hideenglishtran == null) {
        break missingId;
      }

      id = R.id.hideenglishtrans;
      TextView hideenglishtrans = ViewBindings.findChildViewById(rootView, id);
      if (hideenglishtrans == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.location_adres;
      TextView locationAdres = ViewBindings.findChildViewById(rootView, id);
      if (locationAdres == null) {
        break missingId;
      }

      id = R.id.locationlay;
      LinearLayout locationlay = ViewBindings.findChildViewById(rootView, id);
      if (locationlay == null) {
        break missingId;
      }

      id = R.id.prayer_layout;
      LinearLayout prayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayerLayout == null) {
        break missingId;
      }

      id = R.id.pre_adhan_time;
      TextView preAdhanTime = ViewBindings.findChildViewById(rootView, id);
      if (preAdhanTime == null) {
        break missingId;
      }

      id = R.id.preadhan_layout;
      LinearLayout preadhanLayout = ViewBindings.findChildViewById(rootView, id);
      if (preadhanLayout == null) {
        break missingId;
      }

      id = R.id.reset_noti_layout;
      LinearLayout resetNotiLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetNotiLayout == null) {
        break missingId;
      }

      id = R.id.testAdhan;
      LinearLayout testAdhan = ViewBindings.findChildViewById(rootView, id);
      if (testAdhan == null) {
        break missingId;
      }

      id = R.id.textAS;
      TextView textAS = ViewBindings.findChildViewById(rootView, id);
      if (textAS == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txt_asr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txt_time_convention;
      TextView txtTimeConvention = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeConvention == null) {
        break missingId;
      }

      // The ID names here keep the layout's own spelling, so a renamed ID in the layout must be
      // matched both here and in the field.
      id = R.id.viberate_checkbox;
      CheckBox viberateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viberateCheckbox == null) {
        break missingId;
      }

      id = R.id.viberate_layout;
      LinearLayout viberateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viberateLayout == null) {
        break missingId;
      }

      id = R.id.viberate_layout_compass;
      LinearLayout viberateLayoutCompass = ViewBindings.findChildViewById(rootView, id);
      if (viberateLayoutCompass == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.volume_checkbox;
      CheckBox volumeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (volumeCheckbox == null) {
        break missingId;
      }

      id = R.id.volume_disc_text;
      TextView volumeDiscText = ViewBindings.findChildViewById(rootView, id);
      if (volumeDiscText == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds is the binding constructed.
      id = R.id.volume_layout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type would
      // fail here with a ClassCastException, even after all lookups succeeded.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adContainerViewBottom,
          adContainerViewTop, asrLay, autoSilentLayout, checkbox1, checkbox2,
          compassViberateCheckbox, hideenglish, hideenglishcheckbox, hideenglishinsixkalma,
          hideenglishtran, hideenglishtrans, ivBack, locationAdres, locationlay, prayerLayout,
          preAdhanTime, preadhanLayout, resetNotiLayout, testAdhan, textAS, tvHeading, txtAsr,
          txtTimeConvention, viberateCheckbox, viberateLayout, viberateLayoutCompass, viewTop,
          viewline, volumeCheckbox, volumeDiscText, volumeLayout);
    }
    // Resolves the numeric ID to its full resource name (package, type and entry), so the message
    // names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return true, and no partially filled
    // binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
