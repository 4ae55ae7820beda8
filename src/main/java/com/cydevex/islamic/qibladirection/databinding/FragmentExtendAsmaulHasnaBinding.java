/*
 * Gives typed access to the eleven child views of the fragment_extend_asmaul_hasna layout, under a
 * RelativeLayout root. The inflate methods create the tree, and bind resolves each child by id in
 * field order before building the object. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a binding is never created partly filled.
 * Callers use getRoot for the whole tree and the public final fields for its parts.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentExtendAsmaulHasnaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  /**
   * Typed as TextView, so the view under btn_wallpaper must be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView btnWallpaper;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as AppCompatImageView, so the view under iv_next must be that class or a subclass; a
   * plain ImageView there would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvImageText;

  /**
   * Reached only from bind once every lookup has returned a view, so no argument is null.
   */
  private FragmentExtendAsmaulHasnaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCopy, @NonNull ImageView btnShare, @NonNull TextView btnWallpaper,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrevious,
      @NonNull TextView textDescription, @NonNull TextView textMeaning, @NonNull TextView textName,
      @NonNull TextView tvImageText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.btnWallpaper = btnWallpaper;
    this.buttonsLayout = buttonsLayout;
    this.header = header;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.textDescription = textDescription;
    this.textMeaning = textMeaning;
    this.textName = textName;
    this.tvImageText = tvImageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendAsmaulHasnaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendAsmaulHasnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and it throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.fragment_extend_asmaul_hasna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendAsmaulHasnaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each break exits here with id naming the failed lookup, so the error reports the first
    // missing view in this order, not all of them.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper;
      TextView btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_next;
      // The generic lookup casts only at this assignment, so a view of the wrong class under
      // iv_next throws ClassCastException rather than counting as missing.
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textMeaning;
      TextView textMeaning = ViewBindings.findChildViewById(rootView, id);
      if (textMeaning == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new FragmentExtendAsmaulHasnaBinding((RelativeLayout) rootView, btnCopy, btnShare,
          btnWallpaper, buttonsLayout, header, ivNext, ivPrevious, textDescription, textMeaning,
          textName, tvImageText);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
