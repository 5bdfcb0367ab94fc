/*
 * Holds micro-app constants and paths: the asset URL prefix, an on-device root directory under the
 * app's files directory with one subdirectory per app ID, and a server root set at runtime that is
 * used only to build the update-check URL for debug-mode PageActivity contexts.
 */
package cn.talrira.emp.micro.config;

import android.content.Context;

import cn.talrira.emp.micro.activity.PageActivity;

import java.io.File;

public class MicroAppConfig {

    public static final String MICRO_APP_URL_PREFIX = "file:///android_asset/microapplib/";
    public static final String ROOT_DIR_NAME = "microapp";
    public static final String CONFIG_FILE_NAME = "microapp_config.json";


    /**
     * Static and null until setServerRootUrl is called; unset, the update URL becomes
     * "null/microapp/checkUpdate".
     */
    private static String serverRootUrl;

    private MicroAppConfig() {
    }

    public static void setServerRootUrl(String url) {
        MicroAppConfig.serverRootUrl = url;
    }

    public static String getCheckUpdateUrl(Context context) {
        // 仅在调试模式下返回检查更新地址
        if (context instanceof PageActivity) {
            boolean isDebugMode = ((PageActivity) context).isDebugMode();
            if (isDebugMode) {
                return serverRootUrl + "/microapp/checkUpdate";
            }
        }
        // Reached for any context that is not a PageActivity or is not in debug mode.
        return null;
    }

    public static File getRootDir(Context context) {
        return new File(context.getFilesDir(), ROOT_DIR_NAME);
    }

    /**
     * Example: appId "demo" gives <filesDir>/microapp/demo.
     */
    public static File getAppDir(Context context, String appId) {
        return new File(getRootDir(context), appId);
    }
}
