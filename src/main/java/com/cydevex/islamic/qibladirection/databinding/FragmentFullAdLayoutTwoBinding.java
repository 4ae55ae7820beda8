/*
 * Gives typed access to a layout from fragment_full_ad_layout_two: a FrameLayout root, a
 * FrameLayout named nativeAdView, and a shimmer placeholder wrapped in its own nested binding.
 * Both inflate overloads end in bind. bind resolves nativeAdView first, then the placeholder, and
 * passes the placeholder's view to ShimmerFullScreenNativeAdmobeBinding.bind before it builds this
 * binding.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentFullAdLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFullScreenNativeAdmobeBinding shimmerContainerNative;

  private FragmentFullAdLayoutTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFullScreenNativeAdmobeBinding shimmerContainerNative) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullAdLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullAdLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_ad_layout_two, parent, false);
    // Attaching happens only on request and after inflation; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullAdLayoutTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both views are missing, only nativeAdView is
      // reported, because the first break ends the block.
      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The nested binding is built only once the placeholder view exists; it gives typed access
      // to the placeholder's own children.
      ShimmerFullScreenNativeAdmobeBinding binding_shimmerContainerNative = ShimmerFullScreenNativeAdmobeBinding.bind(shimmerContainerNative);

      // The cast requires the inflated root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentFullAdLayoutTwoBinding((FrameLayout) rootView, nativeAdView,
          binding_shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
