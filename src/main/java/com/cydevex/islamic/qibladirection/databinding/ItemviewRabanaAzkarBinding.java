/*
 * Binds one supplication card, a LinearLayout with copy and share buttons and Arabic and
 * translation text views, exposing them as final fields. inflate creates the card and passes it to
 * bind, which resolves the four children by ID and throws an error naming the first one missing.
 * The root is both the value of getRoot and the public azkarbox field.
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

public final class ItemviewRabanaAzkarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout azkarbox;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView rabanaArabic;

  @NonNull
  public final TextView rabanaTranslation;

  private ItemviewRabanaAzkarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout azkarbox, @NonNull ImageView btnCopy, @NonNull ImageView btnShare,
      @NonNull TextView rabanaArabic, @NonNull TextView rabanaTranslation) {
    this.rootView = rootView;
    this.azkarbox = azkarbox;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.rabanaArabic = rabanaArabic;
    this.rabanaTranslation = rabanaTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRabanaAzkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRabanaAzkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the card itself. The parent still
    // supplies LayoutParams, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_rabana_azkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRabanaAzkarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The card root is azkarbox, so this cast comes before every lookup and throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout azkarbox = (LinearLayout) rootView;

      // Checked in the order btn_copy, btn_share, rabana_arabic, rabana_translation. id always
      // names the view being searched, which lets the code after the block report it.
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

      id = R.id.rabana_arabic;
      TextView rabanaArabic = ViewBindings.findChildViewById(rootView, id);
      if (rabanaArabic == null) {
        break missingId;
      }

      id = R.id.rabana_translation;
      TextView rabanaTranslation = ViewBindings.findChildViewById(rootView, id);
      if (rabanaTranslation == null) {
        break missingId;
      }

      return new ItemviewRabanaAzkarBinding((LinearLayout) rootView, azkarbox, btnCopy, btnShare,
          rabanaArabic, rabanaTranslation);
    }
    // Reached only through a break, with id still set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
