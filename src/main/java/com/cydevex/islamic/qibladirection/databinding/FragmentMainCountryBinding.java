/*
 * Wraps a layout whose root is the RecyclerView rvCountries, so getRoot and rvCountries return the
 * same object. inflate builds the view from fragment_main_country, optionally adds it to parent,
 * and hands it to bind. bind rejects null and casts the view, with no lookup by id.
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

public final class FragmentMainCountryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCountries;

  private FragmentMainCountryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the new view rather than parent, yet still
    // takes layout params from parent when it is non-null.
    View root = inflater.inflate(R.layout.fragment_main_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCountryBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView", so the binding never stores a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvCountries = (RecyclerView) rootView;

    return new FragmentMainCountryBinding((RecyclerView) rootView, rvCountries);
  }
}
