// Stand-in for Android_CN_OAID (com.github.gzuliyujiang:oaid, not served here): the device identifiers the
// platform gives (ANDROID_ID, the Widevine DRM id, a pseudo id from the build fields), "" where there is none.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdentifier {
    private static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        DeviceID.register(application);
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // the value that a whole series of old devices shared
        return id == null || "9774d56d682e549c".equals(id) ? "" : id;
    }

    public static String getWidevineID() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE_UUID);
            byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            StringBuilder hex = new StringBuilder();
            for (byte b : id) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Throwable e) {
            return "";
        } finally {
            if (drm != null) {
                drm.close();
            }
        }
    }

    public static String getPseudoID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID + Build.MODEL + Build.PRODUCT
                + Build.MANUFACTURER;
        return DeviceID.calculateHash(fields, "MD5");
    }
}
