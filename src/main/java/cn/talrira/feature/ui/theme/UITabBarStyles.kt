/*
 * Both entries give UITabBar gray default text #9B9B9B and primary text from '@primaryColor', so
 * SIMPLE and CLASSIC do not differ.
 */
package cn.talrira.feature.ui.theme

enum class UITabBarStyles(val style: Style) {
    SIMPLE(
        Style("UITabBar",
            listOf(
                Property("textColor.Default", "#9B9B9B"),
                Property("textColor.Primary", "@primaryColor")
            )
        )
    ),
    CLASSIC(
        Style("UITabBar",
            listOf(
                Property("textColor.Default", "#9B9B9B"),
                Property("textColor.Primary", "@primaryColor")
            )
        )
    ),
}
