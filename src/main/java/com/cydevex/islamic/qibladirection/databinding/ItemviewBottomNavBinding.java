/*
 * Wraps one itemview_bottom_nav tab and exposes its LinearLayout root, an icon under the id
 * iv_settings and a title under tv_heading. inflate passes the new view to bind, which finds the
 * two children in that order. It throws a NullPointerException naming whichever of them is missing
 * first.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * Binding for R.layout.itemview_bottom_nav, one tab of the bottom bar. BottomNavAdapter sets the
 * icon and title and listens for clicks on the root.
 */
public final class ItemviewBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvHeading;

  private ItemviewBottomNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettings,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is always looked up as iv_settings, whichever tab this row shows.
      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // tv_heading is also an id in other layouts, but the search covers only this root's
      // descendants, so it finds this tab's title.
      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both fields are non-null.
      return new ItemviewBottomNavBinding((LinearLayout) rootView, ivSettings, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
