/*
 * Binds the activity_open_screen layout. inflate creates the tree, and bind resolves nine required
 * children by id. One of them, an included shimmer layout, is wrapped in its own binding class
 * instead of being stored as a plain view. bind returns one holder or throws naming the first
 * missing id.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityOpenScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continuebtn;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgicon;

  /**
   * This field holds a nested binding, not a View, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final ShimmerNativeAdmobeBinding shimmerNativeAds;

  @NonNull
  public final TextView textone;

  @NonNull
  public final TextView texttwo;

  private ActivityOpenScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continuebtn, @NonNull FrameLayout flAdsNative, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ImageView imageView3, @NonNull ImageView imgicon,
      @NonNull ShimmerNativeAdmobeBinding shimmerNativeAds, @NonNull TextView textone,
      @NonNull TextView texttwo) {
    this.rootView = rootView;
    this.continuebtn = continuebtn;
    this.flAdsNative = flAdsNative;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView3 = imageView3;
    this.imgicon = imgicon;
    this.shimmerNativeAds = shimmerNativeAds;
    this.textone = textone;
    this.texttwo = texttwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. Attaching happens below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_open_screen, parent, false);
    // Attaching calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failing lookup decides the message. For example, if continuebtn and texttwo are
    // both missing, the exception names continuebtn because it is checked first.
    missingId: {
      id = R.id.continuebtn;
      TextView continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgicon;
      ImageView imgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgicon == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAds;
      // Looked up as a plain View, because it is handed to the included layout's binding class
      // rather than stored directly.
      View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAds == null) {
        break missingId;
      }
      // Wrapping happens before textone and texttwo are checked, so this nested bind runs even
      // when a later lookup then fails.
      ShimmerNativeAdmobeBinding binding_shimmerNativeAds = ShimmerNativeAdmobeBinding.bind(shimmerNativeAds);

      id = R.id.textone;
      TextView textone = ViewBindings.findChildViewById(rootView, id);
      if (textone == null) {
        break missingId;
      }

      id = R.id.texttwo;
      TextView texttwo = ViewBindings.findChildViewById(rootView, id);
      if (texttwo == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point instead of the missing-view error.
      return new ActivityOpenScreenBinding((ConstraintLayout) rootView, continuebtn, flAdsNative,
          guideline6, guideline7, imageView3, imgicon, binding_shimmerNativeAds, textone, texttwo);
    }
    // id still holds the failed lookup's value, which getResourceName converts to a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
