/*
 * Binds the fragment_settings_convention layout, whose root is itself the RecyclerView
 * rvTimeConvention, so no child lookup takes place and both fields hold the same object.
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

public final class FragmentSettingsConventionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTimeConvention;

  private FragmentSettingsConventionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTimeConvention) {
    this.rootView = rootView;
    this.rvTimeConvention = rvTimeConvention;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand so bind receives the RecyclerView
    // root.
    View root = inflater.inflate(R.layout.fragment_settings_convention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsConventionBinding bind(@NonNull View rootView) {
    // Without this check a null root would survive the casts below, because casting null succeeds,
    // and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView; this bind never raises
    // the missing-view exception the other bindings use.
    RecyclerView rvTimeConvention = (RecyclerView) rootView;

    return new FragmentSettingsConventionBinding((RecyclerView) rootView, rvTimeConvention);
  }
}
