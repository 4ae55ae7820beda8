/*
 * Binds the views of the dialog_quran_bookmark_page layout, whose root is a ConstraintLayout, to
 * public final fields, one of which is an EditText. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds five children by ID and returns a binding only when all five
 * exist; otherwise it throws with the missing view's resource name.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogQuranBookmarkPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttoncancel, buttonsave, guidline1 and texviewpageno share their IDs with
   * DialogFacebookPageBinding; the lookups stay within this binding's own root view.
   */
  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView buttonsave;

  /**
   * Typed EditText, so the view with ID editTextSave must be an EditText or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editTextSave;

  @NonNull
  public final Guideline guidline1;

  @NonNull
  public final TextView texviewpageno;

  private DialogQuranBookmarkPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttoncancel, @NonNull TextView buttonsave, @NonNull EditText editTextSave,
      @NonNull Guideline guidline1, @NonNull TextView texviewpageno) {
    this.rootView = rootView;
    this.buttoncancel = buttoncancel;
    this.buttonsave = buttonsave;
    this.editTextSave = editTextSave;
    this.guidline1 = guidline1;
    this.texviewpageno = texviewpageno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuranBookmarkPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuranBookmarkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quran_bookmark_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuranBookmarkPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order; a layout missing both editTextSave and texviewpageno reports
    // only editTextSave, the first failure.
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

      id = R.id.editTextSave;
      EditText editTextSave = ViewBindings.findChildViewById(rootView, id);
      if (editTextSave == null) {
        break missingId;
      }

      id = R.id.guidline1;
      Guideline guidline1 = ViewBindings.findChildViewById(rootView, id);
      if (guidline1 == null) {
        break missingId;
      }

      id = R.id.texviewpageno;
      TextView texviewpageno = ViewBindings.findChildViewById(rootView, id);
      if (texviewpageno == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the root is some other type.
      return new DialogQuranBookmarkPageBinding((ConstraintLayout) rootView, buttoncancel,
          buttonsave, editTextSave, guidline1, texviewpageno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
