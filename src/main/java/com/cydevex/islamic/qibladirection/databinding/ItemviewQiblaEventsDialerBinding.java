/*
 * Binds the itemview_qibla_events_dialer layout, whose root is a single ImageView with no children
 * to look up. bind only checks for null and casts, so ivAnalogDialer and getRoot return the same
 * view.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydevex.islamic.qibladirection.R;

public final class ItemviewQiblaEventsDialerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAnalogDialer;

  private ItemviewQiblaEventsDialerBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivAnalogDialer) {
    this.rootView = rootView;
    this.ivAnalogDialer = ivAnalogDialer;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQiblaEventsDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQiblaEventsDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the ImageView itself, so parent.addView adds that image directly.
    View root = inflater.inflate(R.layout.itemview_qibla_events_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQiblaEventsDialerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException here; the cast below would accept null, so this is
    // the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView ivAnalogDialer = (ImageView) rootView;

    return new ItemviewQiblaEventsDialerBinding((ImageView) rootView, ivAnalogDialer);
  }
}
