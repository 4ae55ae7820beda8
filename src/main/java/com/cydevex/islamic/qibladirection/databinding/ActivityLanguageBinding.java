/*
 * Wraps the inflated activity_language layout and holds direct references to eight of its child
 * views and to its root ConstraintLayout. The two inflate overloads both end in bind, and callers
 * can also call bind on a view tree they already have. bind looks up each child by id in a fixed
 * order and builds the object only when every lookup succeeds, so all public fields are non-null
 * once a binding exists. The fields are final and set once in the private constructor, so a
 * binding always points at the tree it was built from.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLanguageNext;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewLanguageList;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView tickbtn;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each argument as given; bind must pass them in this order, and since three neighbours
   * are TextViews a swapped pair would still compile.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLanguageNext, @NonNull FrameLayout nativeAdView,
      @NonNull RecyclerView recyclerViewLanguageList,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView tickbtn,
      @NonNull ConstraintLayout tool, @NonNull TextView txtDone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonLanguageNext = buttonLanguageNext;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tickbtn = tickbtn;
    this.tool = tool;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must add it somewhere, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is done
    // by addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the code after the block knows which view was absent; success returns from
    // inside and never reaches it.
    missingId: {
      id = R.id.buttonLanguageNext;
      Button buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageNext == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageList;
      RecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.tickbtn;
      TextView tickbtn = ViewBindings.findChildViewById(rootView, id);
      if (tickbtn == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, so bind
      // accepts only a tree whose root has that type.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, buttonLanguageNext,
          nativeAdView, recyclerViewLanguageList, shimmerContainerNative, tickbtn, tool, txtDone,
          txtTitle);
    }
    // getResourceName returns the full resource name, so a missing tickbtn gives a message ending
    // in id/tickbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
