package com.zennotec.aphone.base.config

import android.app.Application

/**
 * The app's build settings: the static fields of the app module's BuildConfig, read by name.
 * A field the build does not define, or one of another type, gives the caller's default.
 */
object BuildConfigUtil {
    private lateinit var application: Application
    private var buildConfigClass: Class<*>? = null

    @JvmStatic
    fun init(application: Application, buildConfigClass: Class<*>) {
        this.application = application
        this.buildConfigClass = buildConfigClass
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getBaseUrl(): String = getString("BASE_URL", "")

    @JvmStatic
    fun getJ_ECODE(): String? = get("J_ECODE", String::class.java)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        get(key, java.lang.Boolean::class.java)?.booleanValue() ?: defaultValue

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = get(key, String::class.java) ?: defaultValue

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = get(key, Integer::class.java)?.toInt() ?: defaultValue

    private fun <T> get(key: String, type: Class<T>): T? = try {
        val value = buildConfigClass?.getField(key)?.get(null)
        if (type.isInstance(value)) type.cast(value) else null
    } catch (e: ReflectiveOperationException) {
        null
    }
}
