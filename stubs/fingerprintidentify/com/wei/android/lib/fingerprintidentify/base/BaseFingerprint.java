// Stand-in for FingerprintIdentify (com.wei.android.lib:fingerprintidentify, not served here; a device).
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    public interface ExceptionListener {
        void onCatchException(Throwable exception);
    }
}
