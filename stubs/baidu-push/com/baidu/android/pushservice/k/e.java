// Stand-in for a helper of the Baidu push SDK (not served here) that the given image cache
// (pushservice.a.a.d) uses: the MD5 digest of the bytes in hex, the cache's key for an image URI.
package com.baidu.android.pushservice.k;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class e {
    public static String a(byte[] data, boolean upperCase) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format(upperCase ? "%02X" : "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
    }
}
