package com.library.android.widget.config.basic;

/**
 * 设置相关配置
 */
public interface WidgetSettingInterface {
}
