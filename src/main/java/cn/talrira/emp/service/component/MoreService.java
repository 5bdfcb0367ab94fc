/*
 * Declares settings and app-level actions: mostly screen launches that take no arguments, update
 * checks, and flags for gesture, fingerprint and helper features.
 */
package cn.talrira.emp.service.component;

import cn.talrira.emp.service.callback.IAction;

public interface MoreService {
    void startSettingsActivity();

    void startVersionsActivity();

    void startFeedBackActivity();

    void startFontSizeActivity();

    void startThemeActivity();

    void startFavoriteActivity();

    void startSignatureActivity();

    void startPersonalSettingsActivity();

    void startPermissionActivity(Boolean isFromSplash);

    /**
     * The three checkAppUpdate overloads drop their trailing arguments one at a time.
     */
    void checkAppUpdate(IAction callback, Boolean isFromSplash);

    void checkAppUpdate(IAction callback);

    void checkAppUpdate();

    void startAccountSecurityActivity();

    boolean isGestureEnabled();

    boolean isFingerprintEnabled();

    Boolean smartHelperEnable();

    void closeUpdateDialog();
}
