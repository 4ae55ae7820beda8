/*
 * Binds the itemview_qibla_analog_dialer layout, a FrameLayout root holding a dial image and a
 * premium image. Callers reach bind through inflate or with a view they inflated themselves; bind
 * checks that both images exist before building the holder.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQiblaAnalogDialerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnalogDialer;

  /**
   * Looked up by id iv_premium; like every field here it is final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivPremium;

  private ItemviewQiblaAnalogDialerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAnalogDialer, @NonNull ImageView ivPremium) {
    this.rootView = rootView;
    this.ivAnalogDialer = ivAnalogDialer;
    this.ivPremium = ivPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQiblaAnalogDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQiblaAnalogDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is always the layout root, which bind expects to be a
    // FrameLayout.
    View root = inflater.inflate(R.layout.itemview_qibla_analog_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQiblaAnalogDialerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each null check break to one shared error path; id keeps the id of
    // the missing view, e.g. iv_premium if only that image is absent.
    missingId: {
      id = R.id.iv_analog_dialer;
      ImageView ivAnalogDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalogDialer == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      return new ItemviewQiblaAnalogDialerBinding((FrameLayout) rootView, ivAnalogDialer,
          ivPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
