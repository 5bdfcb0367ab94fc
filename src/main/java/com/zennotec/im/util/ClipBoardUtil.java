/*
 * Reads the system clipboard's first item as text.
 */
package com.zennotec.im.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zennotec.aphone.base.Base;

/**
 * Reads the system clipboard.
 */
public class ClipBoardUtil {
    /**
     * The clipboard's first text, "" when it holds none.
     */
    public static String getContent() {
        ClipboardManager cm = (ClipboardManager) Base.INSTANCE.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        // No clipboard service, an empty clip, or a first item without text all give "", so
        // callers never see null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
