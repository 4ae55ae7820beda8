/*
 * Binds the activity_new_intro_screen layout: a CardView, a FrameLayout placeholder, a Guideline,
 * a MaterialTextView, a ViewPager2 and a DotsIndicator, all children of a ConstraintLayout root.
 * inflate creates the tree and bind resolves the six ids in a fixed order, throwing on the first
 * absent one, so every field of a built binding is set. The pager and the indicator are only
 * referenced here; nothing in this class connects them.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityNewIntroScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot for attaching to a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView admobMediumNative;

  @NonNull
  public final FrameLayout adsPlaceHolder;

  /**
   * A Guideline is a ConstraintLayout helper but still a View with an id, so bind requires it like
   * the visible widgets.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final DotsIndicator wormDotsIndicator;

  /**
   * Argument order must match the call in bind; each value is stored unchanged in its final field.
   */
  private ActivityNewIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView admobMediumNative, @NonNull FrameLayout adsPlaceHolder,
      @NonNull Guideline guideline2, @NonNull MaterialTextView tvNext,
      @NonNull ViewPager2 viewPager, @NonNull DotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.admobMediumNative = admobMediumNative;
    this.adsPlaceHolder = adsPlaceHolder;
    this.guideline2 = guideline2;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attachment is done separately by addView and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_new_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewIntroScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup that returns null breaks out with id still naming the id just searched, which
    // the code below reports.
    missingId: {
      id = R.id.admobMediumNative;
      CardView admobMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (admobMediumNative == null) {
        break missingId;
      }

      id = R.id.ads_place_holder;
      FrameLayout adsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsPlaceHolder == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      DotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree with another root type throws
      // ClassCastException even when all six children were found.
      return new ActivityNewIntroScreenBinding((ConstraintLayout) rootView, admobMediumNative,
          adsPlaceHolder, guideline2, tvNext, viewPager, wormDotsIndicator);
    }
    // If worm_dots_indicator is absent, the message ends in id/worm_dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
