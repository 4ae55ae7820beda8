// Stand-in for the Mobile Ads SDK native ad media (the SDK is not served here; no native ad is ever
// loaded, so no instance exists).
package com.google.android.gms.ads;

public interface MediaContent {
}
