/*
 * Wraps an activity_common view tree and exposes its root and four named children as final fields.
 * inflate builds the tree detached, adds it to parent only when asked, then hands it to bind. bind
 * looks each id up under the root in a fixed order. It either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * Binding for R.layout.activity_common, the host of the CommonActivity sub-screens. The nav host
 * is a <fragment> tag, so it has no field here; CommonActivity finds its NavController by the
 * id nav_host_fragment_activity_common.
 */
public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewBottom;

  @NonNull
  public final FrameLayout adViewCardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeading;

  private ActivityCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewBottom, @NonNull FrameLayout adViewCardView,
      @NonNull ImageView ivBack, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.adContainerViewBottom = adContainerViewBottom;
    this.adViewCardView = adViewCardView;
    this.ivBack = ivBack;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so it can supply layout params even though the view is not attached
    // yet.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed: if
    // iv_back is absent, id is R.id.iv_back when control reaches the throw.
    missingId: {
      id = R.id.adContainerViewBottom;
      FrameLayout adContainerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewBottom == null) {
        break missingId;
      }

      // adViewCardView sits inside adContainerViewBottom, and both are hidden on the
      // Nearby-Mosques screen.
      id = R.id.ad_view_card_view;
      FrameLayout adViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (adViewCardView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ActivityCommonBinding((ConstraintLayout) rootView, adContainerViewBottom,
          adViewCardView, ivBack, tvHeading);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
