/*
 * Loads properties files from assets and caches each one by its file name. init must run for a
 * file before getProperty can return its values. A file that cannot be opened is cached as an
 * empty Properties, so it reads as having no keys. Both methods lock the shared map, so they can
 * be called from different threads.
 */
package com.library.android.widget.utils.properties;

import android.content.Context;

import com.library.android.widget.utils.log.WidgetLogger;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * assets 下的 properties 配置文件读取，按文件名缓存
 */
public class WidgetPropertiesUtils {

    /**
     * Keyed by asset file name; a repeated init replaces the earlier entry.
     */
    private static final Map<String, Properties> PROPERTIES_MAP = new HashMap<>();

    /**
     * 加载 assets 中的配置文件，文件不存在时记为空配置
     */
    public static void init(Context context, String fileName) {
        Properties properties = new Properties();
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            properties.load(in);
        } catch (Exception e) {
            WidgetLogger.w("WidgetPropertiesUtils", fileName + " 不存在或无法读取");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        synchronized (PROPERTIES_MAP) {
            // Stored whether or not loading succeeded, so a failed file reads as empty rather than
            // as not loaded.
            PROPERTIES_MAP.put(fileName, properties);
        }
    }

    /**
     * 读取配置值，文件未加载或没有该 key 时返回 null
     */
    public static String getProperty(String fileName, String key) {
        synchronized (PROPERTIES_MAP) {
            Properties properties = PROPERTIES_MAP.get(fileName);
            return properties == null ? null : properties.getProperty(key);
        }
    }
}
