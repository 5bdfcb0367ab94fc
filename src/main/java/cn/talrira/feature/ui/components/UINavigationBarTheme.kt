/*
 * Gives the navigation bar's background, title and subtitle colours for a given theme, reading
 * each colour again from the theme on every access.
 */
package cn.talrira.feature.ui.components

import android.content.Context

import cn.talrira.feature.ui.theme.Theme

class UINavigationBarTheme(
    val context: Context,
    val theme: Theme
) {

    private fun getColor(propertyName: String): Int {
        return theme.getColor(context, "UINavigationBar", propertyName)
    }

    val backgroundColor: Int
        get() = getColor("backgroundColor")

    val titleTextColor: Int
        get() = getColor("textColor.Primary")

    val subtitleTextColor: Int
        get() = getColor("subtitle.textColor")
}
