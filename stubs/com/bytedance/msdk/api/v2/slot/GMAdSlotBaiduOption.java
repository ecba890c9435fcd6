// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api): options for Baidu ads, which the
// placeholder ad does not need.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
