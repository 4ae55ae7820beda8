/*
 * Gives typed access to the views of the dialog_silent_option_qibla layout. The inflate methods
 * build the view tree and pass it to bind, which looks up each required child by id and stores it
 * in a public final field. getRoot returns the LinearLayout at the top of the tree. A binding is
 * only created whole: if any child is absent, bind throws instead of returning a partial object.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class DialogSilentOptionQiblaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAter;

  @NonNull
  public final EditText etBefore;

  @NonNull
  public final LinearLayout myheader;

  @NonNull
  public final CheckBox silentCk;

  private DialogSilentOptionQiblaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText etAter,
      @NonNull EditText etBefore, @NonNull LinearLayout myheader, @NonNull CheckBox silentCk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAter = etAter;
    this.etBefore = etBefore;
    this.myheader = myheader;
    this.silentCk = silentCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilentOptionQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilentOptionQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams. Attaching
    // is done by hand below, and it throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_silent_option_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilentOptionQiblaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so if several views
    // are absent, the first one in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAter;
      EditText etAter = ViewBindings.findChildViewById(rootView, id);
      if (etAter == null) {
        break missingId;
      }

      id = R.id.etBefore;
      EditText etBefore = ViewBindings.findChildViewById(rootView, id);
      if (etBefore == null) {
        break missingId;
      }

      id = R.id.myheader;
      LinearLayout myheader = ViewBindings.findChildViewById(rootView, id);
      if (myheader == null) {
        break missingId;
      }

      id = R.id.silentCk;
      CheckBox silentCk = ViewBindings.findChildViewById(rootView, id);
      if (silentCk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogSilentOptionQiblaBinding((LinearLayout) rootView, btnCancel, btnSave, etAter,
          etBefore, myheader, silentCk);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
