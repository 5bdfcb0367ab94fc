/*
 * Thin wrappers over Resources: each call reads the value again, and an unknown id throws
 * Resources.NotFoundException.
 */
package com.zennotec.emp.im.base.util;

import android.content.Context;

/**
 * Reads configuration values from resources.
 */
public class ResUtil {

    public static boolean getBoolean(Context context, int id) {
        return context.getResources().getBoolean(id);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
