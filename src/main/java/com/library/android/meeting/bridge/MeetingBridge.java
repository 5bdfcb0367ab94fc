/*
 * Passes success, error and cancel feedback unchanged to the container's engine, so subclasses can
 * report results to the page with one call.
 */
package com.library.android.meeting.bridge;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.container.basic.XContainer;

public class MeetingBridge extends XBridge implements XFeedbackInterface {

    public MeetingBridge(XContainer container) {
        super(container);
    }

    @Override
    public void success(JSONObject jsonOBJ) {
        mContainer.getXEngine().success(jsonOBJ);
    }

    @Override
    public void error(JSONObject jsonOBJ) {
        mContainer.getXEngine().error(jsonOBJ);
    }

    @Override
    public void cancel(JSONObject jsonOBJ) {
        mContainer.getXEngine().cancel(jsonOBJ);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whatever the base bridge decides; subclasses call this after their own result
        // handling.
        return super.onActivityResult(requestCode, resultCode, data);
    }
}
