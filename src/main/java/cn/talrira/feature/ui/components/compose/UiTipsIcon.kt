package cn.talrira.feature.ui.components.compose

/**
 * A tip icon, given either as a drawable resource id or as an image URL.
 */
sealed class UiTipsIcon {
    // 资源id
    data class IconRes(val resId: Int) : UiTipsIcon()

    // 图片url地址
    data class IconUrl(val url: String) : UiTipsIcon()
}
