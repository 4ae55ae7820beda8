// Stand-in for the Mobile Ads SDK load callback of full-screen ads (the SDK is not served here). Here
// only onAdFailedToLoad is ever called, with LoadAdError.noFill(), on the main thread.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
