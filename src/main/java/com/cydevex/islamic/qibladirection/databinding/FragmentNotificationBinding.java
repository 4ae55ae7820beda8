/*
 * Inflates R.layout.fragment_notification and binds ten of its descendants into final fields: a
 * frame layout, a nested scroll view, two text views and six MaterialSwitch views. inflate always
 * creates the tree unattached, attaches it by hand on request, and hands the root to bind. bind
 * checks the ids one at a time in declaration order and constructs the holder only when none is
 * absent. The first gap ends the process with a NullPointerException whose message holds that
 * view's resource name, so a half-filled binding is never returned. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only by getRoot; all ten public fields are descendants of this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewBottom;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialSwitch switchAsr;

  @NonNull
  public final MaterialSwitch switchFajar;

  @NonNull
  public final MaterialSwitch switchIsha;

  @NonNull
  public final MaterialSwitch switchMagrib;

  @NonNull
  public final MaterialSwitch switchSunrise;

  @NonNull
  public final MaterialSwitch switchZuhr;

  @NonNull
  public final TextView tvHeading;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull TextView btnContinue,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialSwitch switchAsr,
      @NonNull MaterialSwitch switchFajar, @NonNull MaterialSwitch switchIsha,
      @NonNull MaterialSwitch switchMagrib, @NonNull MaterialSwitch switchSunrise,
      @NonNull MaterialSwitch switchZuhr, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.btnContinue = btnContinue;
    this.nestedScrollView = nestedScrollView;
    this.switchAsr = switchAsr;
    this.switchFajar = switchFajar;
    this.switchIsha = switchIsha;
    this.switchMagrib = switchMagrib;
    this.switchSunrise = switchSunrise;
    this.switchZuhr = switchZuhr;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent-derived layout params are applied and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is false here on purpose so the
    // call returns the inflated root rather than the parent. When attachToParent is true, parent
    // must be non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed check jump straight to the error path, skipping the
    // constructor. id always records the view being checked at that moment.
    missingId: {
      // The order of these lookups decides which id the error reports when several are absent. For
      // example, if both switch_isha and tv_heading are gone, only switch_isha is named, because
      // the lookup stops there.
      id = R.id.adContainerViewBottom;
      FrameLayout adContainerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewBottom == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.switch_asr;
      MaterialSwitch switchAsr = ViewBindings.findChildViewById(rootView, id);
      if (switchAsr == null) {
        break missingId;
      }

      id = R.id.switch_fajar;
      MaterialSwitch switchFajar = ViewBindings.findChildViewById(rootView, id);
      if (switchFajar == null) {
        break missingId;
      }

      id = R.id.switch_isha;
      MaterialSwitch switchIsha = ViewBindings.findChildViewById(rootView, id);
      if (switchIsha == null) {
        break missingId;
      }

      id = R.id.switch_magrib;
      MaterialSwitch switchMagrib = ViewBindings.findChildViewById(rootView, id);
      if (switchMagrib == null) {
        break missingId;
      }

      id = R.id.switch_sunrise;
      MaterialSwitch switchSunrise = ViewBindings.findChildViewById(rootView, id);
      if (switchSunrise == null) {
        break missingId;
      }

      id = R.id.switch_zuhr;
      MaterialSwitch switchZuhr = ViewBindings.findChildViewById(rootView, id);
      if (switchZuhr == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, adContainerViewBottom,
          btnContinue, nestedScrollView, switchAsr, switchFajar, switchIsha, switchMagrib,
          switchSunrise, switchZuhr, tvHeading);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name
    // for the message, and throws Resources.NotFoundException if these resources do not define
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
