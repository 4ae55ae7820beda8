/*
 * Wraps a view tree inflated from R.layout.fragment_nav_quran and exposes seven of its descendants
 * as final fields: two cards, a relative layout, two images and two text views. Either inflate
 * overload inflates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each view by id in a fixed order and builds the instance only when every one is
 * present. The first absent view ends the lookup with a NullPointerException that carries its
 * resource name. The root is cast to ConstraintLayout, so the layout's top element must be one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentNavQuranBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only by getRoot; the public fields point into this tree and
   * stay valid as long as the tree does.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardReadquran;

  @NonNull
  public final CardView cardRecitequran;

  @NonNull
  public final RelativeLayout clListenQuran;

  @NonNull
  public final ImageView ivEventChallengeMain;

  @NonNull
  public final ImageView ivclListenQuran;

  @NonNull
  public final TextView txCv1;

  @NonNull
  public final TextView txCv2;

  private FragmentNavQuranBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardReadquran, @NonNull CardView cardRecitequran,
      @NonNull RelativeLayout clListenQuran, @NonNull ImageView ivEventChallengeMain,
      @NonNull ImageView ivclListenQuran, @NonNull TextView txCv1, @NonNull TextView txCv2) {
    this.rootView = rootView;
    this.cardReadquran = cardReadquran;
    this.cardRecitequran = cardRecitequran;
    this.clListenQuran = clListenQuran;
    this.ivEventChallengeMain = ivEventChallengeMain;
    this.ivclListenQuran = ivclListenQuran;
    this.txCv1 = txCv1;
    this.txCv2 = txCv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches separately below. This keeps the root as the
    // returned view, because inflating with attach set to true would return the parent instead. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_nav_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavQuranBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor call, so
    // control falls through to the throw with id set to the view that was not found.
    missingId: {
      id = R.id.card_readquran;
      CardView cardReadquran = ViewBindings.findChildViewById(rootView, id);
      if (cardReadquran == null) {
        break missingId;
      }

      id = R.id.card_recitequran;
      CardView cardRecitequran = ViewBindings.findChildViewById(rootView, id);
      if (cardRecitequran == null) {
        break missingId;
      }

      id = R.id.clListenQuran;
      RelativeLayout clListenQuran = ViewBindings.findChildViewById(rootView, id);
      if (clListenQuran == null) {
        break missingId;
      }

      id = R.id.iv_event_challenge_main;
      ImageView ivEventChallengeMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEventChallengeMain == null) {
        break missingId;
      }

      id = R.id.ivclListenQuran;
      ImageView ivclListenQuran = ViewBindings.findChildViewById(rootView, id);
      if (ivclListenQuran == null) {
        break missingId;
      }

      id = R.id.tx_cv1;
      TextView txCv1 = ViewBindings.findChildViewById(rootView, id);
      if (txCv1 == null) {
        break missingId;
      }

      id = R.id.tx_cv2;
      TextView txCv2 = ViewBindings.findChildViewById(rootView, id);
      if (txCv2 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast fails with ClassCastException if a
      // caller binds a root that is not a ConstraintLayout.
      return new FragmentNavQuranBinding((ConstraintLayout) rootView, cardReadquran, cardRecitequran,
          clListenQuran, ivEventChallengeMain, ivclListenQuran, txCv1, txCv2);
    }
    // id is the last value assigned before the break. For example, if tx_cv1 is absent, the
    // earlier five lookups have passed and the message names tx_cv1. An id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
