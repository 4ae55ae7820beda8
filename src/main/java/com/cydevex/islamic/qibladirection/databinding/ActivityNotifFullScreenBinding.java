/*
 * Binds the activity_notif_full_screen layout, exposing fifteen views: image views, text views and
 * several layout containers, plus the ConstraintLayout root under the name main. inflate turns the
 * layout resource into a tree and passes it to bind. bind performs fourteen id lookups in a fixed
 * order, takes main from the root itself instead of searching, and calls the sixteen-argument
 * constructor only after every lookup has succeeded. A binding that exists therefore has no null
 * field, and main and getRoot return the same object.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityNotifFullScreenBinding implements ViewBinding {
  /**
   * Same object as main; kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final ImageView location;

  /**
   * Not found by id; bind assigns the root view itself, since the root carries this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView notificationCalendar;

  @NonNull
  public final TextView notificationCity;

  @NonNull
  public final TextView notificationPrayer;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final FrameLayout topCircle;

  @NonNull
  public final TextView tvOpenQibla;

  @NonNull
  public final TextView tvPrayNow;

  @NonNull
  public final TextView tvReadQuran;

  /**
   * Seven of these parameters are TextViews, so swapping two of them in bind would compile and
   * bind the wrong views; the order here must match the call in bind.
   */
  private ActivityNotifFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendar, @NonNull RelativeLayout customView, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llCalender,
      @NonNull ImageView location, @NonNull ConstraintLayout main,
      @NonNull TextView notificationCalendar, @NonNull TextView notificationCity,
      @NonNull TextView notificationPrayer, @NonNull TextView notificationTime,
      @NonNull FrameLayout topCircle, @NonNull TextView tvOpenQibla, @NonNull TextView tvPrayNow,
      @NonNull TextView tvReadQuran) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.customView = customView;
    this.ivCancel = ivCancel;
    this.llBottom = llBottom;
    this.llCalender = llCalender;
    this.location = location;
    this.main = main;
    this.notificationCalendar = notificationCalendar;
    this.notificationCity = notificationCity;
    this.notificationPrayer = notificationPrayer;
    this.notificationTime = notificationTime;
    this.topCircle = topCircle;
    this.tvOpenQibla = tvOpenQibla;
    this.tvPrayNow = tvPrayNow;
    this.tvReadQuran = tvReadQuran;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which is called on parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notif_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifFullScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block holds all fourteen lookups; any null result jumps past the constructor
    // with id set to the missing view's id.
    missingId: {
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.custom_view;
      RelativeLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_calender;
      LinearLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The cast happens before the remaining eight lookups, so a root of another type throws
      // ClassCastException here without checking them.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notification_calendar;
      TextView notificationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (notificationCalendar == null) {
        break missingId;
      }

      id = R.id.notification_city;
      TextView notificationCity = ViewBindings.findChildViewById(rootView, id);
      if (notificationCity == null) {
        break missingId;
      }

      id = R.id.notification_prayer;
      TextView notificationPrayer = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrayer == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.top_circle;
      FrameLayout topCircle = ViewBindings.findChildViewById(rootView, id);
      if (topCircle == null) {
        break missingId;
      }

      id = R.id.tv_open_qibla;
      TextView tvOpenQibla = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenQibla == null) {
        break missingId;
      }

      id = R.id.tv_pray_now;
      TextView tvPrayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayNow == null) {
        break missingId;
      }

      id = R.id.tv_read_quran;
      TextView tvReadQuran = ViewBindings.findChildViewById(rootView, id);
      if (tvReadQuran == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views; the root is cast again for the private
      // rootView field.
      return new ActivityNotifFullScreenBinding((ConstraintLayout) rootView, calendar, customView,
          ivCancel, llBottom, llCalender, location, main, notificationCalendar, notificationCity,
          notificationPrayer, notificationTime, topCircle, tvOpenQibla, tvPrayNow, tvReadQuran);
    }
    // If tv_pray_now is absent, id still equals R.id.tv_pray_now and the message ends in
    // id/tv_pray_now; a missing earlier view such as calendar is reported first because lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
