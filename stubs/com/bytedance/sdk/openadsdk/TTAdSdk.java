// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): hands out its ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}
