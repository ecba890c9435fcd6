// Stand-in for the KS ad SDK (com.kwad.sdk.api): how a video is shown.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {
        // The placeholder ad plays the same in either orientation.
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
