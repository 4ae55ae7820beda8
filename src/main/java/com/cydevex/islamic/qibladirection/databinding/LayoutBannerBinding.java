/*
 * Declares the data-binding class for the banner layout, which holds its MaterialTextView as a
 * final field. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.layout_banner. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instances returned are
 * subclasses that the data-binding runtime provides for this layout.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView adNotificationView;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing the text view.
   */
  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView adNotificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind picks the binding for the layout ID given here. The cast assumes that
    // layout maps to this class.
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
