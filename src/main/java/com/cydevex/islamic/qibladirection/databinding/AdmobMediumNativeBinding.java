/*
 * Binds the admob_medium_native layout, whose root must be a NativeAdView, to typed fields for its
 * ad text, icon, rating bar, media area and a guideline. inflate builds the tree and hands its
 * root to bind. bind looks the children up one at a time in alphabetical order of field name and
 * gives up at the first that is absent. Only when all nine are found does it call the private
 * constructor, so a built binding never holds null fields.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AdmobMediumNativeBinding  implements ViewBinding {
    /**
     * Private root of the layout, returned by getRoot typed as NativeAdView.
     */
    private final  NativeAdView rootView;
    public final TextView adAdvertiser;
    public final  ImageView adAppIcon;
    public final  TextView adAttribute;
    public final MaterialTextView adBody;
    public final MaterialButton adCallToAction;
    public final MaterialTextView adHeadline;
    public final RatingBar adStars;
    /**
     * A Guideline only positions other views, yet bind treats it as required: if it is missing,
     * binding fails just as it would for a visible view.
     */
    public final Guideline guideline6;
    public final  MediaView mediaView;

    /**
     * Arguments after the root follow the field declaration order; bind is the only caller.
     */
    private AdmobMediumNativeBinding(NativeAdView nativeAdView, TextView textView, ImageView imageView, TextView attributeView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView headlineView, RatingBar ratingBar, Guideline guideline, MediaView mediaView) {
        this.rootView = nativeAdView;
        this.adAdvertiser = textView;
        this.adAppIcon = imageView;
        this.adAttribute = attributeView;
        this.adBody = materialTextView;
        this.adCallToAction = materialButton;
        this.adHeadline = headlineView;
        this.adStars = ratingBar;
        this.guideline6 = guideline;
        this.mediaView = mediaView;
    }

    @Override
    public NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is
     * returned unattached.
     */
    public static AdmobMediumNativeBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdmobMediumNativeBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
         // attachToRoot is false so that the inflated root, not the parent, comes back for bind;
         // attaching, if asked for, happens separately below.
         View inflate = layoutInflater.inflate(R.layout.admob_medium_native, viewGroup, false);
        if (attachToParent) {
            // Requires viewGroup to be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    

    /**
     * Each failed lookup skips all later ones. For example, if ad_stars is missing, the guideline
     * and media view are never searched for, and ad_stars is the one reported.
     */
    public static AdmobMediumNativeBinding bind( View view) {
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(view, id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (adAppIcon != null) {
                id = R.id.ad_attribute;
                TextView adAttribute = (TextView) ViewBindings.findChildViewById(view, id);
                if (adAttribute != null) {
                    id = R.id.ad_body;
                    MaterialTextView adBody = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (adBody != null) {
                        id = R.id.ad_call_to_action;
                        // Requires the view with this ID to be a MaterialButton; a view of any
                        // other class throws ClassCastException here.
                        MaterialButton adCallToAction = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (adCallToAction != null) {
                            id = R.id.ad_headline;
                            MaterialTextView adHeadline = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (adHeadline != null) {
                                id = R.id.ad_stars;
                                RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(view, id);
                                if (adStars != null) {
                                    id = R.id.guideline6;
                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guideline6 != null) {
                                        id = R.id.media_view;
                                        MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, id);
                                        if (mediaView != null) {
                                            // The root cast runs last, after every child is found;
                                            // a root of any other type throws ClassCastException.
                                            return new AdmobMediumNativeBinding((NativeAdView) view, adAdvertiser, adAppIcon, adAttribute, adBody, adCallToAction, adHeadline, adStars, guideline6, mediaView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing ID to "package:type/entry", e.g.
        // "com.cydevex.islamic.qibladirection:id/media_view" when only the media view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
