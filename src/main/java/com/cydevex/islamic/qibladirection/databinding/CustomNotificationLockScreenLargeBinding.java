/*
 * Binds the custom_notification_lock_screen_large layout, rooted at a RelativeLayout. inflate
 * loads the tree and passes the root to bind. bind checks thirteen children by id in a fixed
 * order: image views, layouts, a FrameLayout and several text views. It also stores the root
 * itself as customView. Each child becomes a public final field, so callers can set text, images
 * or listeners without searching again. A binding is created only when all thirteen children
 * exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class CustomNotificationLockScreenLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object as customView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendar;

  /**
   * Taken from the root by a cast rather than a lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as a RelativeLayout. bind casts whatever view carries ll_bottom to this type, so the
   * layout must give that view this type.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final ImageView location;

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
   * bind passes only views it has found, so every one of these fourteen fields is non-null.
   */
  private CustomNotificationLockScreenLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendar, @NonNull RelativeLayout customView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llCalender, @NonNull ImageView location,
      @NonNull TextView notificationCalendar, @NonNull TextView notificationCity,
      @NonNull TextView notificationPrayer, @NonNull TextView notificationTime,
      @NonNull FrameLayout topCircle, @NonNull TextView tvOpenQibla,
      @NonNull TextView tvPrayNow, @NonNull TextView tvReadQuran) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.customView = customView;
    this.ivCancel = ivCancel;
    this.llBottom = llBottom;
    this.llCalender = llCalender;
    this.location = location;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLockScreenLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLockScreenLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. If attachToParent is true, the addView below attaches the
    // root instead, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.custom_notification_lock_screen_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLockScreenLargeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // This lookup runs before the root cast. An absent calendar is therefore reported by id even
      // when the root is also of the wrong type.
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The cast runs after the calendar check. From here on, a root that is not a RelativeLayout
      // raises ClassCastException instead of a missing-view error.
      RelativeLayout customView = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Each lookup stores its id first. If this one fails, id stays R.id.ll_bottom, and the
      // remaining lookups are skipped.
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

      // The top_circle view must be a FrameLayout, because the lookup result is cast to the
      // declared type.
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

      // Casting the root again yields the same object already held in customView, so the binding
      // holds one view under two names.
      return new CustomNotificationLockScreenLargeBinding((RelativeLayout) rootView, calendar,
          customView, ivCancel, llBottom, llCalender, location, notificationCalendar,
          notificationCity, notificationPrayer, notificationTime, topCircle, tvOpenQibla,
          tvPrayNow, tvReadQuran);
    }
    // Turns the failed id into a full resource name, such as package:id/tv_read_quran when the
    // last child is absent, and that name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
