/*
 * Theme holds per-component styles and resolves colors and font sizes from them. Both lookups find
 * the style by component name, then the property by name and mode. They either convert the
 * property's value into the result or, for a string starting with "@", look up the named property
 * in the "default" style with the same mode.
 */
package cn.talrira.feature.ui.theme

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

data class Theme(
    val name: String,
    internal val styles: List<Style>,
    val color: Int? = null,
    val mode: String = "classic",
) {
    fun getColor(
        context: Context,
        componentName: String,
        propertyName: String,
        mode: String = "Light",
    ): Int {
        val style = styles.find { it?.key == componentName }
        return if (style != null) {
            val property =
                style.properties.find { it?.key == propertyName && it?.mode == mode }
            if (property != null) {
                when (val value = property.value) {
                    is Int -> {
                        // An Int value is taken as a color resource id.
                        ContextCompat.getColor(context, value)
                    }
                    is String -> {
                        // For example "@primary" resolves as getColor(context, "default",
                        // "primary", mode); any other string goes to Color.parseColor, which
                        // throws on an unknown format.
                        if (value.startsWith("@")) {
                            getColor(context,
                                "default",
                                value.trimStart('@'),
                                mode)
                        } else Color.parseColor(value)
                    }
                    else -> throw Exception("not support type")
                }
            } else {
                // A missing property or style gives 0 rather than an exception.
                0
            }
        } else {
            0
        }
    }

    @Throws(Exception::class)
    fun getFontSize(
        context: Context,
        componentName: String,
        propertyName: String,
        mode: String = "Light",
    ): Float {
        val style = styles.find { it?.key == componentName }
        if (style != null) {
            val property =
                style.properties.find { it?.key == propertyName && it?.mode == mode }
            if (property != null) {
                when (val value = property.value) {
                    is Int -> {
                        return value.toFloat()
                    }
                    is Float -> {
                        return value as Float
                    }
                    is String -> {
                        if (value.startsWith("@")) {
                            return getFontSize(context,
                                "default",
                                value.trimStart('@'),
                                mode)
                        } else return value.toFloat()
                    }
                    else -> throw Exception("not support type")
                }
            }
        }
        // Reached when no style or property matches; multiplying by 0f makes the result 0f
        // whatever the font scale.
        return (ThemeManager.getFontScale(context) * 0f)
    }
}
