/*
 * Both entries give UISegment the same three properties: textColor and indicatorColor follow
 * '@primaryColor' and textColor.Default is dark gray, so the two base themes match.
 */
package cn.talrira.feature.ui.theme

enum class UISegmentStyles(val style: Style) {
    SIMPLE(
        Style("UISegment",
            listOf(
                Property("textColor", "@primaryColor"),
                Property("textColor.Default", "#333333"),
                Property("indicatorColor", "@primaryColor")
            )
        )
    ),
    CLASSIC(
        Style("UISegment",
            listOf(
                Property("textColor", "@primaryColor"),
                Property("textColor.Default", "#333333"),
                Property("indicatorColor", "@primaryColor")
            )
        )
    ),
}
