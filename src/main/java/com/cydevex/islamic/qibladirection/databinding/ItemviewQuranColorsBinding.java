/*
 * Binds the itemview_quran_colors layout, a LinearLayout root with one image child. bind exposes
 * the root twice, as rootView and as element, and throws the missing-view exception only when
 * iv_icon is absent.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQuranColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: both fields hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout element;

  @NonNull
  public final ImageView ivIcon;

  private ItemviewQuranColorsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout element,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.element = element;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuranColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuranColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the value handed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.itemview_quran_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuranColorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup; a root of another type throws ClassCastException rather than the
      // missing-view exception below.
      LinearLayout element = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemviewQuranColorsBinding((LinearLayout) rootView, element, ivIcon);
    }
    // Reached only when iv_icon is missing, so the message always ends in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
