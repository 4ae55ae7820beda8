/*
 * Binds the views of the activity_qibla_camera layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order, uses the root itself as main, and only
 * then calls the private constructor. A binding is therefore never built with a view absent, and
 * its final fields never change afterwards. A missing view ends binding with a
 * NullPointerException that names the resource.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityQiblaCameraBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out only through getRoot; it is the same
   * object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout analogLayout;

  @NonNull
  public final TextView angle;

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView qiblaArrowDialer;

  @NonNull
  public final ImageView qiblaArrowNeedle;

  @NonNull
  public final ImageView qiblaDialer;

  @NonNull
  public final ImageView qiblaNeedle;

  @NonNull
  public final RecyclerView rvArrowsFrame;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final View viewTop;

  private ActivityQiblaCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout analogLayout, @NonNull TextView angle, @NonNull FrameLayout arrowLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ImageView qiblaArrowDialer,
      @NonNull ImageView qiblaArrowNeedle, @NonNull ImageView qiblaDialer,
      @NonNull ImageView qiblaNeedle, @NonNull RecyclerView rvArrowsFrame,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvHeading, @NonNull View viewTop) {
    this.rootView = rootView;
    this.analogLayout = analogLayout;
    this.angle = angle;
    this.arrowLayout = arrowLayout;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.main = main;
    this.qiblaArrowDialer = qiblaArrowDialer;
    this.qiblaArrowNeedle = qiblaArrowNeedle;
    this.qiblaDialer = qiblaDialer;
    this.qiblaNeedle = qiblaNeedle;
    this.rvArrowsFrame = rvArrowsFrame;
    this.surfaceView = surfaceView;
    this.tvHeading = tvHeading;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent is consulted for layout parameters, and the returned tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout parameters.
    // Attaching is done by hand below, so bind receives the layout's own root; inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_qibla_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break, id holds exactly the id that was not
    // found. Lookups run in a fixed order: if both angle and tv_heading are absent, the break
    // happens at angle, and the error names angle only.
    missingId: {
      id = R.id.analog_layout;
      FrameLayout analogLayout = ViewBindings.findChildViewById(rootView, id);
      if (analogLayout == null) {
        break missingId;
      }

      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.arrow_layout;
      FrameLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Here the root is cast with no lookup and without updating id. A root that is not a
      // ConstraintLayout throws ClassCastException at this line, after the first five lookups have
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.qibla_arrow_dialer;
      ImageView qiblaArrowDialer = ViewBindings.findChildViewById(rootView, id);
      if (qiblaArrowDialer == null) {
        break missingId;
      }

      id = R.id.qibla_arrow_needle;
      ImageView qiblaArrowNeedle = ViewBindings.findChildViewById(rootView, id);
      if (qiblaArrowNeedle == null) {
        break missingId;
      }

      id = R.id.qibla_dialer;
      ImageView qiblaDialer = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDialer == null) {
        break missingId;
      }

      id = R.id.qibla_needle;
      ImageView qiblaNeedle = ViewBindings.findChildViewById(rootView, id);
      if (qiblaNeedle == null) {
        break missingId;
      }

      id = R.id.rv_arrows_frame;
      RecyclerView rvArrowsFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvArrowsFrame == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityQiblaCameraBinding((ConstraintLayout) rootView, analogLayout, angle,
          arrowLayout, guideline, ivBack, main, qiblaArrowDialer, qiblaArrowNeedle, qiblaDialer,
          qiblaNeedle, rvArrowsFrame, surfaceView, tvHeading, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
