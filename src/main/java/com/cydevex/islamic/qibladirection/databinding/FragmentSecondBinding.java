/*
 * Binds the fragment_second layout: a Guideline, an image and two MaterialTextViews under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which finds all four
 * children by id before the private constructor stores them. If any child is missing, bind throws
 * NullPointerException naming the first absent id, so a returned binding never holds null.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a field because bind requires it, even though a Guideline only positions other views
   * inside the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final MaterialTextView textDetails;

  @NonNull
  public final MaterialTextView textHeading;

  private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline0,
      @NonNull AppCompatImageView imgData, @NonNull MaterialTextView textDetails,
      @NonNull MaterialTextView textHeading) {
    this.rootView = rootView;
    this.guideline0 = guideline0;
    this.imgData = imgData;
    this.textDetails = textDetails;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order guideline0, img_data, text_details, text_heading. With only
    // text_details and text_heading missing, text_details is reported.
    missingId: {
      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.img_data;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.text_details;
      MaterialTextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_heading;
      MaterialTextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSecondBinding((ConstraintLayout) rootView, guideline0, imgData,
          textDetails, textHeading);
    }
    // Names the missing view by resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
