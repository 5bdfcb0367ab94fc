/*
 * Base bridge for the clip module that adds feedback to XBridge: success, cancel and error each
 * hand their JSON unchanged to the container's engine, so subclasses only build the payload and
 * pick the outcome.
 */
package com.zennotec.happ.clip.bridge;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.container.basic.XContainer;

/**
 * @class describe Clip 模块的Bridge，反馈交给容器的引擎处理
 */
public abstract class ClipBridge extends XBridge implements XFeedbackInterface {

    public ClipBridge(XContainer container) {
        super(container);
    }

    /**
     * 反馈成功
     */
    @Override
    public void success(JSONObject params) {
        mContainer.getXEngine().success(params);
    }

    /**
     * 反馈取消
     */
    @Override
    public void cancel(JSONObject params) {
        mContainer.getXEngine().cancel(params);
    }

    /**
     * 反馈错误
     */
    @Override
    public void error(JSONObject params) {
        mContainer.getXEngine().error(params);
    }

}
