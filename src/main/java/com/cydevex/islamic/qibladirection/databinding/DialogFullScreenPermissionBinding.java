/*
 * Binds the views of the dialog_full_screen_permission layout, whose root is a RelativeLayout, to
 * public final fields. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up four children by ID and returns a binding only when all four exist; otherwise it throws
 * with the missing view's resource name.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogFullScreenPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as plain View, so any widget with the ID view satisfies the lookup, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View view;

  private DialogFullScreenPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headTv, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull View view) {
    this.rootView = rootView;
    this.headTv = headTv;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_screen_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.headTv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      // The XML ID is tv_no while the field is tvNo; the same pattern holds for tv_yes and tvYes
      // below.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, even
      // after all four lookups succeed.
      return new DialogFullScreenPermissionBinding((RelativeLayout) rootView, headTv, tvNo, tvYes,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
