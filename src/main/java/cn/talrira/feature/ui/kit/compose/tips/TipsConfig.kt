package cn.talrira.feature.ui.kit.compose.tips

import com.zennotec.aphone.base.config.BuildConfigUtil

/**
 * 提示配置
 *
 */
internal data class TipsConfig internal constructor(
    /**
     * 是否启用
     */
    val enable: Boolean = BuildConfigUtil.getBoolean("tips_enable", false),

    /**
     * 显示上限
     */
    val rule: String = BuildConfigUtil.getString("tips_rule", "once"),

    /**
     * 应用模块
     */
    val modules: String = BuildConfigUtil.getString("tips_modules", "conversation_list"),

    /**
     * 提示内容
     */
    val content: String = BuildConfigUtil.getString("tips_content", ""),

    /**
     * 提示内容字体颜色
     */
    val contentColor: String = BuildConfigUtil.getString("tips_content_color", ""),

    /**
     * 点击提示行为
     */
    val action: String = BuildConfigUtil.getString("tips_action", "close"),

    /**
     * 点击提示打开链接地址
     */
    val url: String = BuildConfigUtil.getString("tips_action_url", ""),

    /**
     * 提示背景颜色
     */
    val background: String = BuildConfigUtil.getString("tips_background_color", "#FFD5D3"),

    /**
     * 提示内容对齐方式
     */
    val alignment: String = BuildConfigUtil.getString("tips_alignment", "left"),

    /**
     * 提示内容左侧图标
     */
    val icon: String = BuildConfigUtil.getString("tips_icon", "alert"),

    /**
     * 提示内容右侧图标
     */
    val rightIcon: String = BuildConfigUtil.getString("tips_right_icon", "right_arrow")
)
