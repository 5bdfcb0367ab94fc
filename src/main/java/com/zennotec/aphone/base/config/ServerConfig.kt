package com.zennotec.aphone.base.config

import com.alibaba.fastjson.JSONObject
import com.typesafe.config.Config
import com.typesafe.config.ConfigFactory
import com.zennotec.aphone.base.mmkv.MMKVUtil

/**
 * The client configuration: what the server's startup getConfig returned (kept across starts),
 * over the app's own assets config/app.conf (HOCON). Read by dotted path; a path neither holds,
 * or one of another type, gives the caller's default.
 */
class ServerConfig {
    private val config: Config = ConfigFactory.parseString(MMKVUtil.getDefault().getString(KEY_CLIENT_CONFIG) ?: "")
        .withFallback(appConf)

    fun getBoolean(path: String, defaultValue: Boolean): Boolean = read(path, defaultValue) { config.getBoolean(it) }

    fun getString(path: String, defaultValue: String): String = read(path, defaultValue) { config.getString(it) }

    fun getInt(path: String, defaultValue: Int): Int = read(path, defaultValue) { config.getInt(it) }

    fun saveClientConfig(data: JSONObject) {
        MMKVUtil.getDefault().saveString(KEY_CLIENT_CONFIG, data.toJSONString())
    }

    private inline fun <T> read(path: String, defaultValue: T, getter: (String) -> T): T = try {
        if (config.hasPath(path)) getter(path) else defaultValue
    } catch (e: Exception) {
        defaultValue
    }

    companion object {
        /** The key the login module also keeps the startup config under. */
        private const val KEY_CLIENT_CONFIG = "KEY_LOGIN_CLIENT_CONFIG"

        private val appConf: Config by lazy {
            val text = runCatching {
                BuildConfigUtil.getApplication().assets.open("config/app.conf").bufferedReader().use { it.readText() }
            }.getOrNull()
            ConfigFactory.parseString(text ?: "")
        }
    }
}
