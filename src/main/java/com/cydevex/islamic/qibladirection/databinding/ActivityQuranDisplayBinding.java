/*
 * Binds the views of the activity_quran_display layout, including a ViewPager2, a SeekBar and
 * several ImageViews, to final typed fields. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then delegate to bind. bind resolves twelve children by id in
 * a fixed order and uses the root itself as pagerContainer. It then passes all thirteen views to
 * the private constructor. If a lookup fails, binding stops with a NullPointerException that names
 * the first missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityQuranDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewBottom;

  @NonNull
  public final FrameLayout adContainerViewTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivChallengeGif;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Holds the LinearLayout whose id is layout; neither the field name nor the constructor
   * parameter layout2 matches that id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView nightmode;

  @NonNull
  public final ImageView pagecurlsound;

  /**
   * This is the root view, not a child: bind assigns it by casting, so pagerContainer and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout pagerContainer;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SeekBar sbChallenge;

  @NonNull
  public final ViewPager2 vp;

  private ActivityQuranDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull FrameLayout adContainerViewTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookmark, @NonNull ImageView ivChallengeGif,
      @NonNull ImageView ivSetting, @NonNull LinearLayout layout2, @NonNull ImageView nightmode,
      @NonNull ImageView pagecurlsound, @NonNull ConstraintLayout pagerContainer,
      @NonNull RelativeLayout rlProgress, @NonNull SeekBar sbChallenge, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.adContainerViewTop = adContainerViewTop;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivChallengeGif = ivChallengeGif;
    this.ivSetting = ivSetting;
    this.layout_2 = layout2;
    this.nightmode = nightmode;
    this.pagecurlsound = pagecurlsound;
    this.pagerContainer = pagerContainer;
    this.rlProgress = rlProgress;
    this.sbChallenge = sbChallenge;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive layout parameters from, and the
    // result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. This keeps root as the layout's own top view,
    // whatever attachToParent says; otherwise the inflater would hand back parent.
    View root = inflater.inflate(R.layout.activity_quran_display, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes id first, so a break leaves id pointing at the missing view. Order
    // matters for the message: with both iv_back and vp absent, the break happens at iv_back, and
    // vp is never checked.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_challenge_gif;
      ImageView ivChallengeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeGif == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The id looked up is layout, stored under the local name layout2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.nightmode;
      ImageView nightmode = ViewBindings.findChildViewById(rootView, id);
      if (nightmode == null) {
        break missingId;
      }

      id = R.id.pagecurlsound;
      ImageView pagecurlsound = ViewBindings.findChildViewById(rootView, id);
      if (pagecurlsound == null) {
        break missingId;
      }

      // No lookup and no id update happen here. A root that is not a ConstraintLayout throws
      // ClassCastException, which skips the missing-id message entirely.
      ConstraintLayout pagerContainer = (ConstraintLayout) rootView;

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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityQuranDisplayBinding((ConstraintLayout) rootView, adContainerViewBottom,
          adContainerViewTop, ivBack, ivBookmark, ivChallengeGif, ivSetting, layout2, nightmode,
          pagecurlsound, pagerContainer, rlProgress, sbChallenge, vp);
    }
    // Only a break reaches this line. getResourceName gives the package:type/entry form of the id
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
