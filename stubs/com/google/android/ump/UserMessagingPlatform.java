// Stand-in for the User Messaging Platform entry point (the UMP SDK is not served here). No consent
// form is needed here: the dismissed listener is called on the main thread with no error (null).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /**
     * The activity is never used, unlike the UMP SDK, which shows its form over it when consent is
     * required.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {
        /** formError is null when no form was needed or it was dismissed without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
