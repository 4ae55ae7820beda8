/*
 * Binds the itemview_prayer_times_home layout, whose ConstraintLayout root holds an icon and two
 * text views for a prayer's name and time. inflate creates the view tree and passes it to bind,
 * which looks up the three children in order and either builds the holder or throws naming the
 * missing id.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewPrayerTimesHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView prayerIconHome;

  @NonNull
  public final TextView prayerNameHome;

  @NonNull
  public final TextView prayerTimeHome;

  private ItemviewPrayerTimesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prayerIconHome, @NonNull TextView prayerNameHome,
      @NonNull TextView prayerTimeHome) {
    this.rootView = rootView;
    this.prayerIconHome = prayerIconHome;
    this.prayerNameHome = prayerNameHome;
    this.prayerTimeHome = prayerTimeHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPrayerTimesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPrayerTimesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the layout params of the new
    // root.
    View root = inflater.inflate(R.layout.itemview_prayer_times_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPrayerTimesHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, name, time; the first null jumps past the return with id still set to that
    // view's id, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.prayerIcon_home;
      ImageView prayerIconHome = ViewBindings.findChildViewById(rootView, id);
      if (prayerIconHome == null) {
        break missingId;
      }

      id = R.id.prayer_name_home;
      TextView prayerNameHome = ViewBindings.findChildViewById(rootView, id);
      if (prayerNameHome == null) {
        break missingId;
      }

      id = R.id.prayer_time_home;
      TextView prayerTimeHome = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException here, after all three lookups succeed.
      return new ItemviewPrayerTimesHomeBinding((ConstraintLayout) rootView, prayerIconHome,
          prayerNameHome, prayerTimeHome);
    }
    // getResourceName turns the int id into its readable resource name, e.g. one ending in
    // id/prayer_time_home, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
