/*
 * Gives typed access to the fragment_quran_e_pak layout: five CardView entries, five TextViews and
 * the ConstraintLayout root. Data flows from inflate, which creates the tree, to bind, which
 * resolves every id and calls the private constructor only after all ten lookups succeed. The
 * fields are final and public, so callers read the views directly and never see null. A missing id
 * aborts bind with a NullPointerException that names it.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentQuranEPakBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookmarks;

  @NonNull
  public final CardView cardResumereading;

  @NonNull
  public final CardView cardSearchJuzz;

  @NonNull
  public final CardView cardSuraquran;

  @NonNull
  public final CardView searchPage;

  @NonNull
  public final TextView txBook;

  @NonNull
  public final TextView txBook1;

  @NonNull
  public final TextView txCv;

  @NonNull
  public final TextView txCv1;

  @NonNull
  public final TextView txCv2;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private FragmentQuranEPakBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookmarks, @NonNull CardView cardResumereading,
      @NonNull CardView cardSearchJuzz, @NonNull CardView cardSuraquran,
      @NonNull CardView searchPage, @NonNull TextView txBook, @NonNull TextView txBook1,
      @NonNull TextView txCv, @NonNull TextView txCv1, @NonNull TextView txCv2) {
    this.rootView = rootView;
    this.cardBookmarks = cardBookmarks;
    this.cardResumereading = cardResumereading;
    this.cardSearchJuzz = cardSearchJuzz;
    this.cardSuraquran = cardSuraquran;
    this.searchPage = searchPage;
    this.txBook = txBook;
    this.txBook1 = txBook1;
    this.txCv = txCv;
    this.txCv1 = txCv1;
    this.txCv2 = txCv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranEPakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranEPakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only shapes the root's layout params,
    // and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_quran_e_pak, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranEPakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order below and matched exactly, so card_Bookmarks must match the
    // capital letter in the layout. If card_search_juzz and tx_cv2 were both absent, the exception
    // would name card_search_juzz.
    missingId: {
      id = R.id.card_Bookmarks;
      CardView cardBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (cardBookmarks == null) {
        break missingId;
      }

      id = R.id.card_resumereading;
      CardView cardResumereading = ViewBindings.findChildViewById(rootView, id);
      if (cardResumereading == null) {
        break missingId;
      }

      id = R.id.card_search_juzz;
      CardView cardSearchJuzz = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchJuzz == null) {
        break missingId;
      }

      id = R.id.card_suraquran;
      CardView cardSuraquran = ViewBindings.findChildViewById(rootView, id);
      if (cardSuraquran == null) {
        break missingId;
      }

      id = R.id.search_page;
      CardView searchPage = ViewBindings.findChildViewById(rootView, id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.tx_book;
      TextView txBook = ViewBindings.findChildViewById(rootView, id);
      if (txBook == null) {
        break missingId;
      }

      id = R.id.tx_book1;
      TextView txBook1 = ViewBindings.findChildViewById(rootView, id);
      if (txBook1 == null) {
        break missingId;
      }

      id = R.id.tx_cv;
      TextView txCv = ViewBindings.findChildViewById(rootView, id);
      if (txCv == null) {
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

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentQuranEPakBinding((ConstraintLayout) rootView, cardBookmarks,
          cardResumereading, cardSearchJuzz, cardSuraquran, searchPage, txBook, txBook1, txCv, txCv1,
          txCv2);
    }
    // Turns the id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
