// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api): options for GDT ads, which the
// placeholder ad does not need.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
