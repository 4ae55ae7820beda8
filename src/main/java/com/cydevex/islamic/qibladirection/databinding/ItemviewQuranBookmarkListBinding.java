/*
 * Binds the itemview_quran_bookmark_list layout: a LinearLayout root containing a CardView, a
 * ConstraintLayout background, a delete button image and three text views. bind resolves all six
 * children by id in declaration order and passes them, with the root, to the private constructor;
 * inflate builds the tree and delegates to bind. Every field is final, so a holder never changes
 * after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQuranBookmarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other missing child.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout cardBg;

  /**
   * Found by id under the root like the other children, not taken from the root itself, even
   * though it is a container.
   */
  @NonNull
  public final CardView containerbookmark;

  @NonNull
  public final TextView numberOfBookmark;

  @NonNull
  public final TextView parano;

  @NonNull
  public final TextView surano;

  private ItemviewQuranBookmarkListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ConstraintLayout cardBg,
      @NonNull CardView containerbookmark, @NonNull TextView numberOfBookmark,
      @NonNull TextView parano, @NonNull TextView surano) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardBg = cardBg;
    this.containerbookmark = containerbookmark;
    this.numberOfBookmark = numberOfBookmark;
    this.parano = parano;
    this.surano = surano;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuranBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuranBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_quran_bookmark_list, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added before bind runs,
    // so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuranBookmarkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share one id variable; each sets id before searching, so the throw below reports
    // exactly the first missing view, e.g. with card_bg and surano both absent it names card_bg.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ConstraintLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.containerbookmark;
      CardView containerbookmark = ViewBindings.findChildViewById(rootView, id);
      if (containerbookmark == null) {
        break missingId;
      }

      id = R.id.number_of_bookmark;
      TextView numberOfBookmark = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBookmark == null) {
        break missingId;
      }

      id = R.id.parano;
      TextView parano = ViewBindings.findChildViewById(rootView, id);
      if (parano == null) {
        break missingId;
      }

      id = R.id.surano;
      TextView surano = ViewBindings.findChildViewById(rootView, id);
      if (surano == null) {
        break missingId;
      }

      return new ItemviewQuranBookmarkListBinding((LinearLayout) rootView, btnDelete, cardBg,
          containerbookmark, numberOfBookmark, parano, surano);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
