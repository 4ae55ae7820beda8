/*
 * Gives typed access to the dialog_event_challenge layout: a LinearLayout root with two ImageViews
 * and four TextViews. inflate reads the layout and passes the root to bind. bind looks up the six
 * required ids one by one and either constructs the binding or throws, naming the first absent
 * view. Because the constructor is private and only bind calls it, every public field is non-null.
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

public final class DialogEventChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvChallengeDetails;

  @NonNull
  public final TextView tvChallengeHeading;

  @NonNull
  public final TextView tvMayBeLater;

  @NonNull
  public final TextView tvStartChallenge;

  /**
   * The constructor only assigns fields; all null checks happen in bind before it is called.
   */
  private DialogEventChallengeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull TextView tvChallengeDetails,
      @NonNull TextView tvChallengeHeading, @NonNull TextView tvMayBeLater,
      @NonNull TextView tvStartChallenge) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvChallengeDetails = tvChallengeDetails;
    this.tvChallengeHeading = tvChallengeHeading;
    this.tvMayBeLater = tvMayBeLater;
    this.tvStartChallenge = tvStartChallenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only provides layout params; when attachToParent is true
   * the root is added to parent here, which then must not be null.
   */
  @NonNull
  public static DialogEventChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_event_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order, from iv_close through tv_start_challenge. If only
   * tv_may_be_later is missing, the first four succeed and id ends at R.id.tv_may_be_later.
   */
  @NonNull
  public static DialogEventChallengeBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_challenge_details;
      TextView tvChallengeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDetails == null) {
        break missingId;
      }

      id = R.id.tv_challenge_heading;
      TextView tvChallengeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeHeading == null) {
        break missingId;
      }

      id = R.id.tv_may_be_later;
      TextView tvMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMayBeLater == null) {
        break missingId;
      }

      id = R.id.tv_start_challenge;
      TextView tvStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChallenge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type surfaces as ClassCastException here.
      return new DialogEventChallengeBinding((LinearLayout) rootView, ivClose, ivTop,
          tvChallengeDetails, tvChallengeHeading, tvMayBeLater, tvStartChallenge);
    }
    // The exception message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
