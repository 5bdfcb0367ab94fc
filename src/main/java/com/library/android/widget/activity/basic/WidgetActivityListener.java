package com.library.android.widget.activity.basic;

/**
 * 标题栏按钮的点击回调，由容器 Activity 实现
 */
public interface WidgetActivityListener {

    /**
     * 点击标题栏返回按钮
     */
    void customBackClick();

    /**
     * 点击标题栏右侧设置按钮
     */
    void customSettingsClick();
}
