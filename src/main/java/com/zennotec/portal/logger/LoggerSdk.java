/*
 * Sets up the static orhanobut Logger once per process: init stores the application context and
 * installs a logcat adapter and a disk adapter, each filtered by the tags in a LoggerConfig.
 * mergeTags and convertTag share a static map that lets callers report several tags under one
 * merged name. getLoggerDirectory needs the stored context and otherwise falls back to external
 * storage.
 */
package com.zennotec.portal.logger;

import android.content.Context;
import android.os.Environment;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.LogcatFormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.TxtFormatStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoggerSdk {

    public static final String TAG_PRE = "Portal";
    public static final String TAG_DEFAULT = "Default";
    private static Context context;
    private static Map<String, List<String>> map = new HashMap<>();

    public static void init(Context con, LoggerConfig config) {
        // Only the first call takes effect; later calls with a different config are ignored, and
        // the merge map is left as it is.
        if (context != null) {
            return;
        }
        map.clear();
        context = con.getApplicationContext();
        saveLog(config);
    }

    /**
     * Empty lists are skipped; reusing a newTagName replaces its earlier list.
     */
    public static void mergeTags(List<String> list, String newTagName) {
        if (!list.isEmpty()) {
            map.put(newTagName, list);
        }
    }

    /**
     * Scans every merged list; for example, after mergeTags([A, B], "Net"), convertTag("B")
     * returns "Net" and convertTag("C") returns "C". If a tag is in several lists, HashMap
     * iteration order decides which name is returned.
     */
    public static String convertTag(String oldTag) {
        if (!map.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                List<String> list = entry.getValue();
                if (!list.isEmpty() && list.contains(oldTag)) {
                    return entry.getKey();
                }
            }
        }
        return oldTag;
    }


    /**
     * 配置控制台与文件日志输出
     */
    private static void saveLog(LoggerConfig config) {
        // Existing adapters are removed first, so the adapters below are the only ones installed.
        Logger.clearLogAdapters();
        if (config.getConsoleTagMode() != LoggerConfig.TagMode.NONE) {
            LogcatFormatStrategy formatStrategy = LogcatFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .tag(TAG_PRE)
                    .build();
            // The priority is ignored. INCLUDE passes only the listed tags, and any other mode
            // passes all tags except the listed ones.
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy){
                @Override
                public boolean isLoggable(int priority, String tag) {
                    if (config.getConsoleTagMode() == LoggerConfig.TagMode.INCLUDE) {
                        return config.getConsoleTags().contains(tag);
                    } else {
                        return !config.getConsoleTags().contains(tag);
                    }
                }
            });
        }

        if (config.getFileTagMode() != LoggerConfig.TagMode.NONE) {
            TxtFormatStrategy csvFormatStrategy = TxtFormatStrategy.newBuilder()
                    .tag(TAG_PRE)
                    .build();
            Logger.addLogAdapter(new DiskLogAdapter(csvFormatStrategy){
                @Override
                public boolean isLoggable(int priority, String tag) {
                    if (config.getFileTagMode() == LoggerConfig.TagMode.INCLUDE) {
                        return config.getFileTags().contains(tag);
                    } else {
                        return !config.getFileTags().contains(tag);
                    }
                }
            });
        }
    }

    /**
     * If the context is null or there is no external cache dir, the exception is caught and the
     * external storage root is used. The result is that path plus "/logger".
     */
    public static String getLoggerDirectory() {
        String externalRootPath;
        try {
            externalRootPath = context.getExternalCacheDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            externalRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return externalRootPath + File.separatorChar + "logger";
    }

}
