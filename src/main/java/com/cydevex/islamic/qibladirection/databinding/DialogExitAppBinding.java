/*
 * Holds direct references to the views of the dialog_exit_app layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Every instance comes from
 * bind. A caller can use bind on a view that is already inflated, or use the inflate overloads,
 * which inflate the layout and then pass its root to bind. bind looks up thirteen child views by
 * ID and either returns a binding with all of them set or throws, so no public field of a returned
 * instance is null.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * The class is final and its constructor is private, so bind, with its checks, is the only way to
 * get an instance.
 */
public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areyousure;

  @NonNull
  public final TextView loading;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final LinearLayout ratelay;

  @NonNull
  public final TextView rtext;

  @NonNull
  public final TextView rtextdetaisl;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself; the non-null guarantee
   * rests on bind having tested each one first.
   */
  private DialogExitAppBinding(@NonNull LinearLayout rootView, @NonNull TextView areyousure,
      @NonNull TextView loading, @NonNull FrameLayout nativelayout, @NonNull AppCompatButton no,
      @NonNull LinearLayout ratelay, @NonNull TextView rtext, @NonNull TextView rtextdetaisl,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.areyousure = areyousure;
    this.loading = loading;
    this.nativelayout = nativelayout;
    this.no = no;
    this.ratelay = ratelay;
    this.rtext = rtext;
    this.rtextdetaisl = rtextdetaisl;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.yes = yes;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast made in bind, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from any container; use the three-argument
   * overload when the parent is known.
   */
  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was absent. For
    // example, if star1 and star2 are found but star3 is not, the block exits there, the exception
    // names star3, and star4, star5 and yes are never searched.
    missingId: {
      id = R.id.areyousure;
      TextView areyousure = ViewBindings.findChildViewById(rootView, id);
      if (areyousure == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ratelay;
      LinearLayout ratelay = ViewBindings.findChildViewById(rootView, id);
      if (ratelay == null) {
        break missingId;
      }

      id = R.id.rtext;
      TextView rtext = ViewBindings.findChildViewById(rootView, id);
      if (rtext == null) {
        break missingId;
      }

      id = R.id.rtextdetaisl;
      TextView rtextdetaisl = ViewBindings.findChildViewById(rootView, id);
      if (rtextdetaisl == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // thirteen children were found.
      return new DialogExitAppBinding((LinearLayout) rootView, areyousure, loading, nativelayout,
          no, ratelay, rtext, rtextdetaisl, star1, star2, star3, star4, star5, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
