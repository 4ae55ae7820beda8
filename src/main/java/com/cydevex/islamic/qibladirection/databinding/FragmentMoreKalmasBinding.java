/*
 * Holds typed references to six ImageViews, playBtn1 to playBtn6, found by id under a
 * NestedScrollView root. inflate creates the layout from fragment_more_kalmas and passes its root
 * to bind. bind resolves the six ids strictly in ascending order and builds the binding only when
 * all are present.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentMoreKalmasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView playBtn1;

  @NonNull
  public final ImageView playBtn2;

  @NonNull
  public final ImageView playBtn3;

  @NonNull
  public final ImageView playBtn4;

  @NonNull
  public final ImageView playBtn5;

  @NonNull
  public final ImageView playBtn6;

  private FragmentMoreKalmasBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView playBtn1, @NonNull ImageView playBtn2, @NonNull ImageView playBtn3,
      @NonNull ImageView playBtn4, @NonNull ImageView playBtn5, @NonNull ImageView playBtn6) {
    this.rootView = rootView;
    this.playBtn1 = playBtn1;
    this.playBtn2 = playBtn2;
    this.playBtn3 = playBtn3;
    this.playBtn4 = playBtn4;
    this.playBtn5 = playBtn5;
    this.playBtn6 = playBtn6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreKalmasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreKalmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the scroll view itself, not parent, which bind needs;
    // the attachment requested by the caller is done afterwards.
    View root = inflater.inflate(R.layout.fragment_more_kalmas, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreKalmasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because the block is left at the first missing view, id always names the lowest-numbered
      // button that is absent. For example, if play_btn4 and play_btn6 are both missing, buttons 1
      // to 3 are found, the break happens with id equal to R.id.play_btn4, and play_btn6 is never
      // checked.
      id = R.id.play_btn1;
      ImageView playBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (playBtn1 == null) {
        break missingId;
      }

      id = R.id.play_btn2;
      ImageView playBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (playBtn2 == null) {
        break missingId;
      }

      id = R.id.play_btn3;
      ImageView playBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (playBtn3 == null) {
        break missingId;
      }

      id = R.id.play_btn4;
      ImageView playBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (playBtn4 == null) {
        break missingId;
      }

      id = R.id.play_btn5;
      ImageView playBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (playBtn5 == null) {
        break missingId;
      }

      id = R.id.play_btn6;
      ImageView playBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (playBtn6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other type throws
      // ClassCastException here.
      return new FragmentMoreKalmasBinding((NestedScrollView) rootView, playBtn1, playBtn2,
          playBtn3, playBtn4, playBtn5, playBtn6);
    }
    // The message carries the resource name of the missing id, not its integer value, so the
    // failing view in the layout can be found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
