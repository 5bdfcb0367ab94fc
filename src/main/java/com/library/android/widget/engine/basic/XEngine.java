package com.library.android.widget.engine.basic;

import com.alibaba.fastjson.JSONObject;

/**
 * Widget 引擎：执行页面回调、输出页面日志、注册桥接对象
 */
public interface XEngine {

    /**
     * 在页面控制台输出日志
     *
     * @param level   0 debug，1 warn，2 error
     * @param message JS 表达式
     */
    void logger(int level, String message);

    /**
     * 回调成功，args 中 callback 为 JS 函数名，params 为参数
     */
    void success(JSONObject args);

    void error(JSONObject args);

    void cancel(JSONObject args);

    void addComponentBridge(Object javascriptInterface, String namespace);
}
