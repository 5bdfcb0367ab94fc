/*
 * Wraps the private SharedPreferences file "widget_other" as a lazily created singleton, built
 * from the application held by OutletCenter's happ outlet, so that outlet must be set up before
 * the first getOtherInstance. Reads return the given default when a key is absent. Writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.library.android.widget.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.library.android.widget.outlet.OutletCenter;

/**
 * 持久化键值缓存
 */
public class WidgetSharedPreferences {

    private static final String OTHER_NAME = "widget_other";

    private static WidgetSharedPreferences otherInstance;

    private final SharedPreferences preferences;

    private WidgetSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * 页面数据缓存(diskcache)使用的实例
     */
    public static synchronized WidgetSharedPreferences getOtherInstance() {
        // synchronized lazy creation ensures concurrent first callers share one instance.
        if (otherInstance == null) {
            otherInstance = new WidgetSharedPreferences(OutletCenter.getHappOutlet().getApplication()
                    .getSharedPreferences(OTHER_NAME, Context.MODE_PRIVATE));
        }
        return otherInstance;
    }

    public void setString(String key, String value) {
        // apply does not report write failures; the value is readable through getString straight
        // away.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
