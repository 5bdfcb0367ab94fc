// Stand-in for Android_CN_OAID (com.github.gzuliyujiang:oaid, not served here). The OAID is a device vendor's
// service: register() only takes the application.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

import java.security.MessageDigest;

public final class DeviceID {
    static Application application;

    private DeviceID() {
    }

    public static void register(Application app) {
        application = app;
    }

    /** The digest of str in lower-case hex with the given algorithm (e.g. "MD5"), or "" when it cannot be made. */
    public static String calculateHash(String str, String algorithm) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(str.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
