/*
 * Measures and clears two groups of cached data, named by the two Chinese constants, which serve
 * as both map keys and selection labels. getCache builds the file group from the parent of the app
 * temp directory, minus the infodata file and the CDR directory. It builds the temp group from the
 * WebView data directory, the WebView cache folder and the CDR directory. deleteCache clears each
 * group whose name is in the list, using a recursive delete that skips excluded absolute paths, so
 * clearing the file group leaves infodata and CDR alone.
 */
package com.library.android.ui.utils;

import android.content.Context;

import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.orhanobut.logger.Logger;
import com.zennotec.happ.sdk.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存工具类
 */
public class CacheUtil {

    private static final String NAME_FILE = "文件缓存";

    private static final String NAME_TEMP = "临时缓存";

    /**
     * A null or missing file counts as zero bytes, so an absent part adds or subtracts nothing in
     * getCache.
     */
    private static long getFileSize(File file) {
        long length = 0;
        if (file != null && file.exists()) {
            length = FileUtils.sizeOf(file);
        }
        return length;
    }

    /*
     * key : 缓存名，vlaue : 缓存大小
     */
    public static Map<String, Long> getCache(Context context) {
        Map<String, Long> cacheInfo = new HashMap<>();
        File webviewDir = context.getDir("app_webview", Context.MODE_PRIVATE);
        File webCache = new File(context.getCacheDir(), "WebView");
        File cdrCache = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), WidgetConfigProperties.TEMP_DIR + "CDR");
        File fileDir = WidgetFileUtils.getOwnCacheDirectory(context, WidgetConfigProperties.TEMP_DIR);
        File fileData = new File(fileDir, "infodata");
        // CDR is subtracted here and added to the temp group, so its bytes are reported under the
        // temp name rather than under both.
        cacheInfo.put(NAME_FILE, getFileSize(fileDir.getParentFile()) - getFileSize(fileData) - getFileSize(cdrCache));
        cacheInfo.put(NAME_TEMP, getFileSize(webviewDir) + getFileSize(webCache) + getFileSize(cdrCache));
        return cacheInfo;
    }

    public static void deleteCache(Context context, List<String> cacheName) {
        // A null or empty list deletes nothing, and names matching neither constant are ignored.
        if (cacheName == null || cacheName.isEmpty()) {
            return;
        }
        if (cacheName.contains(NAME_FILE)) {
            deleteFileCache(context);
        }
        if (cacheName.contains(NAME_TEMP)) {
            deleteTempCache(context);
        }
    }

    private static void deleteFileCache(Context context) {
        File fileDir = WidgetFileUtils.getOwnCacheDirectory(context, WidgetConfigProperties.TEMP_DIR);
        File fileData = new File(fileDir, "infodata");
        File cdrCache = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), WidgetConfigProperties.TEMP_DIR + "CDR");
        List<String> fileNames = new ArrayList<>();
        fileNames.add(fileData.getAbsolutePath());
        fileNames.add(cdrCache.getAbsolutePath());
        deleteFile(fileDir.getParentFile(), fileNames);
    }

    private static void deleteTempCache(Context context) {
        File webviewDir = context.getDir("app_webview", Context.MODE_PRIVATE);
        File webCache = new File(context.getCacheDir(), "WebView");
        File cdrCache = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), WidgetConfigProperties.TEMP_DIR + "CDR");
        deleteFile(webviewDir, null);
        deleteFile(webCache, null);
        deleteFile(cdrCache, null);
    }

    private static void deleteFile(File file, List<String> excludeFilePaths){
        try{
            if (file != null && file.exists()) {
                // Exclusion is an exact absolute-path match, so an excluded directory is skipped
                // together with its contents. Its parents are still tried, and File.delete returns
                // false on a directory that is not empty.
                if (excludeFilePaths != null && excludeFilePaths.contains(file.getAbsolutePath())) {
                    return;
                }
                if (file.isDirectory()) {
                    File[] childFiles = file.listFiles();
                    for (File childfile : childFiles) {
                        deleteFile(childfile, excludeFilePaths);
                    }
                }
                file.delete();
            }
        } catch (Exception ex) {
            Logger.e("删除缓存错误");
        }
    }
}
