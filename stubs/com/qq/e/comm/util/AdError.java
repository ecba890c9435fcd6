// Stand-in for the GDT ad SDK (com.qq.e): why a load failed.
package com.qq.e.comm.util;

public class AdError {

    public final int errorCode;
    public final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
