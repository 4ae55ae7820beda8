/*
 * Wraps the dialog_event_challenge_progress layout, a LinearLayout root holding two ImageViews, a
 * RelativeLayout, a SeekBar and three TextViews, in typed fields. inflate reads the layout and
 * passes the root to bind. bind looks up the seven required ids in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The only constructor is private,
 * so every field holds a found view.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogEventChallengeProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlContinue;

  /**
   * Only the found SeekBar is stored; its range, progress and listeners are left as the layout set
   * them.
   */
  @NonNull
  public final SeekBar sbChallenge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChallengeDetails;

  @NonNull
  public final TextView tvChallengeHeading;

  /**
   * The constructor assigns the views that bind found, in parameter order, without further checks.
   */
  private DialogEventChallengeProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlContinue,
      @NonNull SeekBar sbChallenge, @NonNull TextView tvCancel,
      @NonNull TextView tvChallengeDetails, @NonNull TextView tvChallengeHeading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.rlContinue = rlContinue;
    this.sbChallenge = sbChallenge;
    this.tvCancel = tvCancel;
    this.tvChallengeDetails = tvChallengeDetails;
    this.tvChallengeHeading = tvChallengeHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventChallengeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation, so parent only lends layout params. With
   * attachToParent true the root is added to parent here, and a null parent then fails at addView.
   */
  @NonNull
  public static DialogEventChallengeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_event_challenge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from iv_close to tv_challenge_heading. For a layout lacking sb_challenge and
   * tv_cancel, the first three succeed, and id stops at R.id.sb_challenge, so only that name is
   * reported.
   */
  @NonNull
  public static DialogEventChallengeProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.sb_challenge;
      SeekBar sbChallenge = ViewBindings.findChildViewById(rootView, id);
      if (sbChallenge == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all seven
      // children are found.
      return new DialogEventChallengeProgressBinding((LinearLayout) rootView, ivClose, ivPlay,
          rlContinue, sbChallenge, tvCancel, tvChallengeDetails, tvChallengeHeading);
    }
    // Resolves the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
