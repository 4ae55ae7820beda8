// Stand-in for the Mobile Ads SDK native ad options (the SDK is not served here): the builder takes
// where the AdChoices mark would go; no native ad is ever shown here, so nothing reads it.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * The placement is ignored in this stub, unlike the Mobile Ads SDK, which positions the
         * AdChoices mark with it.
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
