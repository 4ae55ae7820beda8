/*
 * Wraps the fragment_qibla_arrow layout: ten child views plus a ConstraintLayout root are looked
 * up once and kept as final public fields. inflate builds the tree and passes its root to bind;
 * bind can also be called on an existing tree, checks each id in turn, and builds the object only
 * when every view is found, so no field is ever null. A missing child ends bind with a
 * NullPointerException that names that id.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentQiblaArrowBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final ImageView colorframe;

  @NonNull
  public final ImageView locSymbol;

  @NonNull
  public final LinearLayout locTxtLay;

  @NonNull
  public final ConstraintLayout qiblaImageview;

  @NonNull
  public final ImageView qiblaarrowbg;

  @NonNull
  public final RecyclerView rvArrowsFrame;

  @NonNull
  public final ImageView symCameraArrow;

  @NonNull
  public final ImageView symVibrateArrow;

  /**
   * Bound from the id txt_current_location, unlike the field of the same name in
   * FragmentQiblaAnalogBinding, which uses the id txtCurrentLocation.
   */
  @NonNull
  public final TextView txtCurrentLocation;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentQiblaArrowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView angle,
      @NonNull ImageView colorframe, @NonNull ImageView locSymbol,
      @NonNull LinearLayout locTxtLay, @NonNull ConstraintLayout qiblaImageview,
      @NonNull ImageView qiblaarrowbg, @NonNull RecyclerView rvArrowsFrame,
      @NonNull ImageView symCameraArrow, @NonNull ImageView symVibrateArrow,
      @NonNull TextView txtCurrentLocation) {
    this.rootView = rootView;
    this.angle = angle;
    this.colorframe = colorframe;
    this.locSymbol = locSymbol;
    this.locTxtLay = locTxtLay;
    this.qiblaImageview = qiblaImageview;
    this.qiblaarrowbg = qiblaarrowbg;
    this.rvArrowsFrame = rvArrowsFrame;
    this.symCameraArrow = symCameraArrow;
    this.symVibrateArrow = symVibrateArrow;
    this.txtCurrentLocation = txtCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_qibla_arrow, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaArrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup decides the reported id. For example, if qiblaarrowbg and
    // rv_arrows_frame were both absent, only qiblaarrowbg would be named.
    missingId: {
      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.colorframe;
      ImageView colorframe = ViewBindings.findChildViewById(rootView, id);
      if (colorframe == null) {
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

      id = R.id.qibla_imageview;
      ConstraintLayout qiblaImageview = ViewBindings.findChildViewById(rootView, id);
      if (qiblaImageview == null) {
        break missingId;
      }

      id = R.id.qiblaarrowbg;
      ImageView qiblaarrowbg = ViewBindings.findChildViewById(rootView, id);
      if (qiblaarrowbg == null) {
        break missingId;
      }

      id = R.id.rv_arrows_frame;
      RecyclerView rvArrowsFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvArrowsFrame == null) {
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

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragmentQiblaArrowBinding((ConstraintLayout) rootView, angle, colorframe,
          locSymbol, locTxtLay, qiblaImageview, qiblaarrowbg, rvArrowsFrame, symCameraArrow,
          symVibrateArrow, txtCurrentLocation);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
