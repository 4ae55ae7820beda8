/*
 * Binds the admob_native_ad_small layout, whose root must be a NativeAdView, to typed fields for
 * the ad's icon, text, button, an inner panel and two guidelines. inflate builds the tree and
 * passes the root to bind. bind checks each child in alphabetical order of field name and builds
 * the binding only when all eight exist, so its fields are never null. Any missing child ends
 * binding with a NullPointerException that names it.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AdmobNativeAdSmallBinding  implements  ViewBinding {
    /**
     * The layout root, private, handed out through getRoot as a NativeAdView.
     */
    private final NativeAdView rootView;
    public final ImageView adAppIcon;
    public final MaterialTextView adBody;
    public final MaterialButton adCallToAction;
    public final MaterialTextView adHeadline;
    public final TextView adNotificationView;
    /**
     * A ConstraintLayout found inside the root by ID, distinct from the root itself.
     */
    public final ConstraintLayout dataPanel;
    public final Guideline guideline41;
    public final  Guideline guideline75;

    /**
     * Private, called only by bind; after the root, the arguments match the field order.
     */
    private AdmobNativeAdSmallBinding( NativeAdView nativeAdView, ImageView imageView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView headlineView, TextView textView, ConstraintLayout constraintLayout, Guideline guideline, Guideline secondGuideline) {
        this.rootView = nativeAdView;
        this.adAppIcon = imageView;
        this.adBody = materialTextView;
        this.adCallToAction = materialButton;
        this.adHeadline = headlineView;
        this.adNotificationView = textView;
        this.dataPanel = constraintLayout;
        this.guideline41 = guideline;
        this.guideline75 = secondGuideline;
    }

    @Override
    public  NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent: the root is returned unattached and has no parent-derived layout
     * parameters.
     */
    public static AdmobNativeAdSmallBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdmobNativeAdSmallBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
         // Inflating with attachToRoot false keeps the returned view as the layout root that bind
         // needs; when attachToParent is true, viewGroup must be non-null for the addView below.
         View inflate = layoutInflater.inflate(R.layout.admob_native_ad_small, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order of checks decides which ID is reported: with both data_panel and guideline75
     * missing, the search stops at data_panel and names only that one.
     */
    public static AdmobNativeAdSmallBinding bind( View view) {
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (adAppIcon != null) {
            id = R.id.ad_body;
            MaterialTextView adBody = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                MaterialButton adCallToAction = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    MaterialTextView adHeadline = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (adHeadline != null) {
                        id = R.id.ad_notification_view;
                        // This layout only needs a TextView here, so any TextView subclass passes
                        // the cast.
                        TextView adNotificationView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (adNotificationView != null) {
                            id = R.id.data_panel;
                            ConstraintLayout dataPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (dataPanel != null) {
                                id = R.id.guideline41;
                                Guideline guideline41 = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline41 != null) {
                                    id = R.id.guideline75;
                                    Guideline guideline75 = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guideline75 != null) {
                                        // The root is cast to NativeAdView only here, after all
                                        // eight lookups succeed; another root type throws
                                        // ClassCastException.
                                        return new AdmobNativeAdSmallBinding((NativeAdView) view, adAppIcon, adBody, adCallToAction, adHeadline, adNotificationView, dataPanel, guideline41, guideline75);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose lookup returned null, e.g. a missing headline gives "Missing
        // required view with ID: com.cydevex.islamic.qibladirection:id/ad_headline".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
