/*
 * Immutable page-tracking record with no setters, and its arguments are stored without checks.
 * Recorder writes it as JSON through these getters, so the getter names decide the keys in the
 * record file.
 */
package com.library.android.widget.plug.recorder.model;

import java.io.Serializable;

/**
 * 前端埋点记录：项目名、日志类型、页面地址和日志信息
 */
public class FrontInfo implements Serializable {

    private String projectName;
    private int dataType;
    private String url;
    private String pageMessage;

    public FrontInfo(String projectName, int dataType, String url, String pageMessage) {
        this.projectName = projectName;
        this.dataType = dataType;
        this.url = url;
        this.pageMessage = pageMessage;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getDataType() {
        return dataType;
    }

    public String getUrl() {
        return url;
    }

    public String getPageMessage() {
        return pageMessage;
    }
}
