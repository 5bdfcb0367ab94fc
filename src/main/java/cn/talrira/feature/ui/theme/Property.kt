/*
 * A single themed value under a key, tied to a display mode.
 */
package cn.talrira.feature.ui.theme

data class Property(
    val key: String,
    val value: Any,
    val mode: String = "Light",
)
