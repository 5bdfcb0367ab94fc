package cn.talrira.feature.ui.components.bubble

/**
 * Auto模式
 */
enum class Auto {
    /**
     * AROUND allows every direction; the other two allow one axis only.
     */
    AROUND, // 全方向
    UP_AND_DOWN, // 上下
    LEFT_AND_RIGHT //左右
}
