// Stand-in for the AdMob mediation adapter class (the Mobile Ads SDK is not served here). The app
// only uses the class as the key of its network extras bundle.
package com.google.ads.mediation.admob;

/**
 * This class has no members here, while the real class is a working mediation adapter.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
