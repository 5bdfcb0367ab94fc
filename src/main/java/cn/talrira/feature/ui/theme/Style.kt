/*
 * Groups the properties of one component under its key.
 */
package cn.talrira.feature.ui.theme

data class Style(
    val key: String,
    val properties: List<Property>,
)
