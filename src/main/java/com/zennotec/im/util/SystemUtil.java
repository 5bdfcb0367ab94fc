package com.zennotec.im.util;

import android.text.util.Linkify;
import android.widget.TextView;

import com.zennotec.im.R;
import com.zennotec.mobile.imsdk.LongHolder;

import java.util.regex.Pattern;

/**
 * Helpers around the system: phone links, resources by name, the server's clock.
 */
public class SystemUtil {
    private static final Pattern PHONE = Pattern.compile("(\\+?\\d{1,4}[- ]?)?(1\\d{10}|\\d{3,4}-?\\d{7,8})");

    /**
     * Turns phone numbers in the text into tel: links.
     */
    public static void addTelLinkify(TextView textView) {
        Linkify.addLinks(textView, PHONE, "tel:");
    }

    /**
     * The drawable (or mipmap) of that name, 0 when there is none.
     */
    public static int getDrawableId(String name) {
        try {
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            try {
                return R.mipmap.class.getField(name).getInt(null);
            } catch (ReflectiveOperationException e2) {
                return 0;
            }
        }
    }

    /**
     * Now on the server's clock: the local time plus the offset learned from the IM server's answers.
     */
    public static long getServerTime() {
        return System.currentTimeMillis() + LongHolder.serverTimeOffset;
    }
}
