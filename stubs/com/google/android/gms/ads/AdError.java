// Stand-in for the Mobile Ads SDK error type (the SDK is not served here): the message the app logs.
package com.google.android.gms.ads;

/**
 * This stub keeps only a message, while the SDK's AdError also carries a code and a domain.
 */
public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
