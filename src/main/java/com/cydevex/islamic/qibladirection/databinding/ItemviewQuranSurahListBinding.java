/*
 * Binds one surah list row whose RelativeLayout root contains a ConstraintLayout box, ad and lock
 * icons and four text views. inflate produces the row and passes it to bind, which looks up each
 * of the seven children once and builds the instance, throwing if any is missing. bind can also
 * wrap a row inflated elsewhere. Every public field comes from a child lookup; the root is
 * reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQuranSurahListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ayatsTotal;

  @NonNull
  public final ConstraintLayout azkarbox;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView suraname;

  @NonNull
  public final TextView suranameEnglish;

  @NonNull
  public final TextView surano;

  private ItemviewQuranSurahListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ayatsTotal, @NonNull ConstraintLayout azkarbox, @NonNull ImageView ivAd,
      @NonNull ImageView ivLock, @NonNull TextView suraname, @NonNull TextView suranameEnglish,
      @NonNull TextView surano) {
    this.rootView = rootView;
    this.ayatsTotal = ayatsTotal;
    this.azkarbox = azkarbox;
    this.ivAd = ivAd;
    this.ivLock = ivLock;
    this.suraname = suraname;
    this.suranameEnglish = suranameEnglish;
    this.surano = surano;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuranSurahListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuranSurahListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row as the view passed to bind, with the parent
    // supplying only LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_quran_surah_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuranSurahListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, ayats_total through surano, and id is set before each one, so
    // the exception names the first missing view. For a layout lacking both iv_lock and surano,
    // iv_lock is reported.
    missingId: {
      id = R.id.ayats_total;
      TextView ayatsTotal = ViewBindings.findChildViewById(rootView, id);
      if (ayatsTotal == null) {
        break missingId;
      }

      id = R.id.azkarbox;
      // The found view is typed to this variable on assignment, so azkarbox must be a
      // ConstraintLayout in the layout or a ClassCastException follows.
      ConstraintLayout azkarbox = ViewBindings.findChildViewById(rootView, id);
      if (azkarbox == null) {
        break missingId;
      }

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

      id = R.id.suraname;
      TextView suraname = ViewBindings.findChildViewById(rootView, id);
      if (suraname == null) {
        break missingId;
      }

      id = R.id.suraname_english;
      TextView suranameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (suranameEnglish == null) {
        break missingId;
      }

      id = R.id.surano;
      TextView surano = ViewBindings.findChildViewById(rootView, id);
      if (surano == null) {
        break missingId;
      }

      // Only here is the root cast, so a non-RelativeLayout root fails after all seven lookups
      // have succeeded.
      return new ItemviewQuranSurahListBinding((RelativeLayout) rootView, ayatsTotal, azkarbox,
          ivAd, ivLock, suraname, suranameEnglish, surano);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
