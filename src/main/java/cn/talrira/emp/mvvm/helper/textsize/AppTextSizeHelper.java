package cn.talrira.emp.mvvm.helper.textsize;

import android.app.Application;
import android.content.Context;

/**
 * The font scale the app's screens use: the one chosen in the app, else the system's.
 * Activities apply fontScaled to their resources.
 */
public class AppTextSizeHelper {
    public static float fontScaled = 1f;
    public static float systemFontScale = 1f;

    public static void init(Application application) {
        Utils.assertNotNull(application);
        refreshFontScale(application);
    }

    /** Reads the system scale again (it may have changed) and recomputes fontScaled. */
    public static void refreshFontScale(Application application) {
        systemFontScale = application.getResources().getConfiguration().fontScale;
        float appFontScale = PreferenceUtil.getAppFontScale(application);
        fontScaled = appFontScale > 0 ? appFontScale : systemFontScale;
    }

    /** The user chose a scale: it applies from now on and is kept. */
    public static void onFontScaled(Context context, float scale) {
        fontScaled = scale;
        PreferenceUtil.saveAppFontScale(context, scale);
    }
}
