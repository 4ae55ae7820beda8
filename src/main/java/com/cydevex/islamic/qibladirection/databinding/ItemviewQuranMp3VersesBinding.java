/*
 * Binds one verse row whose root is a ConstraintLayout, exposing its image view, the ad and lock
 * icons and three text views as final fields. inflate creates the row and passes it to bind, which
 * resolves every required child once and fails at once if any is absent. bind can also be applied
 * to an existing row view. The root is stored both as the private rootView returned by getRoot and
 * as the public item field.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQuranMp3VersesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberOfVerses;

  @NonNull
  public final TextView size;

  private ItemviewQuranMp3VersesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout item, @NonNull ImageView ivAd,
      @NonNull ImageView ivLock, @NonNull TextView name, @NonNull TextView numberOfVerses,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.ivAd = ivAd;
    this.ivLock = ivLock;
    this.name = name;
    this.numberOfVerses = numberOfVerses;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuranMp3VersesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuranMp3VersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind receives the row and not the parent. The
    // parent still provides LayoutParams, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.itemview_quran_mp3_verses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuranMp3VersesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being searched, so breaking out leaves it set to the first missing
    // view in the order image, iv_ad, iv_lock, name, number_of_verses, size, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, after image was already found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_of_verses;
      TextView numberOfVerses = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVerses == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemviewQuranMp3VersesBinding((ConstraintLayout) rootView, image, item, ivAd,
          ivLock, name, numberOfVerses, size);
    }
    // Reports the missing view by resource name, so a layout that lacks iv_lock, for example,
    // fails here rather than at the first later use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
