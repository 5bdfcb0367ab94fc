package com.library.android.widget.config.basic;

/**
 * 日志相关配置
 */
public interface WidgetLogInterface {
}
