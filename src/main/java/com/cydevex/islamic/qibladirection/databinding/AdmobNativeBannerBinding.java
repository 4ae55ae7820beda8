/*
 * Binds the admob_native_banner layout, whose root must be a NativeAdView, to typed fields for its
 * ad icon, texts, call-to-action button and four layout guidelines. inflate creates the tree and
 * passes its root to bind. bind searches for each child in alphabetical order of field name and
 * stops at the first one that is absent. It calls the private constructor only when all nine are
 * present, so a built binding has no null fields.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AdmobNativeBannerBinding  implements ViewBinding {
    /**
     * The layout root, private and returned by getRoot typed as NativeAdView.
     */
    private final  NativeAdView rootView;
    public final  ImageView adAppIcon;
    public final MaterialTextView adBody;
    public final MaterialButton adCallToAction;
    public final MaterialTextView adHeadline;
    public final MaterialTextView adNotificationView;
    /**
     * All four guidelines count as required views: a layout lacking any of them fails in bind even
     * though they only position other views.
     */
    public final Guideline guideline41;
    public final Guideline guideline65;
    public final Guideline guideline75;
    public final Guideline guideline90;

    /**
     * Private, called only from bind, with arguments in field order after the root.
     */
    private AdmobNativeBannerBinding( NativeAdView nativeAdView, ImageView imageView, MaterialTextView bodyView, MaterialButton materialButton, MaterialTextView headlineView, MaterialTextView notificationView, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline) {
        this.rootView = nativeAdView;
        this.adAppIcon = imageView;
        this.adBody = bodyView;
        this.adCallToAction = materialButton;
        this.adHeadline = headlineView;
        this.adNotificationView = notificationView;
        this.guideline41 = firstGuideline;
        this.guideline65 = secondGuideline;
        this.guideline75 = thirdGuideline;
        this.guideline90 = fourthGuideline;
    }

    @Override
    public  NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * No-parent shortcut; the root comes back unattached and without parent-derived layout
     * parameters.
     */
    public static AdmobNativeBannerBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdmobNativeBannerBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
         // attachToRoot is false so that the returned view is the layout root rather than the
         // parent; a non-null viewGroup still supplies the root's layout parameters.
         View inflate = layoutInflater.inflate(R.layout.admob_native_banner, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null here, since addView is called on it when attachToParent
            // is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    

    /**
     * If, say, guideline65 is missing, guideline75 and guideline90 are never searched for, and the
     * failure names guideline65.
     */
    public static AdmobNativeBannerBinding bind( View view) {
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
                        // Requires a MaterialTextView, not just a TextView, so a plain TextView
                        // with this ID throws ClassCastException.
                        MaterialTextView adNotificationView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (adNotificationView != null) {
                            id = R.id.guideline41;
                            Guideline guideline41 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline41 != null) {
                                id = R.id.guideline65;
                                Guideline guideline65 = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline65 != null) {
                                    id = R.id.guideline75;
                                    Guideline guideline75 = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guideline75 != null) {
                                        id = R.id.guideline90;
                                        Guideline guideline90 = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (guideline90 != null) {
                                            // The root cast comes only after all nine children are
                                            // found, so a root that is not a NativeAdView throws
                                            // ClassCastException here rather than earlier.
                                            return new AdmobNativeBannerBinding((NativeAdView) view, adAppIcon, adBody, adCallToAction, adHeadline, adNotificationView, guideline41, guideline65, guideline75, guideline90);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the missing ID, e.g. "Missing required view with
        // ID: com.cydevex.islamic.qibladirection:id/guideline90" when only the last guideline is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
