/*
 * Inflates R.layout.fragment_onboarding and binds a button, a frame layout and a
 * ShimmerFrameLayout from it. Both inflate overloads inflate the tree unattached, attach it on
 * request, and call bind. bind resolves the three ids in order and returns an instance only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first id not found, so
 * no field of a returned instance is ever null.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor, and the three public fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextOnboarding;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextOnboarding, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive fitting layout params, while attach stays false
    // so the root itself is returned. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnNextOnboarding;
      Button btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // Reached only when the three lookups all succeed. The cast throws ClassCastException if
      // bind was handed a root that is not a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnNextOnboarding,
          nativeAdView, shimmerContainerNative);
    }
    // Runs after a break, with id naming the view that was absent. getResourceName throws
    // Resources.NotFoundException if these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
