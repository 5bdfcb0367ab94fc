package com.library.android.widget.config.basic;

/**
 * 网络相关配置
 */
public interface WidgetHttpInterface {
}
