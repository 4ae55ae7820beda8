// Stand-in for the Mobile Ads SDK reward item (the SDK is not served here). The app names the type in
// its rewarded callback only; no reward is ever earned here, so no instance exists.
package com.google.android.gms.ads.rewarded;

/**
 * Declares no methods, unlike the SDK's getAmount and getType.
 */
public interface RewardItem {
}
