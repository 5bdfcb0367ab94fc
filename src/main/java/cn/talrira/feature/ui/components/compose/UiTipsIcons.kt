/*
 * Named built-in tip icons, each a drawable resource wrapped as UiTipsIcon.IconRes, so UiTipsData
 * and its presets can refer to them by name.
 */
package cn.talrira.feature.ui.components.compose

import cn.talrira.feature.ui.R

enum class UiTipsIcons(val icon: UiTipsIcon) {
    // 警告
    ALERT(icon = UiTipsIcon.IconRes(resId = R.drawable.ui_tips_alert)),
    // 星标
    STAR(icon = UiTipsIcon.IconRes(resId = R.drawable.ui_tips_star)),
    // 关闭按钮
    CLOSE(icon = UiTipsIcon.IconRes(resId = R.drawable.ui_tips_button_close)),
    // 右侧更多按钮
    RIGHT_ARROW(icon = UiTipsIcon.IconRes(resId = R.drawable.ui_tips_button_more)),
}
