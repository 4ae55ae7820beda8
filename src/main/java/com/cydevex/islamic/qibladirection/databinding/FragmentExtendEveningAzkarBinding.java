/*
 * Binds the fragment_extend_evening_azkar layout, whose root view is itself a RecyclerView.
 * Because of that, rootView and rvEveningAzkar end up as the same object, and bind does no child
 * lookup.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentExtendEveningAzkarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEveningAzkar;

  private FragmentExtendEveningAzkarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEveningAzkar) {
    this.rootView = rootView;
    this.rvEveningAzkar = rvEveningAzkar;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendEveningAzkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendEveningAzkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps parent LayoutParams; attaching is manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extend_evening_azkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendEveningAzkarBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched for, since the bound view is the root itself. A root of
    // any other class throws ClassCastException.
    RecyclerView rvEveningAzkar = (RecyclerView) rootView;

    return new FragmentExtendEveningAzkarBinding((RecyclerView) rootView, rvEveningAzkar);
  }
}
