/*
 * Abstract bridge for the location module: it only passes its container up to XBridge and leaves
 * the XFeedbackInterface callbacks to subclasses.
 */
package com.library.android.maplocation.browser.bridge;

import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.container.basic.XContainer;

/**
 * @class describe 定位模块的Bridge，反馈由子类交给容器的引擎处理
 */
public abstract class LocationBridge extends XBridge implements XFeedbackInterface {

    public LocationBridge(XContainer container) {
        super(container);
    }
}
