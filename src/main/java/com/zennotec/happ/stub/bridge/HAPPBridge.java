/*
 * Adapts a container's engine to the feedback interface: success, cancel and error each forward
 * the given JSON result unchanged to the engine of the container passed to the constructor, read
 * on every call.
 */
package com.zennotec.happ.stub.bridge;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.container.basic.XContainer;

public class HAPPBridge extends XBridge implements XFeedbackInterface {

    public HAPPBridge(XContainer xContainer) {
        super(xContainer);
    }

    @Override
    public void success(JSONObject result) {
        mContainer.getXEngine().success(result);
    }

    @Override
    public void cancel(JSONObject result) {
        mContainer.getXEngine().cancel(result);
    }

    @Override
    public void error(JSONObject result) {
        mContainer.getXEngine().error(result);
    }
}
