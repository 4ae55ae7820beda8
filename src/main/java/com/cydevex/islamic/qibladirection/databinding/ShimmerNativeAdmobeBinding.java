/*
 * Wraps a ShimmerFrameLayout root from shimmer_native_admobe, either inflated here or passed in by
 * another binding's bind. bind only checks for null and casts, since the layout names no children.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydevex.islamic.qibladirection.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for shimmer_native_admobe, the placeholder shown while a native ad loads. It is
 * included by activity_open_screen and fragment_nav_home_old under the id shimmerNativeAds, and
 * their bindings wrap that included root with bind. It names no child views.
 */
public final class ShimmerNativeAdmobeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Private, so bind and inflate are the only ways to build one.
   */
  private ShimmerNativeAdmobeBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeAdmobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeAdmobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the shimmer root, not parent, because attach is false; the optional addView below
    // happens afterwards.
    View root = inflater.inflate(R.layout.shimmer_native_admobe, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeAdmobeBinding bind(@NonNull View rootView) {
    // No lookup runs before the cast, and casting null does not throw, so the null check
    // keeps a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a ShimmerFrameLayout throws ClassCastException at this cast.
    return new ShimmerNativeAdmobeBinding((ShimmerFrameLayout) rootView);
  }
}
