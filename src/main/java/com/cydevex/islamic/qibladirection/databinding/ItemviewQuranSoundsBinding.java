/*
 * Binds one sound row, a LinearLayout holding an icon and a label, and exposes both as final
 * fields. inflate creates the row and passes it to bind, which resolves both children by ID and
 * throws if either is absent. The root is returned by getRoot and is also exposed as element.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQuranSoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout element;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvSound;

  private ItemviewQuranSoundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout element, @NonNull ImageView ivSound, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.element = element;
    this.ivSound = ivSound;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuranSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuranSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the row itself. The parent only lends LayoutParams,
    // and asking to attach with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.itemview_quran_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuranSoundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException before
      // iv_sound is searched.
      LinearLayout element = (LinearLayout) rootView;

      // Lookups run iv_sound, then tv_sound. If both are missing, only iv_sound is reported,
      // because the first break ends the block.
      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      return new ItemviewQuranSoundsBinding((LinearLayout) rootView, element, ivSound, tvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
