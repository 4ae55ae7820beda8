/*
 * Binds the views of the dialog_quran_search_page layout, whose root is a CardView, to public
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * three children by ID and returns a binding only when all three exist; otherwise it throws with
 * the missing view's resource name.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogQuranSearchPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Found under the ID speed_limit_input and typed EditText, so the view with that ID must be an
   * EditText or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final EditText speedLimitInput;

  private DialogQuranSearchPageBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText speedLimitInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.speedLimitInput = speedLimitInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuranSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuranSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quran_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuranSearchPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Checked in the order btn_cancel, btn_ok, speed_limit_input; a layout lacking btn_ok reports
    // btn_ok and never searches for the input.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.speed_limit_input;
      EditText speedLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitInput == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the layout's root is another type.
      return new DialogQuranSearchPageBinding((CardView) rootView, btnCancel, btnOk,
          speedLimitInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
