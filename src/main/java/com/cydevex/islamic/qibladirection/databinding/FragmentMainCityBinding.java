/*
 * Wraps a layout whose only view is the RecyclerView rvCities, used both as the root and as the
 * public field. inflate creates the view from fragment_main_city and passes it to bind. bind just
 * checks the view for null and casts it, with no lookup by id.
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

public final class FragmentMainCityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCities;

  private FragmentMainCityBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCities) {
    this.rootView = rootView;
    this.rvCities = rvCities;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new list itself, and not parent, which bind needs. A
    // true attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_main_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a RecyclerView.
    RecyclerView rvCities = (RecyclerView) rootView;

    return new FragmentMainCityBinding((RecyclerView) rootView, rvCities);
  }
}
