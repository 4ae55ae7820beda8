/*
 * Binds the activity_quran_mp3_verse layout, which holds a RecyclerView list, an EditText search
 * field and header views, into one object with eleven required child views. inflate builds the
 * layout and passes its root to bind. bind looks up each id in order and builds the holder only
 * after all eleven are found. If any lookup fails, it throws with the resource name of the first
 * missing id. The root must be a ConstraintLayout, and each view's type must match its field.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuranMp3VerseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEventChallengeMain;

  @NonNull
  public final CircleImageView listImage;

  @NonNull
  public final RelativeLayout llRewardedProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView txtReciterName;

  @NonNull
  public final RecyclerView versesRecyclerView;

  @NonNull
  public final EditText versesSearch;

  @NonNull
  public final View view2;

  /**
   * The constructor is private and receives views that bind has already checked for null, so every
   * field is non-null.
   */
  private ActivityQuranMp3VerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ImageView countryIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivEventChallengeMain, @NonNull CircleImageView listImage,
      @NonNull RelativeLayout llRewardedProgress, @NonNull TextView tvProgress,
      @NonNull TextView txtReciterName, @NonNull RecyclerView versesRecyclerView,
      @NonNull EditText versesSearch, @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.countryIcon = countryIcon;
    this.ivBack = ivBack;
    this.ivEventChallengeMain = ivEventChallengeMain;
    this.listImage = listImage;
    this.llRewardedProgress = llRewardedProgress;
    this.tvProgress = tvProgress;
    this.txtReciterName = txtReciterName;
    this.versesRecyclerView = versesRecyclerView;
    this.versesSearch = versesSearch;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranMp3VerseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranMp3VerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent is used only for layout
    // params, and attaching is done once, by addView below.
    View root = inflater.inflate(R.layout.activity_quran_mp3_verse, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranMp3VerseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the constructor, with id
    // left at the view that was not found.
    missingId: {
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_event_challenge_main;
      ImageView ivEventChallengeMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEventChallengeMain == null) {
        break missingId;
      }

      id = R.id.list_image;
      CircleImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.ll_rewarded_progress;
      RelativeLayout llRewardedProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRewardedProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.txt_reciter_name;
      TextView txtReciterName = ViewBindings.findChildViewById(rootView, id);
      if (txtReciterName == null) {
        break missingId;
      }

      id = R.id.verses_recycler_view;
      // The result is cast to RecyclerView. A different view type under this id causes a
      // ClassCastException instead of the missing-view error.
      RecyclerView versesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (versesRecyclerView == null) {
        break missingId;
      }

      id = R.id.verses_Search;
      EditText versesSearch = ViewBindings.findChildViewById(rootView, id);
      if (versesSearch == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityQuranMp3VerseBinding((ConstraintLayout) rootView, appBar, countryIcon,
          ivBack, ivEventChallengeMain, listImage, llRewardedProgress, tvProgress, txtReciterName,
          versesRecyclerView, versesSearch, view2);
    }
    // For example, a missing tv_progress produces a message ending in "id/tv_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
