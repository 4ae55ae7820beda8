/*
 * Binds the fragment_quran_loading_reciter layout, whose RelativeLayout root also serves as the
 * clListenQuran field and contains one ImageView. inflate creates the tree, and bind resolves the
 * image by id before the private constructor stores the references.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentQuranLoadingReciterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clListenQuran;

  @NonNull
  public final ImageView ivclListenQuran;

  /**
   * rootView and clListenQuran receive the same object from bind.
   */
  private FragmentQuranLoadingReciterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clListenQuran, @NonNull ImageView ivclListenQuran) {
    this.rootView = rootView;
    this.clListenQuran = clListenQuran;
    this.ivclListenQuran = ivclListenQuran;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranLoadingReciterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranLoadingReciterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_quran_loading_reciter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranLoadingReciterBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any lookup, so a root that is not a RelativeLayout
    // fails with ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself is the clListenQuran layout.
      RelativeLayout clListenQuran = (RelativeLayout) rootView;

      // The only child looked up, so it is the only id that can be reported as missing.
      id = R.id.ivclListenQuran;
      ImageView ivclListenQuran = ViewBindings.findChildViewById(rootView, id);
      if (ivclListenQuran == null) {
        break missingId;
      }

      return new FragmentQuranLoadingReciterBinding((RelativeLayout) rootView, clListenQuran,
          ivclListenQuran);
    }
    // Reached only when ivclListenQuran is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
