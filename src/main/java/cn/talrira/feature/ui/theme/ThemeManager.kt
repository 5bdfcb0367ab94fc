/*
 * Process-wide holder of the current theme and font-scale level. Changing either one notifies
 * every still-reachable listener with the current theme. Persistence goes through the ThemeStorage
 * chosen in init. Because storage is lateinit, init must run before any save or restore call.
 */
package cn.talrira.feature.ui.theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import java.lang.ref.WeakReference

object ThemeManager {
    private lateinit var storage: ThemeStorage
    /**
     * Weak references let a registered listener be garbage collected without being removed;
     * cleared entries are skipped on notification.
     */
    private val listeners: MutableSet<WeakReference<ThemeChangedListener>> =
        mutableSetOf<WeakReference<ThemeChangedListener>>()

    /**
     * 获得当前主题
     */
    var theme: Theme = Themes.WHITE.theme
        set(value) {
            field = value
            // Iterating a copy lets a listener add or remove listeners during its callback without
            // disturbing this loop.
            listeners
                .toList()
                .forEach {
                    it.get()?.onThemeChanged(value)
                }
        }

    /**
     * 字号大小等级
     */
    var fontScale: FontScales = FontScales.NORMAL
        set(value) {
            field = value
            listeners.forEach {
                it.get()?.onThemeChanged(theme)
            }
        }

    fun init(storage: ThemeStorage? = null) {
        if (storage != null) {
            ThemeManager.storage = storage
        } else {
            ThemeManager.storage = DefaultThemeStorage()
        }
    }

    /**
     * 添加主题切换事件监听
     */
    fun addListener(listener: ThemeChangedListener) {
        listeners.add(WeakReference(listener))
    }

    /**
     * 移除主题切换事件监听
     */
    fun removeListener(listener: ThemeChangedListener) {
        listeners.removeAll { it.get() == listener }
    }

    /**
     * 保存主题
     */
    fun save() {
        storage.putString("ui_theme_name", theme.name)
        storage.putInt("ui_theme_color", theme.color ?: Color.parseColor("#0091FF"))
        storage.putString("ui_theme_mode", theme.mode)
    }

    /**
     * 恢复主题
     */
    fun restore() {
        // Each missing key falls back to its default, so restore works before anything was saved.
        val name = storage.getString("ui_theme_name") ?: "white"
        val color = storage.getInt("ui_theme_color", Color.parseColor("#0091FF"))
        val mode = storage.getString("ui_theme_mode") ?: "simple"
        theme = createColorTheme(name, color, mode)
    }

    /**
     * 生成新主题
     * @param name 主题名称
     * @param color 主颜色
     * @param mode 主题功能模式
     */
    fun createNewTheme(name: String, color: Int, mode: String = "classic"): Theme {
        return createColorTheme(name, color, mode)
    }

    /**
     * 保存字号
     */
    fun saveFontScale() {
        storage.putString("ui_font_size", fontScale.name)
    }

    /**
     * 恢复字号
     */
    fun restoreFontScale() {
        val scaleName = storage.getString("ui_font_size")
        // An absent value selects SYSTEM; a stored name that matches no FontScales constant makes
        // valueOf throw IllegalArgumentException.
        ThemeManager.fontScale = FontScales.valueOf(scaleName ?: FontScales.SYSTEM.name)
    }

    fun setTheme(value: Themes) {
        theme = value.theme
    }

    internal fun getFontScale(context: Context) = when (fontScale) {
        FontScales.SYSTEM -> {
            // The system scale is truncated to a percentage: 0.9 gives 90 and 0.8f, 1.0 gives 1f,
            // 1.15 gives 1.1f, and 1.2 or more gives 1.3f.
            val scale = (context.resources.configuration.fontScale * 100).toInt()
            if (scale < 100) {
                0.8f
            } else if (scale == 100) {
                1f
            } else if (scale < 120f) {
                1.1f
            } else {
                1.3f
            }
        }
        FontScales.SMALL -> 0.8f
        FontScales.NORMAL -> 1f
        FontScales.LARGE -> 1.1f
        FontScales.EXTRA_LARGE -> 1.3f
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // Reassigning SYSTEM runs the setter, so listeners are notified and can re-read the new
        // system font scale.
        if (fontScale == FontScales.SYSTEM) fontScale = FontScales.SYSTEM
    }
}
