/*
 * Gives typed, ready-made references to the views of the activity_quran_mp3_home_screen layout, so
 * an activity can use them without its own lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind finds six required child ids in a fixed order and returns a holder
 * whose fields are final. bind can also be called directly on a root that is already inflated. The
 * root must be a ConstraintLayout and every listed id must be present, or binding throws instead
 * of returning a partly filled holder.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityQuranMp3HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final RelativeLayout clListenQuran;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final ImageView ivclListenQuran;

  @NonNull
  public final RelativeLayout setHeader;

  @NonNull
  public final TextView tasbeeHeadingTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has been found non-null.
   */
  private ActivityQuranMp3HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backarrow, @NonNull RelativeLayout clListenQuran,
      @NonNull FloatingActionButton fabPlay, @NonNull ImageView ivclListenQuran,
      @NonNull RelativeLayout setHeader, @NonNull TextView tasbeeHeadingTitle) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.clListenQuran = clListenQuran;
    this.fabPlay = fabPlay;
    this.ivclListenQuran = ivclListenQuran;
    this.setHeader = setHeader;
    this.tasbeeHeadingTitle = tasbeeHeadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranMp3HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranMp3HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the root itself. The parent only supplies
    // layout params, and the explicit addView below attaches the root exactly once. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_quran_mp3_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranMp3HomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.clListenQuran;
      RelativeLayout clListenQuran = ViewBindings.findChildViewById(rootView, id);
      if (clListenQuran == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.ivclListenQuran;
      ImageView ivclListenQuran = ViewBindings.findChildViewById(rootView, id);
      if (ivclListenQuran == null) {
        break missingId;
      }

      id = R.id.set_header;
      RelativeLayout setHeader = ViewBindings.findChildViewById(rootView, id);
      if (setHeader == null) {
        break missingId;
      }

      id = R.id.tasbee_heading_title;
      TextView tasbeeHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasbeeHeadingTitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. A root of any other type throws
      // ClassCastException.
      return new ActivityQuranMp3HomeScreenBinding((ConstraintLayout) rootView, backarrow,
          clListenQuran, fabPlay, ivclListenQuran, setHeader, tasbeeHeadingTitle);
    }
    // getResourceName returns "package:type/entry", so a missing fab_play gives a message ending
    // in "id/fab_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
