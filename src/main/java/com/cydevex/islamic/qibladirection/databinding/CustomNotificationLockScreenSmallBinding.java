/*
 * Holds typed references to the views of the custom_notification_lock_screen_small layout, whose
 * root is a RelativeLayout. Both inflate methods read the layout and hand the root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. The constructor is private, so instances only come from bind, and every field
 * is set once and is never null afterwards.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class CustomNotificationLockScreenSmallBinding implements ViewBinding {
  /**
   * This is the inflated root, and bind also passes the same object as customView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView calendar;

  /**
   * This view is not looked up by id: bind casts the root itself into this field, so customView
   * and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout notifCenter;

  @NonNull
  public final TextView notificationCalendar;

  @NonNull
  public final TextView notificationCity;

  @NonNull
  public final TextView notificationCountDown;

  @NonNull
  public final TextView notificationTimer;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final TextView tvCheckNow;

  /**
   * The constructor is private, so bind is the only caller, and every argument has already been
   * checked for null there.
   */
  private CustomNotificationLockScreenSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView border, @NonNull ImageView calendar, @NonNull RelativeLayout customView,
      @NonNull ImageView image, @NonNull ImageView ivCancel, @NonNull LinearLayout llTimer,
      @NonNull ImageView location, @NonNull RelativeLayout notifCenter,
      @NonNull TextView notificationCalendar, @NonNull TextView notificationCity,
      @NonNull TextView notificationCountDown, @NonNull TextView notificationTimer,
      @NonNull TextView notificationTitle, @NonNull ImageView timer, @NonNull TextView tvCheckNow) {
    this.rootView = rootView;
    this.border = border;
    this.calendar = calendar;
    this.customView = customView;
    this.image = image;
    this.ivCancel = ivCancel;
    this.llTimer = llTimer;
    this.location = location;
    this.notifCenter = notifCenter;
    this.notificationCalendar = notificationCalendar;
    this.notificationCity = notificationCity;
    this.notificationCountDown = notificationCountDown;
    this.notificationTimer = notificationTimer;
    this.notificationTitle = notificationTitle;
    this.timer = timer;
    this.tvCheckNow = tvCheckNow;
  }

  /**
   * Returns the view that was passed to bind; after the one-argument inflate it has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static CustomNotificationLockScreenSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params.
   * The root is then added by hand when attachToParent is true, which needs a non-null parent
   * because addView is called on it. bind runs after the add, so a missing view throws with the
   * root already attached.
   */
  @NonNull
  public static CustomNotificationLockScreenSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notification_lock_screen_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. If it is not, the cast after the border and calendar
   * lookups throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static CustomNotificationLockScreenSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The root is itself customView, so no lookup is made for it.
      RelativeLayout customView = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.notif_center;
      RelativeLayout notifCenter = ViewBindings.findChildViewById(rootView, id);
      if (notifCenter == null) {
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

      id = R.id.notification_count_down;
      TextView notificationCountDown = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountDown == null) {
        break missingId;
      }

      id = R.id.notification_timer;
      TextView notificationTimer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimer == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_check_now;
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      return new CustomNotificationLockScreenSmallBinding((RelativeLayout) rootView, border,
          calendar, customView, image, ivCancel, llTimer, location, notifCenter,
          notificationCalendar, notificationCity, notificationCountDown, notificationTimer,
          notificationTitle, timer, tvCheckNow);
    }
    // This line is reached only through a break. For example, if border and calendar exist but
    // image does not, id is R.id.image, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
