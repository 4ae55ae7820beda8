/*
 * Binds the admob_banner_native layout, whose root must be a NativeAdView, to typed fields for the
 * ad's required child views. inflate creates the tree and passes its root to bind, which looks up
 * each child in turn and builds the binding only once all of them are found.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public final class AdmobBannerNativeBinding  implements ViewBinding {
   
    /**
     * Kept private and returned by getRoot typed as NativeAdView, so callers get the ad container
     * without a cast.
     */
    private final  NativeAdView rootView;
    public final AppCompatImageView adAppIcon;
    public final MaterialTextView adAttribute;
    public final TextView adBody;
    public final  MaterialTextView adCallToAction;
    public final  MaterialTextView adHeadline;


    /**
     * Private, so it is reached only through bind after its null checks, and every field of a
     * built binding is non-null.
     */
    private AdmobBannerNativeBinding( NativeAdView nativeAdView, AppCompatImageView appCompatImageView, MaterialTextView attributeView, TextView textView, MaterialTextView callToActionView, MaterialTextView headlineView) {
        this.rootView = nativeAdView;
        this.adAppIcon = appCompatImageView;
        this.adAttribute = attributeView;
        this.adBody = textView;
        this.adCallToAction = callToActionView;
        this.adHeadline = headlineView;
    }

    @Override
    public  NativeAdView getRoot() {
        return this.rootView;
    }

    public static AdmobBannerNativeBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdmobBannerNativeBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
         // Inflating without attaching makes LayoutInflater return the layout root that bind
         // expects. When attachToParent is true, viewGroup must be non-null.
         View inflate = layoutInflater.inflate(R.layout.admob_banner_native, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdmobBannerNativeBinding bind( View rootView) {
        int id = R.id.ad_app_icon;
        // The cast needs the view with this ID to be an AppCompatImageView or a subclass of it; a
        // plain ImageView would throw ClassCastException.
        AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon != null) {
            id = R.id.ad_attribute;
            MaterialTextView adAttribute = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (adAttribute != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    MaterialTextView adCallToAction = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        MaterialTextView adHeadline = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (adHeadline != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a NativeAdView throws ClassCastException at this point.
                            return new AdmobBannerNativeBinding((NativeAdView) rootView, adAppIcon, adAttribute, adBody, adCallToAction, adHeadline);
                        }
                    }
                }
            }
        }
        // id still holds the first missing ID in lookup order; with only the body missing, the
        // message reads "Missing required view with ID:
        // com.cydevex.islamic.qibladirection:id/ad_body".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
