/*
 * Builds theme drawables and colors from values read through BuildConfigUtil, each looked up by
 * key with a fallback. The gradient builders parse hex color strings from config and pass them to
 * DrawableBuilder. The status bar lookup returns null for a missing or unparseable value. No state
 * is kept, so every call reads the config again.
 */
package com.zennotec.aphone.base.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import com.zennotec.aphone.base.config.BuildConfigUtil
import top.defaults.drawabletoolbox.DrawableBuilder

object CommonTheme {

    /**
     * 是否线性渐变
     */
    fun isLinearGradient():Boolean{
        // False is passed as the fallback, so the gradient stays off unless the key is configured.
        return BuildConfigUtil.getBoolean(
            "common_theme_linear_gradient",
            false
        )
    }

    /**
     * 绘制线性渐变
     */
    fun drawableLinearGradient(): Drawable {
        // Angle 0 gives a horizontal gradient from the start color to the end color, both read
        // from the status bar color keys.
        return DrawableBuilder()
            .rectangle()
            .gradient()
            .gradientType(GradientDrawable.LINEAR_GRADIENT)
            .angle(0)
            .startColor(Color.parseColor(BuildConfigUtil.getString("common_status_bar_start_color", "#000000")))
            .endColor( Color.parseColor(BuildConfigUtil.getString("common_status_bar_end_color", "#ffffff")))
            .build()
    }

    /**
     * 绘制线性渐变
     */
    fun drawableLinearGradient(radius:Int): Drawable {
        // Same gradient and keys as the no-argument overload, with cornerRadius(radius) rounding
        // the rectangle's corners.
        return DrawableBuilder()
            .rectangle()
            .gradient()
            .gradientType(GradientDrawable.LINEAR_GRADIENT)
            .angle(0)
            .cornerRadius(radius)
            .startColor(Color.parseColor(BuildConfigUtil.getString("common_status_bar_start_color", "#000000")))
            .endColor( Color.parseColor(BuildConfigUtil.getString("common_status_bar_end_color", "#ffffff")))
            .build()
    }

    /**
     * 状态栏颜色
     */
    fun getStatusBarFixColor():Int?{
        // The empty fallback means "not configured", so parsing is skipped and null is returned.
        val statusBarColorStr = BuildConfigUtil.getString("common_status_bar_color", "")
        if(statusBarColorStr.isNotEmpty()){
            try {
                return Color.parseColor(statusBarColorStr)
            } catch (e: Exception) {
                // Color.parseColor throws on a malformed string; the exception is logged here and
                // the method falls through to return null.
                Log.w("BaseActivity", e.message.toString(), e)
            }
        }
        return null
    }

    fun getBottomLinearGradient():Drawable{
        // Angle 90 makes the gradient vertical. Both fallbacks are the same value, so with neither
        // key set the result is a flat fill.
        return DrawableBuilder()
            .rectangle()
            .gradient()
            .gradientType(GradientDrawable.LINEAR_GRADIENT)
            .angle(90)
            .startColor(Color.parseColor(BuildConfigUtil.getString("bottomtab_end_color", "#ffffff")))
            .endColor(Color.parseColor(BuildConfigUtil.getString("bottomtab_start_color", "#ffffff")))
            .build()
    }
}
