/*
 * Binds the activity_quran_mp3_player layout into one object that holds its twenty required child
 * views as final fields. The inflate overloads build the layout and delegate to bind. bind
 * resolves each id in declaration order and stops at the first one it cannot find, throwing with
 * that id's resource name. Because construction happens only after every lookup succeeds, callers
 * can use any field without a null check for as long as the binding exists. Each view's runtime
 * type must match the field type chosen here, and the root must be a ConstraintLayout.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuranMp3PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewBottom;

  @NonNull
  public final FrameLayout adContainerViewTop;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final TextView btnForward;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnShuffle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChallengeGif;

  @NonNull
  public final CircleImageView listImage;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SeekBar sbChallenge;

  @NonNull
  public final TextView songCurrentDurationLabel;

  @NonNull
  public final SeekBar songProgressBar;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView songTitle1;

  @NonNull
  public final TextView songTotalDurationLabel;

  @NonNull
  public final LinearLayout timerDisplay;

  @NonNull
  public final View view2;

  /**
   * The constructor is private and takes every view already resolved. Only bind calls it, once all
   * twenty lookups have returned non-null.
   */
  private ActivityQuranMp3PlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull FrameLayout adContainerViewTop,
      @NonNull ConstraintLayout appBar, @NonNull ImageView btnBackward, @NonNull TextView btnForward,
      @NonNull ImageView btnPlay, @NonNull ImageView btnRepeat, @NonNull ImageView btnShuffle,
      @NonNull ImageView ivBack, @NonNull ImageView ivChallengeGif,
      @NonNull CircleImageView listImage, @NonNull RelativeLayout rlProgress,
      @NonNull SeekBar sbChallenge, @NonNull TextView songCurrentDurationLabel,
      @NonNull SeekBar songProgressBar, @NonNull TextView songTitle, @NonNull TextView songTitle1,
      @NonNull TextView songTotalDurationLabel, @NonNull LinearLayout timerDisplay,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.adContainerViewTop = adContainerViewTop;
    this.appBar = appBar;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.ivBack = ivBack;
    this.ivChallengeGif = ivChallengeGif;
    this.listImage = listImage;
    this.rlProgress = rlProgress;
    this.sbChallenge = sbChallenge;
    this.songCurrentDurationLabel = songCurrentDurationLabel;
    this.songProgressBar = songProgressBar;
    this.songTitle = songTitle;
    this.songTitle1 = songTitle1;
    this.songTotalDurationLabel = songTotalDurationLabel;
    this.timerDisplay = timerDisplay;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranMp3PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranMp3PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params.
    // Attaching happens once, through addView below.
    View root = inflater.inflate(R.layout.activity_quran_mp3_player, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranMp3PlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block. Control skips the constructor call
    // and reaches the throw with id set to the failing view's id.
    missingId: {
      // Lookups run in field order. With two ids missing, the error names the earlier one, for
      // example adContainerViewTop before btnPlay.
      id = R.id.adContainerViewBottom;
      FrameLayout adContainerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewBottom == null) {
        break missingId;
      }

      id = R.id.adContainerViewTop;
      FrameLayout adContainerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewTop == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBackward;
      ImageView btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnForward;
      TextView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      ImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_challenge_gif;
      ImageView ivChallengeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeGif == null) {
        break missingId;
      }

      id = R.id.list_image;
      // findChildViewById is generic, so the result is cast to the declared type. If the view
      // under list_image is not a CircleImageView, this throws ClassCastException rather than
      // failing as a missing id.
      CircleImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.sb_challenge;
      SeekBar sbChallenge = ViewBindings.findChildViewById(rootView, id);
      if (sbChallenge == null) {
        break missingId;
      }

      id = R.id.songCurrentDurationLabel;
      TextView songCurrentDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songCurrentDurationLabel == null) {
        break missingId;
      }

      id = R.id.songProgressBar;
      SeekBar songProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (songProgressBar == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.songTitle1;
      TextView songTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (songTitle1 == null) {
        break missingId;
      }

      id = R.id.songTotalDurationLabel;
      TextView songTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.timerDisplay;
      LinearLayout timerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timerDisplay == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new ActivityQuranMp3PlayerBinding((ConstraintLayout) rootView, adContainerViewBottom,
          adContainerViewTop, appBar, btnBackward, btnForward, btnPlay, btnRepeat, btnShuffle,
          ivBack, ivChallengeGif, listImage, rlProgress, sbChallenge, songCurrentDurationLabel,
          songProgressBar, songTitle, songTitle1, songTotalDurationLabel, timerDisplay, view2);
    }
    // The message gives the full resource name, for example "...:id/songProgressBar", which helps
    // when a layout variant lacks that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
