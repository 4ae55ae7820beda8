/*
 * Binds the views of the dialog_quran_preview_setting layout, whose root is a CardView, to public
 * final fields: three RecyclerViews, two SwitchCompats, two TextViews and a Guideline. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all eight children by ID
 * and returns a binding only when every one is present. The class only holds the views; it sets no
 * adapters or listeners on them.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogQuranPreviewSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The RecyclerViews are handed over as found, with no adapter or layout manager set by this
   * class.
   */
  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final Guideline guidline3;

  /**
   * overlayColorSwitch and textColorSwitch keep their XML IDs unchanged. The fields for color_rv,
   * overlay_rv, sound_rv and the tv_ IDs drop the underscores.
   */
  @NonNull
  public final SwitchCompat overlayColorSwitch;

  @NonNull
  public final RecyclerView overlayRv;

  @NonNull
  public final RecyclerView soundRv;

  @NonNull
  public final SwitchCompat textColorSwitch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeafult;

  private DialogQuranPreviewSettingBinding(@NonNull CardView rootView,
      @NonNull RecyclerView colorRv, @NonNull Guideline guidline3,
      @NonNull SwitchCompat overlayColorSwitch, @NonNull RecyclerView overlayRv,
      @NonNull RecyclerView soundRv, @NonNull SwitchCompat textColorSwitch,
      @NonNull TextView tvCancel, @NonNull TextView tvDeafult) {
    this.rootView = rootView;
    this.colorRv = colorRv;
    this.guidline3 = guidline3;
    this.overlayColorSwitch = overlayColorSwitch;
    this.overlayRv = overlayRv;
    this.soundRv = soundRv;
    this.textColorSwitch = textColorSwitch;
    this.tvCancel = tvCancel;
    this.tvDeafult = tvDeafult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuranPreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuranPreviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only for the root's layout params; the root joins the parent
    // solely through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quran_preview_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuranPreviewSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Eight lookups run in field order. For example, if color_rv and guidline3 are found but
    // overlayColorSwitch is absent, the exception names overlayColorSwitch and the other five
    // views are never searched.
    missingId: {
      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.guidline3;
      Guideline guidline3 = ViewBindings.findChildViewById(rootView, id);
      if (guidline3 == null) {
        break missingId;
      }

      id = R.id.overlayColorSwitch;
      SwitchCompat overlayColorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overlayColorSwitch == null) {
        break missingId;
      }

      id = R.id.overlay_rv;
      RecyclerView overlayRv = ViewBindings.findChildViewById(rootView, id);
      if (overlayRv == null) {
        break missingId;
      }

      id = R.id.sound_rv;
      RecyclerView soundRv = ViewBindings.findChildViewById(rootView, id);
      if (soundRv == null) {
        break missingId;
      }

      id = R.id.textColorSwitch;
      SwitchCompat textColorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textColorSwitch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deafult;
      TextView tvDeafult = ViewBindings.findChildViewById(rootView, id);
      if (tvDeafult == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root is any other type, even with
      // all eight children found.
      return new DialogQuranPreviewSettingBinding((CardView) rootView, colorRv, guidline3,
          overlayColorSwitch, overlayRv, soundRv, textColorSwitch, tvCancel, tvDeafult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
