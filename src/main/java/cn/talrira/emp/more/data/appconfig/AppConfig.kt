/*
 * Resolves boolean settings by layering lookups over a default: each source is queried in turn
 * with the previous result as its fallback, so later steps take precedence over earlier ones. A
 * Key names the key to use in each source, and blank names skip that step. PASSWORD_CHECK_MOBILE
 * sets only a server key and a build-config override key.
 */
package cn.talrira.emp.more.data.appconfig

import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig

val PASSWORD_CHECK_MOBILE = AppConfig.Key(
    serverConfigKey = "secret_config.password_check_mobile",
    buildConfigOverrideKey = "password_check_mobile"
)

/**
 * 保存应用配置相关
 */
object AppConfig {
    data class Key(
        val serverConfigKey: String = "",
        val serverConfigOverrideKey: String = "",

        val buildConfigKey: String = "",
        val buildConfigOverrideKey: String = "",

        val localConfigKey: String = ""
    )

    /**
     * config key的优先级：
     *
     * 1. Key.serverConfigOverrideKey
     * 2. Key.buildConfigOverrideKey
     * 3. Key.localConfigKey
     * 4. Key.buildConfigKey
     * 5. Key.serverConfigKey
     */
    fun getBoolean(key: Key, defaultValue: Boolean): Boolean {
        var value = defaultValue

        /**
         * For PASSWORD_CHECK_MOBILE, if server config yields true and build config yields false
         * for the override key, the override step runs later, so false is returned.
         */
        value =
            getServerConfigBoolean(key.serverConfigKey, value)

        value =
            getBuildConfigBoolean(key.buildConfigKey, value)

        value = getLocalConfigBoolean(key.localConfigKey, value)

        value =
            getBuildConfigBoolean(key.buildConfigOverrideKey, value)

        value =
            getServerConfigBoolean(key.serverConfigOverrideKey, value)

        return value
    }

    private fun getServerConfigBoolean(key: String, defaultValue: Boolean): Boolean {
        // A blank key skips the lookup and passes the fallback through unchanged.
        return if (key.isBlank()) {
            defaultValue
        } else {
            ServerConfig().getBoolean(key, defaultValue)
        }
    }

    private fun getBuildConfigBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (key.isBlank()) {
            defaultValue
        } else {
            BuildConfigUtil.getBoolean(key, defaultValue)
        }
    }

    private fun getLocalConfigBoolean(localConfigKey: String, defaultValue: Boolean): Boolean {
        if (localConfigKey.isBlank()) {
            return defaultValue
        }
        return defaultValue
    }
}
