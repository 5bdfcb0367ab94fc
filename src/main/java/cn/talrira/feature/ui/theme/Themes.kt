/*
 * Defines the app's selectable color themes as enum entries, each holding a Theme built from named
 * Style blocks of key/value color properties. COLOR_SIMPLE and COLOR are written out in full and
 * differ only in which per-component constant they pull in, SIMPLE or CLASSIC; their inline styles
 * are identical. WHITE, BLUE and BLACK are derived by createColorTheme, which copies one of those
 * two bases and rewrites only the primaryColor of its 'default' style. The derived entries read
 * the base entries while the enum is still being initialized, so the base entries must stay
 * declared first or they would be read before they are assigned.
 */
package cn.talrira.feature.ui.theme

import android.graphics.Color

/**
 * Values starting with '@' reuse key names set in the 'default' style, such as primaryColor and
 * textColor.Primary; createColorTheme edits only that style and leaves these references as they
 * are.
 */
enum class Themes(val theme: Theme) {
    /**
     * Base for mode 'simple': the 'default' style sets primaryColor #0091FF and textColor.Primary
     * black, and components use their SIMPLE variants, for example a white navigation bar and a
     * white status bar.
     */
    COLOR_SIMPLE(
        Theme(
            "color_simple",
            listOf(
                Style(
                    "default",
                    listOf(
                        Property("primaryColor", "#0091FF"),
                        Property("textColor.Primary", "black")
                    )
                ),
                UIProgressBarStyles.SIMPLE.style,
                UIBottomSheetDialogFragmentStyles.SIMPLE.style,
                UITableViewCellStyleButtonStyles.SIMPLE.style,
                Style(
                    "UITableViewCellStyleDetailDefault",
                    listOf(
                        Property("primaryColor", "@primaryColor"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD")
                    )
                ),
                Style(
                    "UITableViewCellStyleDetailSubtitle",
                    listOf(
                        Property("primaryColor", "@primaryColor"),
                        Property("backgroundColor", "#FFFFFF"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD"),
                        Property("subtitle.textColor.Default", "#9B9B9B"),
                        Property("comment.textColor.Default", "#B2B2B2"),
                        Property("split.color", "#E8E8E8")
                    )
                ),
                Style(
                    "UITableViewCellStyleGroup",
                    listOf(
                        Property("primaryColor", "@primaryColor"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD")
                    )
                ),
                UITabBarStyles.SIMPLE.style,
                UINavigationBarStyles.SIMPLE.style,
                Style(
                    "UITableViewCellStyleUtilsDefault",
                    listOf(
                        Property("primaryColor", "green"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD"),
                        Property("textColor.Comment", "#B2B2B2")
                    )
                ),
                Style(
                    "UITableViewCellStyleUtilsSubtitle",
                    listOf(
                        Property("primaryColor", "green"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD"),
                        Property("textColor.Comment", "#B2B2B2")
                    )
                ),
                Style(
                    "MyTextView",
                    listOf(
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929")
                    )
                ),
                UISearchStyles.SIMPLE.style,
                UISegmentStyles.SIMPLE.style,
                Style(
                    "UIChooseContactBottom",
                    listOf(
                        Property("backgroundColor", "@primaryColor"),
                        Property("textColor.Primary", "@primaryColor")
                    )
                ),
                UIStatusBarStyles.SIMPLE.style
            )
        )
    ),
    COLOR(
        Theme(
            "color",
            listOf(
                Style(
                    "default",
                    listOf(
                        Property("primaryColor", "#0091FF"),
                        Property("textColor.Primary", "black")
                    )
                ),
                UIProgressBarStyles.CLASSIC.style,
                UIBottomSheetDialogFragmentStyles.CLASSIC.style,
                UITableViewCellStyleButtonStyles.CLASSIC.style,
                Style(
                    "UITableViewCellStyleDetailDefault",
                    listOf(
                        Property("primaryColor", "@primaryColor"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD")
                    )
                ),
                Style(
                    "UITableViewCellStyleDetailSubtitle",
                    listOf(
                        Property("primaryColor", "@primaryColor"),
                        Property("backgroundColor", "#FFFFFF"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD"),
                        Property("subtitle.textColor.Default", "#9B9B9B"),
                        Property("comment.textColor.Default", "#B2B2B2"),
                        Property("split.color", "#E8E8E8")
                    )
                ),
                Style(
                    "UITableViewCellStyleGroup",
                    listOf(
                        Property("primaryColor", "@primaryColor"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD")
                    )
                ),
                UITabBarStyles.CLASSIC.style,
                UINavigationBarStyles.CLASSIC.style,
                Style(
                    "UITableViewCellStyleUtilsDefault",
                    listOf(
                        Property("primaryColor", "green"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD"),
                        Property("textColor.Comment", "#B2B2B2")
                    )
                ),
                Style(
                    "UITableViewCellStyleUtilsSubtitle",
                    listOf(
                        Property("primaryColor", "green"),
                        Property("backgroundColor", "white"),
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929"),
                        Property("textColor.Highlight", "#1C8DFD"),
                        Property("textColor.Comment", "#B2B2B2")
                    )
                ),
                Style(
                    "MyTextView",
                    listOf(
                        Property("textColor.Default", "#333333"),
                        Property("textColor.Primary", "@textColor.Primary"),
                        Property("textColor.Danger", "#F82929")
                    )
                ),
                UISearchStyles.CLASSIC.style,
                UISegmentStyles.CLASSIC.style,
                Style(
                    "UIChooseContactBottom",
                    listOf(
                        Property("backgroundColor", "@primaryColor"),
                        Property("textColor.Primary", "@primaryColor")
                    )
                ),
                UIStatusBarStyles.CLASSIC.style
            )
        )
    ),
    /**
     * Color.parseColor("#0091FF") gives 0xFF0091FF, which formats back to '#0091FF', so the simple
     * base keeps its primaryColor value; the Theme also records that int and mode 'simple'.
     */
    WHITE(createColorTheme("white", Color.parseColor("#0091FF"), "simple")),
    /**
     * Color.parseColor accepts the name 'blue', giving 0xFF0000FF; with no mode argument this uses
     * the COLOR base and writes primaryColor '#0000FF'.
     */
    BLUE(createColorTheme("blue", Color.parseColor("blue"))),
    /**
     * 'black' parses to 0xFF000000, which masks to 0 and is written as '#000000' on the COLOR
     * base.
     */
    BLACK(createColorTheme("black", Color.parseColor("black"))),
}

/**
 * Builds a named Theme from a base theme with a replaced primary color. The int color is both
 * written into the 'default' style as a hex string without alpha and passed to Theme unchanged,
 * alpha included.
 */
fun createColorTheme(name: String, color: Int, mode: String = "classic"): Theme {
    // Only the exact string 'simple' selects COLOR_SIMPLE; 'classic' and any other value fall
    // through to COLOR.
    val baseTheme = if (mode == "simple") {
        Themes.COLOR_SIMPLE
    } else {
        Themes.COLOR
    }
    // Work on a copied list so the base entry's styles stay as declared for COLOR_SIMPLE, COLOR
    // and every theme derived from them.
    val fs = baseTheme.theme.styles.toMutableList()
    // find returns the first style keyed 'default'; if a base had two, only the first would be
    // replaced.
    val defaultStyle = fs.find { it.key == "default" }
    // With no 'default' style the copied list goes into the new Theme as it is.
    if (defaultStyle != null) {
        // Removing and later re-adding moves the rebuilt 'default' style from the front of the
        // list to the back.
        fs.remove(defaultStyle)
        val ps = defaultStyle.properties.toMutableList()
        val prop = ps.find { it.key == "primaryColor" }
        // If 'default' has no primaryColor, nothing is added and the style is re-created with its
        // properties unchanged.
        if (prop != null) {
            ps.remove(prop)
            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six uppercase hex
            // digits: 0xFF0000FF becomes 0x0000FF, then '#0000FF'. The new property lands at the
            // end of the list.
            ps.add(Property(prop.key, String.format("#%06X", (0xFFFFFF and color))))
        }
        // A new Style takes the old one's place, so this function leaves the base Style objects
        // unchanged.
        fs.add(
            Style(
                defaultStyle.key,
                ps
            )
        )
    }
    // Unlike the two literal themes, which pass only a name and styles, the derived theme also
    // carries the full int color and the mode string it was built from.
    return Theme(
        name,
        fs,
        color,
        mode
    )
}
