/*
 * Supplies the UITableViewCellStyleButton style; SIMPLE and CLASSIC hold the same eleven
 * properties, so both base themes style these buttons alike. Keys without '.rounded' set a white
 * background with plain text colors, while the '.rounded' keys set fill, border and text for a
 * rounded variant.
 */
package cn.talrira.feature.ui.theme

enum class UITableViewCellStyleButtonStyles(val style: Style) {
    SIMPLE(
        Style(
            "UITableViewCellStyleButton",
            listOf(
                Property("backgroundColor", "white"),
                Property("backgroundColor.Default.rounded", "#F2F4F5"),
                Property("backgroundColor.Primary.rounded", "@primaryColor"),
                Property("backgroundColor.Danger.rounded", "#F82929"),
                Property("borderColor.Default.rounded", "#D9D8D8"),
                Property("textColor.Default", "#333333"),
                Property("textColor.Primary", "@textColor.Primary"),
                Property("textColor.Danger", "#F82929"),
                Property("textColor.Default.rounded", "#333333"),
                Property("textColor.Primary.rounded", "white"),
                Property("textColor.Danger.rounded", "white"),
            )
        )
    ),
    /**
     * Same values as SIMPLE; a change meant for both base themes has to be made in both entries.
     */
    CLASSIC(
        Style(
            "UITableViewCellStyleButton",
            listOf(
                Property("backgroundColor", "white"),
                Property("backgroundColor.Default.rounded", "#F2F4F5"),
                Property("backgroundColor.Primary.rounded", "@primaryColor"),
                Property("backgroundColor.Danger.rounded", "#F82929"),
                Property("borderColor.Default.rounded", "#D9D8D8"),
                Property("textColor.Default", "#333333"),
                Property("textColor.Primary", "@textColor.Primary"),
                Property("textColor.Danger", "#F82929"),
                Property("textColor.Default.rounded", "#333333"),
                Property("textColor.Primary.rounded", "white"),
                Property("textColor.Danger.rounded", "white"),
            )
        )
    ),
}
