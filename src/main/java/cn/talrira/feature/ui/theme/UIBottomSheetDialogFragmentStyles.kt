/*
 * Gives the bottom-sheet style a single gray default text color, #888888, identical in SIMPLE and
 * CLASSIC.
 */
package cn.talrira.feature.ui.theme

enum class UIBottomSheetDialogFragmentStyles(val style: Style) {
    SIMPLE(
        Style(
            "UIBottomSheetDialogFragment",
            listOf(Property("textColor.Default", "#888888"))
        )
    ),
    CLASSIC(
        Style(
            "UIBottomSheetDialogFragment",
            listOf(Property("textColor.Default", "#888888"))
        )
    ),
}
