/*
 * A single callback through which a listener receives the Theme it is notified of.
 */
package cn.talrira.feature.ui.theme

/**
 * 主题切换事件监听
 */
interface ThemeChangedListener {
    fun onThemeChanged(theme: Theme)
}
