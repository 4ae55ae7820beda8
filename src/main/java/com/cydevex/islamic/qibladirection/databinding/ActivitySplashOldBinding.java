/*
 * Gives the splash screen typed, non-null access to the ten children of
 * R.layout.activity_splash_old, including a FrameLayout, and to its ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind checks each child by ID in a fixed order and
 * throws at the first one that is absent; otherwise it passes every child to the private
 * constructor, which only stores them. Fields are final, so a binding keeps the same views for its
 * whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydevex.islamic.qibladirection.R;

public final class ActivitySplashOldBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation1View;

  @NonNull
  public final TextView appSlogun;

  @NonNull
  public final TextView apptitleTxt;

  /**
   * Like every field here, this FrameLayout is required: a layout without R.id.bannerAdView makes
   * bind throw.
   */
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final ImageView splashicon;

  /**
   * Private, so instances come only from bind. Argument order must match the call in bind, where
   * bannerAdView sits between apptitleTxt and guideline0.
   */
  private ActivitySplashOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation1View, @NonNull TextView appSlogun,
      @NonNull TextView apptitleTxt, @NonNull FrameLayout bannerAdView,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView nextbtn, @NonNull ImageView splashicon) {
    this.rootView = rootView;
    this.animation1View = animation1View;
    this.appSlogun = appSlogun;
    this.apptitleTxt = apptitleTxt;
    this.bannerAdView = bannerAdView;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.nextbtn = nextbtn;
    this.splashicon = splashicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivitySplashOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Attaching is done
    // below, and only when a non-null parent is supplied with attachToParent true.
    View root = inflater.inflate(R.layout.activity_splash_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashOldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The first failed lookup leaves its ID in id and breaks to the throw. For example, if
    // bannerAdView were missing, the first three lookups would succeed, the error would name
    // R.id.bannerAdView, and the guidelines would never be looked up.
    missingId: {
      id = R.id.animation1_view;
      LottieAnimationView animation1View = ViewBindings.findChildViewById(rootView, id);
      if (animation1View == null) {
        break missingId;
      }

      id = R.id.app_slogun;
      TextView appSlogun = ViewBindings.findChildViewById(rootView, id);
      if (appSlogun == null) {
        break missingId;
      }

      id = R.id.apptitle_txt;
      TextView apptitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (apptitleTxt == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      TextView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.splashicon;
      ImageView splashicon = ViewBindings.findChildViewById(rootView, id);
      if (splashicon == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their view. A layout root that is not a
      // ConstraintLayout fails at this cast.
      return new ActivitySplashOldBinding((ConstraintLayout) rootView, animation1View, appSlogun,
          apptitleTxt, bannerAdView, guideline0, guideline1, guideline2, guideline3, nextbtn,
          splashicon);
    }
    // The numeric ID is turned into its full resource name so the message identifies the view. The
    // NullPointerException stops bind from returning an incomplete binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
