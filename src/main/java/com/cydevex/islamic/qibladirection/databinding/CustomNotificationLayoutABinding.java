/*
 * Binds the custom_notification_layout_a layout, whose root is a RelativeLayout. inflate builds
 * the tree and passes the root to bind. bind stores the root twice, as the private root and as
 * customView, then looks up nine children by id: an image, a LinearLayout, a title and six text
 * views. All of them become public final fields. Any absent child aborts the binding with an
 * exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class CustomNotificationLayoutABinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot. bind gives it the same object as customView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not looked up by id. bind fills it by casting the root, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvDhur;

  @NonNull
  public final TextView tvFajar;

  @NonNull
  public final TextView tvIsha;

  @NonNull
  public final TextView tvMagrihb;

  @NonNull
  public final TextView tvSunRise;

  /**
   * Called only from bind after all nine lookups have succeeded, so none of the eleven references
   * is null.
   */
  private CustomNotificationLayoutABinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customView, @NonNull ImageView image, @NonNull LinearLayout llTop,
      @NonNull TextView notificationTitle, @NonNull TextView tvAsr, @NonNull TextView tvDhur,
      @NonNull TextView tvFajar, @NonNull TextView tvIsha, @NonNull TextView tvMagrihb,
      @NonNull TextView tvSunRise) {
    this.rootView = rootView;
    this.customView = customView;
    this.image = image;
    this.llTop = llTop;
    this.notificationTitle = notificationTitle;
    this.tvAsr = tvAsr;
    this.tvDhur = tvDhur;
    this.tvFajar = tvFajar;
    this.tvIsha = tvIsha;
    this.tvMagrihb = tvMagrihb;
    this.tvSunRise = tvSunRise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutABinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach. When attachToParent is true, addView attaches the root
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_notification_layout_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutABinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a RelativeLayout raises
      // ClassCastException before any missing-view check runs.
      RelativeLayout customView = (RelativeLayout) rootView;

      // Lookups follow this order and stop at the first miss. For example, if both tv_asr and
      // tv_isha are absent, only tv_asr is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_asr;
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tv_dhur;
      TextView tvDhur = ViewBindings.findChildViewById(rootView, id);
      if (tvDhur == null) {
        break missingId;
      }

      id = R.id.tv_fajar;
      TextView tvFajar = ViewBindings.findChildViewById(rootView, id);
      if (tvFajar == null) {
        break missingId;
      }

      id = R.id.tv_isha;
      TextView tvIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvIsha == null) {
        break missingId;
      }

      id = R.id.tv_magrihb;
      TextView tvMagrihb = ViewBindings.findChildViewById(rootView, id);
      if (tvMagrihb == null) {
        break missingId;
      }

      id = R.id.tv_sun_rise;
      TextView tvSunRise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunRise == null) {
        break missingId;
      }

      // The second cast yields the same object as customView, so the binding holds one
      // RelativeLayout under two names.
      return new CustomNotificationLayoutABinding((RelativeLayout) rootView, customView, image,
          llTop, notificationTitle, tvAsr, tvDhur, tvFajar, tvIsha, tvMagrihb, tvSunRise);
    }
    // Converts the id left by the failed lookup into a full name such as package:id/tv_sun_rise
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
