/*
 * Gives typed access to the fourteen child views of the fragment_event layout, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each child by
 * id in field order and only then calls the private constructor, so every public field of a
 * returned binding is non-null. If any id is not found, no binding is made, and a
 * NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentEventBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the fourteen public fields below are all views
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClaimNow;

  /**
   * Guideline is a ConstraintLayout helper view; it is required and looked up like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClaimNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEventA;

  @NonNull
  public final ImageView ivEventB;

  @NonNull
  public final ImageView ivEventC;

  @NonNull
  public final ImageView ivEventD;

  @NonNull
  public final LinearLayout llCenterOptions;

  @NonNull
  public final TextView tvClaimNow;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingDetails;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final RecyclerView vpCompasses;

  /**
   * Only bind calls this, and only after all fourteen lookups have succeeded, so each argument is
   * non-null.
   */
  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClaimNow, @NonNull Guideline guideline,
      @NonNull ImageView ivClaimNow, @NonNull ImageView ivClose, @NonNull ImageView ivEventA,
      @NonNull ImageView ivEventB, @NonNull ImageView ivEventC, @NonNull ImageView ivEventD,
      @NonNull LinearLayout llCenterOptions, @NonNull TextView tvClaimNow,
      @NonNull TextView tvHeading, @NonNull TextView tvHeadingDetails, @NonNull TextView tvWait,
      @NonNull RecyclerView vpCompasses) {
    this.rootView = rootView;
    this.btnClaimNow = btnClaimNow;
    this.guideline = guideline;
    this.ivClaimNow = ivClaimNow;
    this.ivClose = ivClose;
    this.ivEventA = ivEventA;
    this.ivEventB = ivEventB;
    this.ivEventC = ivEventC;
    this.ivEventD = ivEventD;
    this.llCenterOptions = llCenterOptions;
    this.tvClaimNow = tvClaimNow;
    this.tvHeading = tvHeading;
    this.tvHeadingDetails = tvHeadingDetails;
    this.tvWait = tvWait;
    this.vpCompasses = vpCompasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no LayoutParams from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand afterwards, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break jumps past this block with id still set to the failed lookup. For example, if both
    // iv_close and tv_wait are absent, iv_close is the one reported, because it is looked up
    // first.
    missingId: {
      id = R.id.btn_claim_now;
      // findChildViewById is generic, so the view's class is checked only at this assignment. A
      // view of another class under this id throws ClassCastException instead of being reported as
      // missing.
      RelativeLayout btnClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimNow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_claim_now;
      ImageView ivClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_event_a;
      ImageView ivEventA = ViewBindings.findChildViewById(rootView, id);
      if (ivEventA == null) {
        break missingId;
      }

      id = R.id.iv_event_b;
      ImageView ivEventB = ViewBindings.findChildViewById(rootView, id);
      if (ivEventB == null) {
        break missingId;
      }

      id = R.id.iv_event_c;
      ImageView ivEventC = ViewBindings.findChildViewById(rootView, id);
      if (ivEventC == null) {
        break missingId;
      }

      id = R.id.iv_event_d;
      ImageView ivEventD = ViewBindings.findChildViewById(rootView, id);
      if (ivEventD == null) {
        break missingId;
      }

      id = R.id.ll_center_options;
      LinearLayout llCenterOptions = ViewBindings.findChildViewById(rootView, id);
      if (llCenterOptions == null) {
        break missingId;
      }

      id = R.id.tv_claim_now;
      TextView tvClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNow == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading_details;
      TextView tvHeadingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDetails == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.vp_compasses;
      // Same rule as every lookup: the view under vp_compasses must be a RecyclerView or a
      // subclass, or this assignment throws ClassCastException.
      RecyclerView vpCompasses = ViewBindings.findChildViewById(rootView, id);
      if (vpCompasses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new FragmentEventBinding((ConstraintLayout) rootView, btnClaimNow, guideline,
          ivClaimNow, ivClose, ivEventA, ivEventB, ivEventC, ivEventD, llCenterOptions, tvClaimNow,
          tvHeading, tvHeadingDetails, tvWait, vpCompasses);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
