/*
 * Serializable record of which container receives progress for a task: the container's class
 * together with its hashCode pick out one instance, and taskId ties it to the task.
 */
package com.library.android.widget.plug.upload.model;

import java.io.Serializable;

/**
 * 上传订阅者：哪个容器(类和 hashCode)接收该任务的上传状态
 */
public class UploadTaskSubscriber implements Serializable {

    private String taskId;
    private Class<?> containerClass;
    /**
     * Stores an int hash rather than the container object, so no reference to the container is
     * kept.
     */
    private int containerHashCode;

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
}
