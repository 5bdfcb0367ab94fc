package cn.talrira.feature.ui.components.compose

/**
 * Describes one tip banner: text, text colour, alignment and background as strings, plus a
 * required left icon and an optional right icon.
 */
data class UiTipsData(
    // 提示内容
    var content: String,
    // 提示内容文本颜色
    var contentColor: String = "#ff333333",
    // 提示内容对齐方式
    var contentAlignment: String = "start",
    // 背景颜色
    var backgroundColor: String = "#FFD5D3",
    // 左侧图标
    val icon: UiTipsIcon = UiTipsIcons.ALERT.icon,
    // 右侧图标
    val rightIcon: UiTipsIcon? = null
)
