/*
 * Binds the fragment_quran_mp3_reciters layout, holding its ConstraintLayout root and the single
 * RecyclerView rvReciters. inflate creates the tree and passes the root to bind, which looks up
 * rv_reciters and constructs the object only if it is found.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentQuranMp3RecitersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReciters;

  private FragmentQuranMp3RecitersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReciters) {
    this.rootView = rootView;
    this.rvReciters = rvReciters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranMp3RecitersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranMp3RecitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_quran_mp3_reciters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranMp3RecitersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole required child; if it is absent, the block is left and its name is reported.
      id = R.id.rv_reciters;
      RecyclerView rvReciters = ViewBindings.findChildViewById(rootView, id);
      if (rvReciters == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentQuranMp3RecitersBinding((ConstraintLayout) rootView, rvReciters);
    }
    // Always names rv_reciters, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
