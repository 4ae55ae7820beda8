/*
 * Binds one tasbeeh list row, a ConstraintLayout with three text views, and exposes them as final
 * fields. inflate creates the row and passes it to bind, which finds the three children by ID.
 * bind throws an error naming the first missing one, and otherwise builds the instance. The root
 * is reachable only through getRoot.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewTasbeehListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabictran;

  @NonNull
  public final TextView arabictranlit;

  @NonNull
  public final TextView arabictxt;

  private ItemviewTasbeehListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabictran, @NonNull TextView arabictranlit, @NonNull TextView arabictxt) {
    this.rootView = rootView;
    this.arabictran = arabictran;
    this.arabictranlit = arabictranlit;
    this.arabictxt = arabictxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTasbeehListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTasbeehListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row as the view passed to bind, and the parent
    // only lends LayoutParams. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.itemview_tasbeeh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTasbeehListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run arabictran, arabictranlit, arabictxt, with id set first each time, so the
      // exception names the first absent view.
      id = R.id.arabictran;
      TextView arabictran = ViewBindings.findChildViewById(rootView, id);
      if (arabictran == null) {
        break missingId;
      }

      id = R.id.arabictranlit;
      TextView arabictranlit = ViewBindings.findChildViewById(rootView, id);
      if (arabictranlit == null) {
        break missingId;
      }

      id = R.id.arabictxt;
      TextView arabictxt = ViewBindings.findChildViewById(rootView, id);
      if (arabictxt == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three children were found.
      return new ItemviewTasbeehListBinding((ConstraintLayout) rootView, arabictran, arabictranlit,
          arabictxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
