/*
 * Five font size levels, from SYSTEM through SMALL up to EXTRA_LARGE.
 */
package cn.talrira.feature.ui.theme

/**
 * 字号大小等级，SYSTEM 跟随系统字号
 */
enum class FontScales {
    SYSTEM,
    SMALL,
    NORMAL,
    LARGE,
    EXTRA_LARGE,
}
