// Stand-in for the Mobile Ads SDK ad request (the SDK is not served here): the builder takes the
// network extras the app adds; no request ever leaves the device, so nothing reads them.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
