/*
 * Maps the dialog_event_challenge_completed layout, a LinearLayout root with two ImageViews and
 * three TextViews, to typed fields. Both inflate overloads read the layout and hand the root to
 * bind. bind looks up the five required ids in order and either builds the binding or throws,
 * reporting the first one missing. Instances exist only through bind, so no field is ever null.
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

public final class DialogEventChallengeCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCongrats;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvChallengeDetails;

  @NonNull
  public final TextView tvChallengeHeading;

  @NonNull
  public final TextView tvOk;

  /**
   * The constructor is private and only stores views that bind has already checked.
   */
  private DialogEventChallengeCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCongrats, @NonNull ImageView ivTop,
      @NonNull TextView tvChallengeDetails, @NonNull TextView tvChallengeHeading,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivCongrats = ivCongrats;
    this.ivTop = ivTop;
    this.tvChallengeDetails = tvChallengeDetails;
    this.tvChallengeHeading = tvChallengeHeading;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is read with attachToRoot false, so parent supplies layout params only. The root is
   * added to it afterwards if attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogEventChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_event_challenge_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_congrats, iv_top, tv_challenge_details, tv_challenge_heading, tv_ok. If
   * iv_congrats is absent, id is R.id.iv_congrats and nothing else is searched.
   */
  @NonNull
  public static DialogEventChallengeCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_congrats;
      ImageView ivCongrats = ViewBindings.findChildViewById(rootView, id);
      if (ivCongrats == null) {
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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new DialogEventChallengeCompletedBinding((LinearLayout) rootView, ivCongrats, ivTop,
          tvChallengeDetails, tvChallengeHeading, tvOk);
    }
    // Only a break reaches this line, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
