// Stand-in for FingerprintIdentify (com.wei.android.lib:fingerprintidentify, not served here): a device
// without fingerprint hardware, so nothing is enabled and there is nothing to identify.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    public FingerprintIdentify(Context context) {
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    public void setExceptionListener(BaseFingerprint.ExceptionListener listener) {
    }

    public void init() {
    }

    public boolean isFingerprintEnable() {
        return false;
    }

    public boolean isHardwareEnable() {
        return false;
    }

    public boolean isRegisteredFingerprint() {
        return false;
    }

    public void cancelIdentify() {
    }
}
