/*
 * Holds typed references to two TextViews, eveningbtn and morningbtn, and a ViewPager, all found
 * by id under a LinearLayout root. inflate creates the layout from fragment_more_azkar and hands
 * its root to bind. bind resolves the three ids in a fixed order and returns a binding only when
 * all three exist. The first missing one is reported by name in a NullPointerException.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentMoreAzkarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eveningbtn;

  @NonNull
  public final TextView morningbtn;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMoreAzkarBinding(@NonNull LinearLayout rootView, @NonNull TextView eveningbtn,
      @NonNull TextView morningbtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.eveningbtn = eveningbtn;
    this.morningbtn = morningbtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAzkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAzkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the new LinearLayout instead of parent, so bind
    // receives the layout's own root. Layout params still come from parent.
    View root = inflater.inflate(R.layout.fragment_more_azkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAzkarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // On each failed lookup, id still holds the id that was just tried. For example, if
      // viewPager is absent, both text views are found, id equals R.id.viewPager, and the message
      // ends with that id's resource name.
      id = R.id.eveningbtn;
      TextView eveningbtn = ViewBindings.findChildViewById(rootView, id);
      if (eveningbtn == null) {
        break missingId;
      }

      id = R.id.morningbtn;
      TextView morningbtn = ViewBindings.findChildViewById(rootView, id);
      if (morningbtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentMoreAzkarBinding((LinearLayout) rootView, eveningbtn, morningbtn,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
