/*
 * Wraps one itemview_asma_ul_hasna row and exposes its LinearLayout root and two TextViews.
 * inflate produces the row and passes it to bind. bind finds arabic_tv and then transliteration_tv
 * under the root, and throws naming the first one that is missing.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * Binding for R.layout.itemview_asma_ul_hasna, one of the 99 Names in FragmentAsmaulHasna's
 * list: the Arabic name and its transliteration.
 */
public final class ItemviewAsmaUlHasnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabicTv;

  @NonNull
  public final TextView transliterationTv;

  private ItemviewAsmaUlHasnaBinding(@NonNull LinearLayout rootView, @NonNull TextView arabicTv,
      @NonNull TextView transliterationTv) {
    this.rootView = rootView;
    this.arabicTv = arabicTv;
    this.transliterationTv = transliterationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAsmaUlHasnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAsmaUlHasnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with a parent and attach false, the row takes its layout params from parent but stays
    // unattached, which is how list containers expect their rows.
    View root = inflater.inflate(R.layout.itemview_asma_ul_hasna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAsmaUlHasnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabic_tv;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare TextView root
      // fails here with arabic_tv named.
      TextView arabicTv = ViewBindings.findChildViewById(rootView, id);
      if (arabicTv == null) {
        break missingId;
      }

      id = R.id.transliteration_tv;
      TextView transliterationTv = ViewBindings.findChildViewById(rootView, id);
      if (transliterationTv == null) {
        break missingId;
      }

      // Both TextViews are found before the cast, so a root that is not a LinearLayout passes the
      // lookups and only then throws ClassCastException.
      return new ItemviewAsmaUlHasnaBinding((LinearLayout) rootView, arabicTv, transliterationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
