/*
 * Base of the JS bridge objects. It holds the container passed at construction and offers empty
 * hooks for container resume, pause, finish and destroy, plus activity results, for subclasses to
 * override. By default onActivityResult reports the result as not handled.
 */
package com.library.android.widget.bridge.basic;

import android.content.Intent;

import com.library.android.widget.container.basic.XContainer;

/**
 * JS 桥接对象基类，持有所在容器，并接收容器的生命周期和 Activity 结果
 */
public abstract class XBridge {

    protected XContainer mContainer;

    public XBridge(XContainer container) {
        this.mContainer = container;
    }

    public XContainer getContainer() {
        return mContainer;
    }

    public void onContainerResume() {
    }

    public void onContainerPause() {
    }

    public void onContainerFinish() {
    }

    public void onContainerDestroy() {
    }

    /**
     * @return 结果已被本桥接对象处理时返回 true
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
