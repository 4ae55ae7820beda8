/*
 * Binds the dialog_event_challenge_ad layout, a LinearLayout root with two ImageViews, a
 * RelativeLayout and two TextViews, to typed fields. Either inflate overload reads the layout and
 * forwards its root to bind. bind checks the five ids in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing view.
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

public final class DialogEventChallengeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlWatchAd;

  @NonNull
  public final TextView tvChallengeDetails;

  @NonNull
  public final TextView tvStartChallenge;

  /**
   * Stores views that bind has already found, so no field can be null.
   */
  private DialogEventChallengeAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlWatchAd,
      @NonNull TextView tvChallengeDetails, @NonNull TextView tvStartChallenge) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rlWatchAd = rlWatchAd;
    this.tvChallengeDetails = tvChallengeDetails;
    this.tvStartChallenge = tvStartChallenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventChallengeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false on purpose: the root is added to parent by hand only when
   * attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static DialogEventChallengeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_event_challenge_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_close, iv_top, rl_watch_ad, tv_challenge_details, tv_start_challenge. A layout
   * missing both iv_top and tv_start_challenge reports only iv_top.
   */
  @NonNull
  public static DialogEventChallengeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_watch_ad;
      RelativeLayout rlWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_challenge_details;
      TextView tvChallengeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDetails == null) {
        break missingId;
      }

      id = R.id.tv_start_challenge;
      TextView tvStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChallenge == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException once
      // all five children are found.
      return new DialogEventChallengeAdBinding((LinearLayout) rootView, ivClose, ivTop, rlWatchAd,
          tvChallengeDetails, tvStartChallenge);
    }
    // id holds the lookup that failed when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
