/*
 * Supplies UIStatusBar: SIMPLE paints the bar white, CLASSIC uses '@primaryColor', and
 * 'color.white' is white in both.
 */
package cn.talrira.feature.ui.theme

enum class UIStatusBarStyles(val style: Style) {
    SIMPLE(
        Style(
            "UIStatusBar",
            listOf(
                Property("color", "white"),
                Property("color.white", "white")
            )
        )
    ),
    CLASSIC(
        Style(
            "UIStatusBar",
            listOf(
                Property("color", "@primaryColor"),
                Property("color.white", "white")
            )
        )
    )
}
