/*
 * Wraps a layout whose root is the RecyclerView rvAsmaUlHasna, so the private root and the public
 * field are the same object. The inflate overloads read fragment_more_asmaul_hasna and pass the
 * new view to bind. bind rejects null and casts the view directly, with no lookup by id.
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

public final class FragmentMoreAsmaulHasnaBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAsmaUlHasna;

  private FragmentMoreAsmaulHasnaBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAsmaUlHasna) {
    this.rootView = rootView;
    this.rvAsmaUlHasna = rvAsmaUlHasna;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAsmaulHasnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAsmaulHasnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_asmaul_hasna, parent, false);
    // The one-argument inflate passes a null parent with false, so this branch is skipped; a true
    // flag with a null parent would make addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAsmaulHasnaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If a view of any other type is passed, this cast throws ClassCastException before a binding
    // is created.
    RecyclerView rvAsmaUlHasna = (RecyclerView) rootView;

    return new FragmentMoreAsmaulHasnaBinding((RecyclerView) rootView, rvAsmaUlHasna);
  }
}
