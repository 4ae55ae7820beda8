// Stand-in for the Mobile Ads SDK interstitial load callback (the SDK is not served here; only
// onAdFailedToLoad is ever called, with a no-fill error).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
