// Stand-in for Firebase's app object (Firebase is not served here): initializing does nothing, as no
// Firebase service is reached.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private FirebaseApp() {
    }

    /**
     * Returns nothing in this stub, unlike Firebase, which returns the FirebaseApp.
     */
    public static void initializeApp(Context context) {
    }
}
