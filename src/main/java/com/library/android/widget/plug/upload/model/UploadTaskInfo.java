/*
 * Serializable holder of one upload task id, so it can travel as an extra.
 */
package com.library.android.widget.plug.upload.model;

import java.io.Serializable;

/**
 * 上传广播中传递的任务标识
 */
public class UploadTaskInfo implements Serializable {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
