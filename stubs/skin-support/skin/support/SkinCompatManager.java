// Stand-in for Android-skin-support (skin.support): the skin manager. No skin packages exist here, so
// loadSkin() keeps the default skin, which is the app's own resources.
package skin.support;

import android.app.Application;

public class SkinCompatManager {
    private static SkinCompatManager instance;
    private boolean skinStatusBarColorEnable = true;
    private boolean skinWindowBackgroundEnable = true;

    private SkinCompatManager() {
    }

    /** Skin support for views made without an activity hook (as the app asks). */
    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            instance = new SkinCompatManager();
        }
        return instance;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        skinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    /** Loads the last chosen skin: always the default one here. */
    public void loadSkin() {
    }
}
