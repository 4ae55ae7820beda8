/*
 * Reports events while a rewarded ad is shown full screen; the earned reward arrives as the Mobile
 * Ads RewardItem.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks

import com.google.android.gms.ads.rewarded.RewardItem

interface RewardedOnShowCallBack {
    fun onAdClicked()
    fun onUserEarnedReward(ad: RewardItem)
    fun onAdDismissedFullScreenContent()
    fun onAdShowedFullScreenContent()
    fun onAdImpression()
    fun onAdFailedToShowFullScreenContent()
}
