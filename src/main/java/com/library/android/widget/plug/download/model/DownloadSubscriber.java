/*
 * Serializable record of which container instance, identified by class plus hashCode, receives a
 * task's download events and through which JS callback name.
 */
package com.library.android.widget.plug.download.model;

import java.io.Serializable;

/**
 * 下载订阅者：哪个容器(类和 hashCode)用哪个 JS 函数接收下载状态
 */
public class DownloadSubscriber implements Serializable {

    private String taskId;
    /**
     * Passed to ActivityStackManager.getBasicContainerByClassName; a null class makes both
     * matching methods return no containers.
     */
    private Class<?> containerClass;
    /**
     * Compared with container.hashCode(), so a container is found only while its hashCode still
     * equals the recorded value.
     */
    private int containerHashCode;
    private String jsCallback;
    private String jsParams;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Class<?> getContainerClass() {
        return containerClass;
    }

    public void setContainerClass(Class<?> containerClass) {
        this.containerClass = containerClass;
    }

    public int getContainerHashCode() {
        return containerHashCode;
    }

    public void setContainerHashCode(int containerHashCode) {
        this.containerHashCode = containerHashCode;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public String getJsParams() {
        return jsParams;
    }

    public void setJsParams(String jsParams) {
        this.jsParams = jsParams;
    }
}
