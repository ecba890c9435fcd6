// Stand-in for the KS ad SDK (com.kwad.sdk.api): what a load asks for.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        // The placeholder ad plays the same in either orientation.
        public Builder screenOrientation(int screenOrientation) {
            return this;
        }

        // The stand-in has no server to send the reward callback's data to.
        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
