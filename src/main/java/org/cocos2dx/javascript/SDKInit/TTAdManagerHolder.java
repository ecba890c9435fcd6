/*
 * Returns the CSJ SDK's ad manager by asking TTAdSdk on every call and keeps no reference of its
 * own.
 */
package org.cocos2dx.javascript.SDKInit;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
