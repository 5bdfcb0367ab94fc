// Stand-in for FingerprintIdentify (com.wei.android.lib:fingerprintidentify, not served here; a device): it asks the
// platform's FingerprintManager whether the device has a sensor and an enrolled finger.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    private final FingerprintManager manager;

    public FingerprintIdentify(Context context) {
        manager = context.getSystemService(FingerprintManager.class);
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    public void setExceptionListener(BaseFingerprint.ExceptionListener listener) {
    }

    public void init() {
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public boolean isHardwareEnable() {
        return manager != null && manager.isHardwareDetected();
    }

    public boolean isRegisteredFingerprint() {
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public void cancelIdentify() {
    }
}
