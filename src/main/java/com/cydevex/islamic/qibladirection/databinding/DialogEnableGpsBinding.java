/*
 * Wraps the dialog_enable_gps layout, a RelativeLayout with three required TextViews, in typed
 * fields. inflate reads the layout and passes its root to bind. bind finds headTv, messageTv and
 * tvActionOne by id and either returns the binding or throws, naming the first one that is absent.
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

public final class DialogEnableGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView tvActionOne;

  private DialogEnableGpsBinding(@NonNull RelativeLayout rootView, @NonNull TextView headTv,
      @NonNull TextView messageTv, @NonNull TextView tvActionOne) {
    this.rootView = rootView;
    this.headTv = headTv;
    this.messageTv = messageTv;
    this.tvActionOne = tvActionOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only lends layout params, then adds the root itself
   * if asked. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogEnableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enable_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order headTv, messageTv, tvActionOne. If headTv is found but messageTv
   * is not, id stays at R.id.messageTv and tvActionOne is never searched.
   */
  @NonNull
  public static DialogEnableGpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headTv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.tv_action_one;
      TextView tvActionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; this happens only
      // after all three lookups succeed.
      return new DialogEnableGpsBinding((RelativeLayout) rootView, headTv, messageTv, tvActionOne);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
