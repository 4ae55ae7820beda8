// Stand-in for the Mobile Ads SDK rewarded interstitial ad (the SDK is not served here). The app only
// keeps a slot of this type; nothing loads one, so no instance exists.
package com.google.android.gms.ads.rewardedinterstitial;

/**
 * Empty in this stub; the SDK class has load and show.
 */
public abstract class RewardedInterstitialAd {
}
