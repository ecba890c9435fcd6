// Stand-in for the KS ad SDK (com.kwad.sdk.api): a native ad (only named, never loaded here).
package com.kwad.sdk.api;

public interface KsNativeAd {
}
