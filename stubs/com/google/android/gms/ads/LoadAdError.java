// Stand-in for the Mobile Ads SDK load error (the SDK is not served here). noFill() is the only
// answer any load gets here: no ad to show.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private LoadAdError(String message) {
        super(message);
    }

    /** The error every load reports here: there is no ad server, so nothing is filled. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill: there is no ad server in this build.");
    }
}
