/*
 * Binds one time convention row, a RelativeLayout with an icon, a title view and a text view, and
 * exposes them as final fields. inflate creates the row and passes it to bind, which resolves the
 * three children by ID and throws an error naming the first one missing. The root is both the
 * value of getRoot and the public iukLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewTimeConventionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull

  public final RelativeLayout iukLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemviewTimeConventionBinding(@NonNull RelativeLayout rootView,
      @NonNull  RelativeLayout iukLayout,
      @NonNull ImageView ivIcon, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iukLayout = iukLayout;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTimeConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTimeConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so bind receives it rather than the parent. The parent gives
    // LayoutParams only, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_time_convention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTimeConventionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException for a non-RelativeLayout
      // root.
      RelativeLayout iukLayout = (RelativeLayout) rootView;

      // Checked in the order iv_icon, tv_text, tv_title. id is set before each search, so the code
      // after the block can name the missing view.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewTimeConventionBinding((RelativeLayout) rootView, iukLayout, ivIcon, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
