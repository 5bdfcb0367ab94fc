/*
 * Supplies the UINavigationBar style for the two base themes, SIMPLE for COLOR_SIMPLE and CLASSIC
 * for COLOR; both use the same key and property keys, so only values differ.
 */
package cn.talrira.feature.ui.theme

enum class UINavigationBarStyles(val style: Style) {
    /**
     * Light bar: white background with black title and back text; textColor.Disabled uses the
     * eight-digit #AARRGGBB form, so it is a translucent black.
     */
    SIMPLE(
        Style(
            "UINavigationBar",
            listOf(
                Property("primaryColor", "green"),
                Property("backgroundColor", "white"),
                Property("textColor.Default", "#9B9B9B"),
                Property("textColor.Primary", "#000000"),
                Property("textColor.Disabled", "#33000000"),
                Property("subtitle.textColor", "#979797"),
                Property("Back.textColor", "#000000"),
                Property("textColor.Danger", "#F82929"),
                Property("textColor.Highlight", "#1C8DFD")
            )
        )
    ),
    CLASSIC(
        Style(
            "UINavigationBar",
            listOf(
                Property("primaryColor", "green"),
                Property("backgroundColor", "@primaryColor"),
                Property("textColor.Default", "#9B9B9B"),
                Property("textColor.Primary", "white"),
                Property("textColor.Disabled", "#33000000"),
                Property("subtitle.textColor", "white"),
                Property("Back.textColor", "white"),
                Property("textColor.Danger", "#F82929"),
                Property("textColor.Highlight", "#1C8DFD")
            )
        )
    ),
}
