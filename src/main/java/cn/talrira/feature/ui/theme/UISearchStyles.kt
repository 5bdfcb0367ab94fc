/*
 * Supplies the UISearch style, with SIMPLE used by COLOR_SIMPLE and CLASSIC by COLOR.
 */
package cn.talrira.feature.ui.theme

enum class UISearchStyles(val style: Style) {
    /**
     * A white container around a translucent field; '#1F767680' is in #AARRGGBB form, with alpha
     * first.
     */
    SIMPLE(
        Style(
            "UISearch",
            listOf(
                Property("container.backgroundColor", "#FFFFFF"),
                Property("backgroundColor", "#1F767680"),
                Property("Menu.textColor", "#000000"),
                Property("Menu.Middle.colorFilter", "#FFFFFF")
            )
        )
    ),
    CLASSIC(
        Style(
            "UISearch",
            listOf(
                Property("container.backgroundColor", "@primaryColor"),
                Property("backgroundColor", "#FFFFFF"),
                Property("Menu.textColor", "#FFFFFF"),
                Property("Menu.Middle.colorFilter", "#838387")
            )
        )
    ),
}
