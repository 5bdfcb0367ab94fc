/*
 * Both entries tie the progress bar's indicatorColor to '@primaryColor', so SIMPLE and CLASSIC are
 * identical.
 */
package cn.talrira.feature.ui.theme

enum class UIProgressBarStyles(val style: Style) {
    SIMPLE(
        Style(
            "UIProgressBar",
            listOf(Property("indicatorColor", "@primaryColor")),
        )
    ),
    CLASSIC(
        Style(
            "UIProgressBar",
            listOf(Property("indicatorColor", "@primaryColor")),
        )
    ),
}
