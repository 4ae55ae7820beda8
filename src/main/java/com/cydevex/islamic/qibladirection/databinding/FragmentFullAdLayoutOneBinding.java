/*
 * Binds a FrameLayout root that holds a FrameLayout named nativeAdView and a shimmer placeholder,
 * which is an included layout with a nested binding of its own. bind finds the two views by id in
 * order and wraps the placeholder's view with ShimmerFullScreenNativeAdmobeBinding.bind. Only
 * after both steps succeed does it build this binding. A missing id ends in a NullPointerException
 * that names it.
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

public final class FragmentFullAdLayoutOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFullScreenNativeAdmobeBinding shimmerContainerNative;

  private FragmentFullAdLayoutOneBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFullAdLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullAdLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so the returned object is the new root and not
    // parent, which is what bind expects. The parent is still passed so the root receives layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_full_ad_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullAdLayoutOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      // The placeholder is fetched as a plain View because only its root is needed here; the
      // nested binding below is built from that view.
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      ShimmerFullScreenNativeAdmobeBinding binding_shimmerContainerNative = ShimmerFullScreenNativeAdmobeBinding.bind(shimmerContainerNative);

      return new FragmentFullAdLayoutOneBinding((FrameLayout) rootView, nativeAdView,
          binding_shimmerContainerNative);
    }
    // getResourceName turns the failing id into its full resource name, such as
    // package:id/shimmer_container_native when that view is absent. The message therefore names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
