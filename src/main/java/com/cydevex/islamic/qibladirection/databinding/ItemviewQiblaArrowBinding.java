/*
 * Binds the itemview_qibla_arrow layout, whose ConstraintLayout root holds one image. bind exposes
 * the root twice, as rootView and frame1, and looks up only the image by id, so the sole failure
 * it reports is a missing iv_frame.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQiblaArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than searching children.
   */
  @NonNull
  public final ConstraintLayout frame1;

  @NonNull
  public final ImageView ivFrame;

  private ItemviewQiblaArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame1, @NonNull ImageView ivFrame) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.ivFrame = ivFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQiblaArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQiblaArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching is done below so bind always gets the
    // arrow layout's root.
    View root = inflater.inflate(R.layout.itemview_qibla_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQiblaArrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any id is assigned; the error path after the block is reached only from the iv_frame
    // check.
    missingId: {
      ConstraintLayout frame1 = (ConstraintLayout) rootView;

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      return new ItemviewQiblaArrowBinding((ConstraintLayout) rootView, frame1, ivFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
