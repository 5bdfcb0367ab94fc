package cn.talrira.emp.mvvm.helper.textsize;

import android.content.Context;

/**
 * Where the font scale chosen in the app is kept.
 */
public class PreferenceUtil {
    private static final String PREFERENCES = "emp_text_size";
    private static final String KEY_APP_FONT_SCALE = "app_font_scale";

    /**
     * The font scale chosen in the app, or -1 while none was chosen (the system's applies).
     */
    public static float getAppFontScale(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getFloat(KEY_APP_FONT_SCALE, -1f);
    }

    public static void saveAppFontScale(Context context, float scale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putFloat(KEY_APP_FONT_SCALE, scale).apply();
    }
}
