/*
 * Wraps an activity_country_city view tree and exposes its root and seven named children as final
 * fields. A binding is built only through bind, called directly or through inflate, so none exists
 * with a missing child. bind checks the seven ids one by one and throws on the first one that is
 * absent.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * Binding for R.layout.activity_country_city. groupNormal holds the back button, heading and
 * search icon, and groupSearch holds the search field and its close button; CountryCityActivity
 * shows one group at a time. The nav host is a <fragment> tag and has no field.
 */
public final class ActivityCountryCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout groupNormal;

  @NonNull
  public final LinearLayout groupSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so bind is the only way in and every field is non-null once built.
   */
  private ActivityCountryCityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout groupNormal, @NonNull LinearLayout groupSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseSearch, @NonNull ImageView ivSearch,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupNormal = groupNormal;
    this.groupSearch = groupSearch;
    this.ivBack = ivBack;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearch = ivSearch;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, and the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root pointing at the layout's own root;
    // attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_country_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if group_search is
      // missing, et_search and group_normal are found, then id is R.id.group_search and the
      // exception names it.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_normal;
      LinearLayout groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_search;
      LinearLayout groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so ids shared with other layouts, such as
      // iv_back and tv_heading in activity_common, do not clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two groups and the three ImageViews
      // share types, so a swap would still compile.
      return new ActivityCountryCityBinding((ConstraintLayout) rootView, etSearch, groupNormal,
          groupSearch, ivBack, ivCloseSearch, ivSearch, tvHeading);
    }
    // Reached only through a break, so id still holds the resource of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the package:id/name form,
    // for example ending in id/et_search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
