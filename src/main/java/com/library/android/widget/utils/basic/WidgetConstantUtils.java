/*
 * Builds the FileProvider authority string from the host package.
 */
package com.library.android.widget.utils.basic;

import android.content.Context;

/**
 * 公共常量工具类
 */
public class WidgetConstantUtils {

    /**
     * FileProvider 的 authority：宿主包名 + ".fileprovider"
     */
    public static String getFileProviderAuthority(Context context) {
        // Example: package com.example.app yields com.example.app.fileprovider.
        return context.getPackageName() + ".fileprovider";
    }
}
