/*
 * Binds the activity_notification layout, which holds six MaterialSwitch toggles, a
 * NestedScrollView, a heading, a continue control and a bottom FrameLayout. inflate creates the
 * tree and passes its root to bind. bind resolves all ten children by id and returns one holder,
 * or throws on the first id it cannot find.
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

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The root is never searched for. bind casts the view it is given, so a root that is not a
   * ConstraintLayout fails only at the final construction step, after every lookup.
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

  /**
   * Private, so bind is the only caller. It stores the references and assumes bind has already
   * checked them for null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the root is created without a container's layout params and stays detached.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it. Attaching is done
    // by hand, so bind gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the reported id. For example, if adContainerViewBottom and tv_heading are both
    // missing, the message names adContainerViewBottom because it is checked first.
    missingId: {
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

      // Each switch id must belong to a MaterialSwitch or a subclass of it. A view of another type
      // passes the null check but throws ClassCastException on this assignment.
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

      return new ActivityNotificationBinding((ConstraintLayout) rootView, adContainerViewBottom,
          btnContinue, nestedScrollView, switchAsr, switchFajar, switchIsha, switchMagrib,
          switchSunrise, switchZuhr, tvHeading);
    }
    // id is left at the failed step's value, and getResourceName turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
