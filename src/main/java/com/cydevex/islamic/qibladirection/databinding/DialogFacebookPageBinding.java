/*
 * Binds the views of the dialog_facebook_page layout, whose root is a ConstraintLayout, to public
 * final fields. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * five child views by ID and returns a binding only when every one is present; otherwise it throws
 * with the missing view's resource name.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogFacebookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView buttonsave;

  /**
   * bind requires this Guideline like any other field, so a layout without guidline1 fails even if
   * its TextViews are all there.
   */
  @NonNull
  public final Guideline guidline1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView texviewpageno;

  private DialogFacebookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttoncancel, @NonNull TextView buttonsave, @NonNull Guideline guidline1,
      @NonNull TextView textView8, @NonNull TextView texviewpageno) {
    this.rootView = rootView;
    this.buttoncancel = buttoncancel;
    this.buttonsave = buttonsave;
    this.guidline1 = guidline1;
    this.textView8 = textView8;
    this.texviewpageno = texviewpageno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacebookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacebookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only for the root's layout params; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_facebook_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacebookPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, so the first absent view decides the message: a layout missing
    // only textView8 finds buttoncancel, buttonsave and guidline1, then throws naming textView8.
    missingId: {
      id = R.id.buttoncancel;
      TextView buttoncancel = ViewBindings.findChildViewById(rootView, id);
      if (buttoncancel == null) {
        break missingId;
      }

      id = R.id.buttonsave;
      TextView buttonsave = ViewBindings.findChildViewById(rootView, id);
      if (buttonsave == null) {
        break missingId;
      }

      id = R.id.guidline1;
      Guideline guidline1 = ViewBindings.findChildViewById(rootView, id);
      if (guidline1 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.texviewpageno;
      TextView texviewpageno = ViewBindings.findChildViewById(rootView, id);
      if (texviewpageno == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the layout's root is some other
      // type.
      return new DialogFacebookPageBinding((ConstraintLayout) rootView, buttoncancel, buttonsave,
          guidline1, textView8, texviewpageno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
