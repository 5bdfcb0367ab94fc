/*
 * Key-value storage for theme settings: nullable strings, and ints read with a caller-supplied
 * default.
 */
package cn.talrira.feature.ui.theme

/**
 * 主题存储
 */
interface ThemeStorage {
    fun putString(key: String, value: String?)
    fun getString(key: String): String?
    fun putInt(key: String, value: Int)
    fun getInt(key: String, default: Int): Int
}
