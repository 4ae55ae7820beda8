// Stand-in for the Mobile Ads SDK ad listener (the SDK is not served here). Every method does
// nothing by default; here only onAdFailedToLoad is ever called, with a no-fill error.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
