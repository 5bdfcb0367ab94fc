/*
 * Extensions on Context that start an activity by its reified class and find the LifecycleOwner
 * behind a context. The JSON overload copies simple top-level values into intent extras under the
 * same keys. requireLifecycleOwner builds on the nullable lifecycleOwner property and throws
 * IllegalStateException when that property yields null.
 */
package cn.talrira.emp.mvvm.ktextension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject

/**
 * 带主题的ContextCompat.getDrawable()方法
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? =
    ResourcesCompat.getDrawable(resources, id, theme)

inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java).apply {
        // Starting an activity from a non-Activity context, such as the Application, needs a new
        // task, so the flag is added only in that case.
        if (this@startActivity !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    })
}

inline fun <reified T : Activity> Context.startActivity(json: JSONObject) {
    startActivity(Intent(this, T::class.java).apply {
        if (this@startActivity !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        json.keys.forEach {
            // Each key is handled by the runtime type of its value; only String, Int, Boolean,
            // Double, Float and Long become extras, and any other value, such as a nested object,
            // array or null, is skipped.
            when (json.get(it)) {
                is String -> {
                    putExtra(it, json.getString(it))
                }
                is Int -> {
                    putExtra(it, json.getInteger(it))
                }
                is Boolean -> {
                    putExtra(it, json.getBoolean(it))
                }
                is Double -> {
                    putExtra(it, json.getDouble(it))
                }
                is Float -> {
                    putExtra(it, json.getFloat(it))
                }
                is Long -> {
                    putExtra(it, json.getLong(it))
                }
                else -> {
                }
            }
        }
    })
}

/**
 * 上下文中获取生命周期管理者
 */
fun Context.requireLifecycleOwner(): LifecycleOwner {
    return lifecycleOwner ?: throw IllegalStateException("activity.lifecycleOwner is null")
}

/**
 * 上下文中获取生命周期管理者
 */
val Context.lifecycleOwner: LifecycleOwner?
    get() {
        // Recurses through baseContext until an owner is found; for example, a ContextThemeWrapper
        // around an Activity yields that Activity, while a non-wrapper that is not an owner yields
        // null.
        return when (this) {
            is LifecycleOwner -> this
            is ContextWrapper -> baseContext.lifecycleOwner
            else -> null
        }
    }
