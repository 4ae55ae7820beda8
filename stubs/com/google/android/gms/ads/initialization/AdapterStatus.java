// Stand-in for the Mobile Ads SDK status of one mediation adapter (the SDK is not served here; no
// adapter exists, so no instance is ever made).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
