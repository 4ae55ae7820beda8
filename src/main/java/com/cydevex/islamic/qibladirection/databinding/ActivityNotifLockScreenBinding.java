/*
 * Binds the activity_notif_lock_screen layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up nineteen required children by id and takes the root itself
 * as main. It then packs all twenty views into one holder whose fields never change, or throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so every
 * instance comes from bind, and callers reach the views through the public final fields and
 * getRoot().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityNotifLockScreenBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ImageView location;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout notifCenter;

  @NonNull
  public final TextView notificationCalendar;

  @NonNull
  public final TextView notificationCity;

  @NonNull
  public final TextView notificationCountDown;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTimer;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final FrameLayout topCircle;

  @NonNull
  public final TextView tvCheckNow;

  /**
   * The constructor only stores references and checks nothing, so it relies on bind having already
   * rejected every null lookup.
   */
  private ActivityNotifLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView border, @NonNull ImageView calendar, @NonNull RelativeLayout customView,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llTimer, @NonNull ImageView location, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout notifCenter, @NonNull TextView notificationCalendar,
      @NonNull TextView notificationCity, @NonNull TextView notificationCountDown,
      @NonNull TextView notificationDate, @NonNull TextView notificationTime,
      @NonNull TextView notificationTimer, @NonNull TextView notificationTitle,
      @NonNull ImageView timer, @NonNull FrameLayout topCircle, @NonNull TextView tvCheckNow) {
    this.rootView = rootView;
    this.border = border;
    this.calendar = calendar;
    this.customView = customView;
    this.guideline = guideline;
    this.image = image;
    this.ivCancel = ivCancel;
    this.llTimer = llTimer;
    this.location = location;
    this.main = main;
    this.notifCenter = notifCenter;
    this.notificationCalendar = notificationCalendar;
    this.notificationCity = notificationCity;
    this.notificationCountDown = notificationCountDown;
    this.notificationDate = notificationDate;
    this.notificationTime = notificationTime;
    this.notificationTimer = notificationTimer;
    this.notificationTitle = notificationTitle;
    this.timer = timer;
    this.topCircle = topCircle;
    this.tvCheckNow = tvCheckNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityNotifLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent's type.
    // Attaching is then done by hand below, so bind always receives the layout's own root rather
    // than the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_notif_lock_screen, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts any already-inflated view, not only one made by inflate. The lookups search under
   * rootView, so the view passed must be the layout's root.
   */
  @NonNull
  public static ActivityNotifLockScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. For example, if both calendar and timer are
    // absent, the block is left at calendar, the second check, and the message names calendar.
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

      id = R.id.custom_view;
      RelativeLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      // main is the root itself, so it is cast rather than found. A root of another type fails
      // here with ClassCastException after the first eight lookups pass, not with the missing-view
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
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

      id = R.id.top_circle;
      FrameLayout topCircle = ViewBindings.findChildViewById(rootView, id);
      if (topCircle == null) {
        break missingId;
      }

      id = R.id.tv_check_now;
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      // This point is reached only when all nineteen lookups returned non-null, so every field of
      // the new binding is set.
      return new ActivityNotifLockScreenBinding((ConstraintLayout) rootView, border, calendar,
          customView, guideline, image, ivCancel, llTimer, location, main, notifCenter,
          notificationCalendar, notificationCity, notificationCountDown, notificationDate,
          notificationTime, notificationTimer, notificationTitle, timer, topCircle, tvCheckNow);
    }
    // id still holds the value from the step that failed. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids therefore fails at binding time, not later
    // at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
