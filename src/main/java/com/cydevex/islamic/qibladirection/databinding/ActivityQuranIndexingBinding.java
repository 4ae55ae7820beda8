/*
 * Binds the views of the activity_quran_indexing layout to final typed fields. The inflate
 * overloads inflate the layout without attaching it, attach it by hand if asked, and pass the root
 * to bind. bind resolves ten children by id in declaration order and then builds the binding
 * through the private constructor. A missing child stops the process with a NullPointerException
 * naming its id. The root is kept private and exposed through getRoot.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityQuranIndexingBinding implements ViewBinding {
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
  public final ImageView ivEventChallengeMain;

  @NonNull
  public final RelativeLayout llRewardedProgress;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewline;

  /**
   * Only bind calls this, and only after every view has been found, so each field is guaranteed
   * non-null.
   */
  private ActivityQuranIndexingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull FrameLayout adViewCardView,
      @NonNull RecyclerView indexingRv, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivEventChallengeMain, @NonNull RelativeLayout llRewardedProgress,
      @NonNull TextView tvHeading, @NonNull TextView tvProgress, @NonNull View viewTop,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.adViewCardView = adViewCardView;
    this.indexingRv = indexingRv;
    this.ivBack = ivBack;
    this.ivEventChallengeMain = ivEventChallengeMain;
    this.llRewardedProgress = llRewardedProgress;
    this.tvHeading = tvHeading;
    this.tvProgress = tvProgress;
    this.viewTop = viewTop;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranIndexingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree is returned detached, and the caller chooses where to
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranIndexingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_quran_indexing, parent, false);
    // A null parent with attachToParent set to true throws here, when addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranIndexingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means a break leaves the failing id in place. For example, if
    // both indexing_rv and tv_progress are missing, the break happens at indexing_rv, and
    // tv_progress is never looked up.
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

      id = R.id.iv_event_challenge_main;
      ImageView ivEventChallengeMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEventChallengeMain == null) {
        break missingId;
      }

      id = R.id.ll_rewarded_progress;
      // findChildViewById is generic, so its result is cast to RelativeLayout at this assignment.
      // A view of another type under ll_rewarded_progress throws ClassCastException instead of
      // breaking out.
      RelativeLayout llRewardedProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRewardedProgress == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      // The root is cast without a check, so bind must receive a ConstraintLayout, or this line
      // throws ClassCastException after all lookups pass.
      return new ActivityQuranIndexingBinding((ConstraintLayout) rootView, adContainerViewBottom,
          adViewCardView, indexingRv, ivBack, ivEventChallengeMain, llRewardedProgress, tvHeading,
          tvProgress, viewTop, viewline);
    }
    // Reached only by a break. The numeric id is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
