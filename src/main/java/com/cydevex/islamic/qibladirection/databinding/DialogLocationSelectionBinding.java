/*
 * Binds the views of the dialog_location_selection layout, whose root is a ConstraintLayout, to
 * public final fields. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up five children by ID and returns a binding only when all five are present; otherwise it
 * throws with the missing view's resource name.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currentloccheck;

  /**
   * Typed ConstraintLayout, and bind assigns the lookup result to that type. If the element with
   * ID linearLayout5 is some other view, that assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final ImageView manualloaccheck;

  /**
   * R.id.no and R.id.yes are also used by DialogExitAppBinding; each bind searches only under its
   * own root, so the shared IDs do not mix the two dialogs' views.
   */
  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatButton yes;

  private DialogLocationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentloccheck, @NonNull ConstraintLayout linearLayout5,
      @NonNull ImageView manualloaccheck, @NonNull AppCompatButton no,
      @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.currentloccheck = currentloccheck;
    this.linearLayout5 = linearLayout5;
    this.manualloaccheck = manualloaccheck;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Checked in field order; for example, with currentloccheck present but linearLayout5 absent,
    // the exception names linearLayout5 and the last three views are not searched.
    missingId: {
      id = R.id.currentloccheck;
      ImageView currentloccheck = ViewBindings.findChildViewById(rootView, id);
      if (currentloccheck == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.manualloaccheck;
      ImageView manualloaccheck = ViewBindings.findChildViewById(rootView, id);
      if (manualloaccheck == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogLocationSelectionBinding((ConstraintLayout) rootView, currentloccheck,
          linearLayout5, manualloaccheck, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
