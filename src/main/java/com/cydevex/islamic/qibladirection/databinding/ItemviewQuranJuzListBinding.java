/*
 * Binds the itemview_quran_juz_list layout, a RelativeLayout root holding a ConstraintLayout box
 * and three text views for a total count and two names. inflate creates the tree and defers to
 * bind, which checks the four children in a fixed order and throws for the first missing one
 * instead of building a partial holder.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQuranJuzListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ayatsTotal;

  /**
   * A ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout azkarbox;

  @NonNull
  public final TextView suraname;

  @NonNull
  public final TextView suranameEnglish;

  private ItemviewQuranJuzListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ayatsTotal, @NonNull ConstraintLayout azkarbox, @NonNull TextView suraname,
      @NonNull TextView suranameEnglish) {
    this.rootView = rootView;
    this.ayatsTotal = ayatsTotal;
    this.azkarbox = azkarbox;
    this.suraname = suraname;
    this.suranameEnglish = suranameEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQuranJuzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQuranJuzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.itemview_quran_juz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQuranJuzListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ayats_total, azkarbox, suraname, suraname_english; if only suraname_english is
    // missing, the first three lookups succeed and the message ends in id/suraname_english.
    missingId: {
      id = R.id.ayats_total;
      TextView ayatsTotal = ViewBindings.findChildViewById(rootView, id);
      if (ayatsTotal == null) {
        break missingId;
      }

      id = R.id.azkarbox;
      ConstraintLayout azkarbox = ViewBindings.findChildViewById(rootView, id);
      if (azkarbox == null) {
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

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all four children were found.
      return new ItemviewQuranJuzListBinding((RelativeLayout) rootView, ayatsTotal, azkarbox,
          suraname, suranameEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
