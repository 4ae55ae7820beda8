/*
 * Binds the activity_main layout, whose root ConstraintLayout also carries the id main. inflate
 * runs the layout inflater and passes the tree to bind, which checks five child ids in order and
 * on success builds an object whose fields point straight at those views. The root is stored
 * twice, privately for getRoot and publicly as main, and both refer to one object.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewCardView;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvBottomTab;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewCardView, @NonNull ImageView ivPremium,
      @NonNull ImageView ivSettings, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvBottomTab, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.adViewCardView = adViewCardView;
    this.ivPremium = ivPremium;
    this.ivSettings = ivSettings;
    this.main = main;
    this.rvBottomTab = rvBottomTab;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving attachment of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup exits this block with id left at the searched id, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.ad_view_card_view;
      FrameLayout adViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (adViewCardView == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The root itself has the main id, so it is cast rather than searched; a root that is not a
      // ConstraintLayout throws here, before rv_bottom_tab and toolbarContainer are looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_bottom_tab;
      RecyclerView rvBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomTab == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, adViewCardView, ivPremium,
          ivSettings, main, rvBottomTab, toolbarContainer);
    }
    // For a missing iv_settings, id is still R.id.iv_settings and the message ends in
    // id/iv_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
