// Stand-in for the GDT ad SDK (com.qq.e): who a reward is verified for.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    public static class Builder {
        // The stand-in has no server to verify a reward for this user.
        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
