/*
 * Gives typed access to the eleven child views of the fragment_extend_kalma_loading layout, under
 * a RelativeLayout root. inflate creates the tree and hands it to bind. bind looks up each child
 * by id, in field order, and only builds the object when every lookup succeeded, so all public
 * fields are non-null. A missing id ends in a NullPointerException that names it, and a view of
 * the wrong class ends in a ClassCastException.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentExtendKalmaLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arabicTv;

  @NonNull
  public final LinearLayout azkarbox;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  /**
   * A ConstraintLayout found by id inside the RelativeLayout root; it is a separate object from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView englishTv;

  /**
   * Typed as CardView, so the view under kalma_container must be a CardView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final CardView kalmaContainer;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView urduTv;

  /**
   * Called only from bind after all eleven lookups have returned views, so every argument is
   * non-null.
   */
  private FragmentExtendKalmaLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arabicTv, @NonNull LinearLayout azkarbox, @NonNull ImageView btnCopy,
      @NonNull ImageView btnShare, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView englishTv, @NonNull CardView kalmaContainer, @NonNull ImageView playPause,
      @NonNull ImageView repeat, @NonNull ImageView stop, @NonNull TextView urduTv) {
    this.rootView = rootView;
    this.arabicTv = arabicTv;
    this.azkarbox = azkarbox;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.constraintLayout = constraintLayout;
    this.englishTv = englishTv;
    this.kalmaContainer = kalmaContainer;
    this.playPause = playPause;
    this.repeat = repeat;
    this.stop = stop;
    this.urduTv = urduTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendKalmaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendKalmaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. addView below does the
    // attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_extend_kalma_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendKalmaLoadingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break skips to the error path with id still holding the failed lookup, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.arabic_tv;
      // findChildViewById casts to the requested type only at this assignment; a view of another
      // class under this id throws ClassCastException instead of breaking out as missing.
      TextView arabicTv = ViewBindings.findChildViewById(rootView, id);
      if (arabicTv == null) {
        break missingId;
      }

      id = R.id.azkarbox;
      LinearLayout azkarbox = ViewBindings.findChildViewById(rootView, id);
      if (azkarbox == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.english_tv;
      TextView englishTv = ViewBindings.findChildViewById(rootView, id);
      if (englishTv == null) {
        break missingId;
      }

      id = R.id.kalma_container;
      CardView kalmaContainer = ViewBindings.findChildViewById(rootView, id);
      if (kalmaContainer == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.urdu_tv;
      TextView urduTv = ViewBindings.findChildViewById(rootView, id);
      if (urduTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new FragmentExtendKalmaLoadingBinding((RelativeLayout) rootView, arabicTv, azkarbox,
          btnCopy, btnShare, constraintLayout, englishTv, kalmaContainer, playPause, repeat, stop,
          urduTv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
