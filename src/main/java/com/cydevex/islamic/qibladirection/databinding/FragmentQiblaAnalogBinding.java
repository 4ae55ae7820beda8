/*
 * Holds typed references to the fourteen child views of the fragment_qibla_analog layout plus its
 * ConstraintLayout root, so callers reach them without doing their own lookups. Callers get an
 * instance through inflate, which builds the view tree from the layout and hands its root to bind,
 * or they call bind directly on a tree that is already inflated. bind resolves every view by id
 * and runs the private constructor only after all lookups succeed, so no field of an instance is
 * ever null. After construction the references are final, and the object holds no other state.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentQiblaAnalogBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, which getRoot hands out so the caller can attach or
   * return the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final LinearLayout centerlay;

  @NonNull
  public final RelativeLayout llRewardedProgress;

  @NonNull
  public final ImageView locSymbol;

  @NonNull
  public final LinearLayout locTxtLay;

  @NonNull
  public final ImageView qiblaDialer;

  @NonNull
  public final ImageView qiblaNeedle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scrollheader;

  @NonNull
  public final ScrollView scv;

  @NonNull
  public final ImageView symCameraArrow;

  @NonNull
  public final ImageView symVibrateArrow;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  /**
   * Private so that the only way in is bind, which has already checked each argument for null; the
   * constructor only stores the references.
   */
  private FragmentQiblaAnalogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView angle,
      @NonNull LinearLayout centerlay, @NonNull RelativeLayout llRewardedProgress,
      @NonNull ImageView locSymbol, @NonNull LinearLayout locTxtLay,
      @NonNull ImageView qiblaDialer, @NonNull ImageView qiblaNeedle,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout scrollheader,
      @NonNull ScrollView scv, @NonNull ImageView symCameraArrow, @NonNull ImageView symVibrateArrow,
      @NonNull TextView tvProgress, @NonNull TextView txtCurrentLocation) {
    this.rootView = rootView;
    this.angle = angle;
    this.centerlay = centerlay;
    this.llRewardedProgress = llRewardedProgress;
    this.locSymbol = locSymbol;
    this.locTxtLay = locTxtLay;
    this.qiblaDialer = qiblaDialer;
    this.qiblaNeedle = qiblaNeedle;
    this.recyclerView = recyclerView;
    this.scrollheader = scrollheader;
    this.scv = scv;
    this.symCameraArrow = symCameraArrow;
    this.symVibrateArrow = symVibrateArrow;
    this.tvProgress = tvProgress;
    this.txtCurrentLocation = txtCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params for
    // the root. Attaching is done by hand below so that bind receives the layout's own root rather
    // than the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_qibla_analog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaAnalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the earliest one is reported.
    // For example, with angle present but centerlay absent, id holds R.id.centerlay when the block
    // is left.
    missingId: {
      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.centerlay;
      LinearLayout centerlay = ViewBindings.findChildViewById(rootView, id);
      if (centerlay == null) {
        break missingId;
      }

      id = R.id.ll_rewarded_progress;
      RelativeLayout llRewardedProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRewardedProgress == null) {
        break missingId;
      }

      id = R.id.loc_symbol;
      ImageView locSymbol = ViewBindings.findChildViewById(rootView, id);
      if (locSymbol == null) {
        break missingId;
      }

      id = R.id.loc_txt_lay;
      LinearLayout locTxtLay = ViewBindings.findChildViewById(rootView, id);
      if (locTxtLay == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollheader;
      ConstraintLayout scrollheader = ViewBindings.findChildViewById(rootView, id);
      if (scrollheader == null) {
        break missingId;
      }

      id = R.id.scv;
      ScrollView scv = ViewBindings.findChildViewById(rootView, id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.sym_camera_arrow;
      ImageView symCameraArrow = ViewBindings.findChildViewById(rootView, id);
      if (symCameraArrow == null) {
        break missingId;
      }

      id = R.id.sym_vibrate_arrow;
      ImageView symVibrateArrow = ViewBindings.findChildViewById(rootView, id);
      if (symVibrateArrow == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.txtCurrentLocation;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, and only after every child lookup has succeeded.
      return new FragmentQiblaAnalogBinding((ConstraintLayout) rootView, angle, centerlay,
          llRewardedProgress, locSymbol, locTxtLay, qiblaDialer, qiblaNeedle, recyclerView,
          scrollheader, scv, symCameraArrow, symVibrateArrow, tvProgress, txtCurrentLocation);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the missing view, for example ending in id/centerlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
