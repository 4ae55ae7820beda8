/*
 * Binds the itemview_prayer_times_list layout, a TableLayout whose four children are an alarm
 * icon, a prayer icon, a prayer name and a prayer time. bind resolves all four by id before
 * construction, so every public field is non-null once an instance exists; inflate creates the
 * tree and delegates to bind.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewPrayerTimesListBinding implements ViewBinding {
  /**
   * The TableLayout root; getRoot returns it typed as TableLayout rather than plain View.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView prAlarmIcon;

  @NonNull
  public final ImageView prayerIcon;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final TextView prayerTime;

  private ItemviewPrayerTimesListBinding(@NonNull TableLayout rootView,
      @NonNull ImageView prAlarmIcon, @NonNull ImageView prayerIcon, @NonNull TextView prayerName,
      @NonNull TextView prayerTime) {
    this.rootView = rootView;
    this.prAlarmIcon = prAlarmIcon;
    this.prayerIcon = prayerIcon;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPrayerTimesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPrayerTimesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_prayer_times_list, parent, false);
    // The attach step runs before bind, so a missing child throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPrayerTimesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in fixed order; if both prayer_name and prayer_time are missing, the message
    // names prayer_name because the block exits at the first null.
    missingId: {
      id = R.id.pr_alarm_icon;
      ImageView prAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (prAlarmIcon == null) {
        break missingId;
      }

      id = R.id.prayerIcon;
      ImageView prayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (prayerIcon == null) {
        break missingId;
      }

      id = R.id.prayer_name;
      TextView prayerName = ViewBindings.findChildViewById(rootView, id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.prayer_time;
      TextView prayerTime = ViewBindings.findChildViewById(rootView, id);
      if (prayerTime == null) {
        break missingId;
      }

      return new ItemviewPrayerTimesListBinding((TableLayout) rootView, prAlarmIcon, prayerIcon,
          prayerName, prayerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
