/*
 * Builds a typed holder for a view tree inflated from R.layout.fragment_nav_qibla, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind. bind finds five descendants by id
 * once and stores them, so callers reach them through fields instead of repeated lookups. If any
 * view is absent, bind throws a NullPointerException naming the first id it could not find, so
 * every returned instance has all fields set. getRoot hands back the top view for a fragment or
 * parent to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentNavQiblaBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final View arrowline;

  @NonNull
  public final View compasline;

  @NonNull
  public final TextView compassIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentNavQiblaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrowIcon,
      @NonNull View arrowline, @NonNull View compasline, @NonNull TextView compassIcon,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowline = arrowline;
    this.compasline = compasline;
    this.compassIcon = compassIcon;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root, so the caller must
    // attach it and size it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always false here and done by hand below, so a null parent works only when attachToParent is
    // false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nav_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavQiblaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrowline;
      View arrowline = ViewBindings.findChildViewById(rootView, id);
      if (arrowline == null) {
        break missingId;
      }

      id = R.id.compasline;
      View compasline = ViewBindings.findChildViewById(rootView, id);
      if (compasline == null) {
        break missingId;
      }

      id = R.id.compassIcon;
      TextView compassIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // five children were found.
      return new FragmentNavQiblaBinding((ConstraintLayout) rootView, arrowIcon, arrowline,
          compasline, compassIcon, fragmentContainer);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example,
    // when arrowline is absent, the message ends with that id's resource name. getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
