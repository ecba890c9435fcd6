// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): what a load asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        // The stand-in has no server to verify a reward for this user.
        public Builder setUserID(String userID) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
