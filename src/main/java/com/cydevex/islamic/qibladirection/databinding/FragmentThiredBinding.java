/*
 * Wraps the root of fragment_thired: inflate builds the view, and bind checks that it is non-null
 * and casts it, with no child lookups.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydevex.islamic.qibladirection.R;

/**
 * Binding for fragment_thired, the third intro page, which names no child views. Only the root is
 * kept.
 */
public final class FragmentThiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentThiredBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's own root, not parent.
    View root = inflater.inflate(R.layout.fragment_thired, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThiredBinding bind(@NonNull View rootView) {
    // No lookup runs before the cast, and casting null does not throw, so the null check
    // keeps a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentThiredBinding((ConstraintLayout) rootView);
  }
}
