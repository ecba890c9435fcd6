// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api): why a load or show failed.
package com.bytedance.msdk.api;

public class AdError {

    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int thirdSdkErrorCode, String thirdSdkErrorMessage) {
        this.thirdSdkErrorCode = thirdSdkErrorCode;
        this.thirdSdkErrorMessage = thirdSdkErrorMessage;
    }
}
