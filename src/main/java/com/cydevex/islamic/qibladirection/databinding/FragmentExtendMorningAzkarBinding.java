/*
 * Binds the fragment_extend_morning_azkar layout, whose root view is itself a RecyclerView.
 * Because of that, rootView and rvMorningAzkar end up as the same object, and bind does no child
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

public final class FragmentExtendMorningAzkarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMorningAzkar;

  private FragmentExtendMorningAzkarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMorningAzkar) {
    this.rootView = rootView;
    this.rvMorningAzkar = rvMorningAzkar;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendMorningAzkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendMorningAzkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps parent LayoutParams; attaching is manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extend_morning_azkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendMorningAzkarBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched for, since the bound view is the root itself. A root of
    // any other class throws ClassCastException.
    RecyclerView rvMorningAzkar = (RecyclerView) rootView;

    return new FragmentExtendMorningAzkarBinding((RecyclerView) rootView, rvMorningAzkar);
  }
}
