/*
 * Ready-made tip presets, each wrapping a UiTipsData; both keep the default alignment and left
 * ALERT icon, and only NO_NETWORK adds the right arrow icon.
 */
package cn.talrira.feature.ui.components.compose

enum class UiTipsDatas(val data: UiTipsData) {
    // 普通提示
    NORMAL(
        data = UiTipsData(
            content = "这是一个普通的提示",
            contentColor = "#ff333333",
            backgroundColor = "#FFD5D3"
        ),
    ),
    // 无网络提示
    NO_NETWORK(
        data = UiTipsData(
            content = "当前网络未连接，请检查你的网络设置",
            contentColor = "#ff333333",
            backgroundColor = "#FFD5D3",
            rightIcon = UiTipsIcons.RIGHT_ARROW.icon
        ),
    ),
}
