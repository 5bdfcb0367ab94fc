/*
 * The three outcomes a bridge reports back to the page, each with a JSON payload.
 */
package com.library.android.widget.bridge.basic;

import com.alibaba.fastjson.JSONObject;

/**
 * 桥接对象向页面反馈结果的接口
 */
public interface XFeedbackInterface {

    void success(JSONObject params);

    void error(JSONObject params);

    void cancel(JSONObject params);
}
