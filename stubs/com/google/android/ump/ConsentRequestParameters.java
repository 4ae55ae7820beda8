// Stand-in for the User Messaging Platform request parameters (the UMP SDK is not served here): the
// builder takes the under-age-of-consent tag the app sets; with no consent server nothing reads it.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
