/*
 * Binds a ConstraintLayout root holding a MaterialHijriCalendarView and a TextView named
 * hijriDateTv. inflate reads fragment_more_islamic_calendar, optionally adds the result to parent,
 * and then calls bind. bind looks up the calendar first and the text view second, and returns a
 * binding only when both are found.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;

public final class FragmentMoreIslamicCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialHijriCalendarView calendarView;

  @NonNull
  public final TextView hijriDateTv;

  private FragmentMoreIslamicCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialHijriCalendarView calendarView, @NonNull TextView hijriDateTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.hijriDateTv = hijriDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreIslamicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreIslamicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than parent; parent, when given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_more_islamic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreIslamicCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the calendar is absent, the block is left at once, so the text view is never looked up
      // and the error names calendarView, even when both are missing.
      id = R.id.calendarView;
      MaterialHijriCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.hijri_date_tv;
      TextView hijriDateTv = ViewBindings.findChildViewById(rootView, id);
      if (hijriDateTv == null) {
        break missingId;
      }

      return new FragmentMoreIslamicCalendarBinding((ConstraintLayout) rootView, calendarView,
          hijriDateTv);
    }
    // getResourceName maps the numeric id to its full resource name, for example
    // package:id/hijri_date_tv when only the text view is absent. That name is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
