// Stand-in for the GDT ad SDK (com.qq.e): who a reward is verified for.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();

        public Builder setUserId(String userId) {
            options.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return options;
        }
    }
}
