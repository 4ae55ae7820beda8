/*
 * Gives typed access to the views of the activity_quran_bookmark layout. The inflate overloads
 * build the tree and pass its root to bind. bind checks eight children by id, in declaration
 * order, and only then runs the private constructor. Any absent child aborts binding with a
 * NullPointerException that names it. Every field is final and set once, and the root view is kept
 * private behind getRoot.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityQuranBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewBottom;

  @NonNull
  public final FrameLayout adViewCardView;

  @NonNull
  public final RecyclerView indexingRv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNoBookmark;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewline;

  /**
   * Reached only from bind, after every view has been found, so no field is ever null.
   */
  private ActivityQuranBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull FrameLayout adViewCardView,
      @NonNull RecyclerView indexingRv, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvHeading, @NonNull TextView tvNoBookmark, @NonNull View viewTop,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.adViewCardView = adViewCardView;
    this.indexingRv = indexingRv;
    this.ivBack = ivBack;
    this.tvHeading = tvHeading;
    this.tvNoBookmark = tvNoBookmark;
    this.viewTop = viewTop;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned before it joins any hierarchy, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's root rather than
    // parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_quran_bookmark, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view. If
    // adContainerViewBottom and viewline are both absent, only adContainerViewBottom is reported,
    // since it is checked first.
    missingId: {
      id = R.id.adContainerViewBottom;
      FrameLayout adContainerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewBottom == null) {
        break missingId;
      }

      id = R.id.ad_view_card_view;
      FrameLayout adViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (adViewCardView == null) {
        break missingId;
      }

      id = R.id.indexing_rv;
      RecyclerView indexingRv = ViewBindings.findChildViewById(rootView, id);
      if (indexingRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_bookmark;
      TextView tvNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookmark == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root cast is unchecked. bind expects the layout's ConstraintLayout root, and any other
      // view type throws ClassCastException here once all lookups pass.
      return new ActivityQuranBookmarkBinding((ConstraintLayout) rootView, adContainerViewBottom,
          adViewCardView, indexingRv, ivBack, tvHeading, tvNoBookmark, viewTop, viewline);
    }
    // Only a break reaches this. The numeric id becomes a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
