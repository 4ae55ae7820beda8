// Stand-in for the Mobile Ads SDK initialization status (the SDK is not served here): maps each
// mediation adapter's class name to its status; here the map is always empty.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
