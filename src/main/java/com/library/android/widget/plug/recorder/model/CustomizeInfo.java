/*
 * Immutable value holding one custom front-end log entry. Recorder writes it as JSON through its
 * getters, so renaming a getter changes the keys in the record file.
 */
package com.library.android.widget.plug.recorder.model;

import java.io.Serializable;

/**
 * 前端自定义日志：项目名、日志体类型、级别、地址和日志内容
 */
public class CustomizeInfo implements Serializable {

    private String projectName;
    private int code;
    private int level;
    private String url;
    private String dataMessage;

    /**
     * No argument is checked; values are stored exactly as given.
     */
    public CustomizeInfo(String projectName, int code, int level, String url, String dataMessage) {
        this.projectName = projectName;
        this.code = code;
        this.level = level;
        this.url = url;
        this.dataMessage = dataMessage;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }

    public String getDataMessage() {
        return dataMessage;
    }
}
