/*
 * Binds the activity_languagechanger layout: a FrameLayout with id ad_container, a RecyclerView,
 * three TextViews and an inner ConstraintLayout named tool, all under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and hand the tree to bind, which resolves the six
 * child ids in order and constructs the binding only when all are present. After that, callers
 * reach the child views through the public final fields and the root through getRoot.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityLanguagechangerBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it out for attaching to a window or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tickbtn;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTitle;

  private ActivityLanguagechangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView recyclerview,
      @NonNull TextView tickbtn, @NonNull ConstraintLayout tool, @NonNull TextView txtDone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.recyclerview = recyclerview;
    this.tickbtn = tickbtn;
    this.tool = tool;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagechangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params from any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagechangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and done by addView instead, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_languagechanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagechangerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any lookup jump straight to the error path with id naming the view
    // that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tickbtn;
      TextView tickbtn = ViewBindings.findChildViewById(rootView, id);
      if (tickbtn == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast fails with
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityLanguagechangerBinding((ConstraintLayout) rootView, adContainer,
          recyclerview, tickbtn, tool, txtDone, txtTitle);
    }
    // With ad_container missing, for example, id still equals R.id.ad_container here and the
    // message ends in id/ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
