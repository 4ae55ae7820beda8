// Stand-in for the Mobile Ads SDK load error (the SDK is not served here). noFill() is the only
// answer any load gets here: code 3, no ad to show.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load reports here: there is no ad server, so nothing is filled. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: there is no ad server in this build.",
                "com.google.android.gms.ads");
    }
}
