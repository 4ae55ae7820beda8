// Stand-in for the Mobile Ads SDK rewarded interstitial load callback (the SDK is not served here;
// only onAdFailedToLoad is ever called, with a no-fill error).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
