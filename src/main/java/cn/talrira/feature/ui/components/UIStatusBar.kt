/*
 * Sets the hosting activity's status bar color from the current theme. The ui_variant attribute
 * read at inflation selects which theme color key is used. The color is applied again whenever the
 * variant, the theme or the fragment's visibility changes.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.util.AttributeSet
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager
import com.zennotec.aphone.base.statusBar.setStatusBarColor

/**
 * 状态栏容器
 *
 *
 * 通过 `ui_variant` 属性可以使用不同的颜色主题。
 */
class UIStatusBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {

    /**
     * 返回主题样式，主题样式可用于区分不同的 UIStatusBar
     *
     * @return 主题样式
     */
    // 设置主题样式
    var variant: String = ""
        set(value) {
            field = value
            // Applies the color at once, so setting variant in code takes effect without waiting
            // for a theme change.
            onThemeChanged(ThemeManager.theme)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.UIStatusBar).let { array ->
            variant = array.getString(R.styleable.UIStatusBar_ui_variant).orEmpty()
            array.recycle()
        }
    }

    override fun onThemeChanged(theme: Theme) {
        // An empty variant reads the key "color", and variant "dark" reads "color.dark" from the
        // UIStatusBar section of the theme.
        activity?.setStatusBarColor(getColor(theme, if (variant.isEmpty()) "color" else "color.${variant}"))
    }

    /**
     * 当fragment切换时候，手动设置主题
     * @param isVisibleToUser 是否显示
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // A hidden fragment does nothing here; the color is applied again when it becomes visible.
        if (isVisibleToUser) onThemeChanged(ThemeManager.theme)
    }

    private fun getColor(theme: Theme, propertyName: String) = theme.getColor(context, "UIStatusBar", propertyName)
}
