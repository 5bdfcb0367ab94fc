/*
 * Reads the first-launch flag from the MMKV store returned for null; it defaults to true until
 * written.
 */
package net.cytenia.emp.splash.data.mmkv

import com.zennotec.aphone.base.mmkv.MMKVUtil

import javax.inject.Inject

class AppLaunchDao @Inject constructor() {
    val firstLaunch get() = MMKVUtil.getMMKV(null).getBoolean("isFirstLaunch", true)

}
