/*
 * Stores theme settings in MMKV: writes and reads use the per-user store, and getInt also falls
 * back to the default store.
 */
package cn.talrira.feature.ui.theme

import com.zennotec.aphone.base.mmkv.MMKVUtil

class DefaultThemeStorage : ThemeStorage {
    private val appPreferenceHelper = MMKVUtil.getDefault()
    private val userAppPreferenceHelper = MMKVUtil.getUserMMKV()

    override fun putString(key: String, value: String?) {
        userAppPreferenceHelper.saveString(key, value)
    }

    override fun getString(key: String): String? {
        return userAppPreferenceHelper.getString(key, null)
    }

    override fun putInt(key: String, value: Int) {
        userAppPreferenceHelper.saveInteger(key, value)
    }

    override fun getInt(key: String, default: Int): Int {
        // Fallback order is the user store, then the default store, then the given default.
        return userAppPreferenceHelper.getInteger(key,
            appPreferenceHelper.getInteger(key, default))
    }

}
