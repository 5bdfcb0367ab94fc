/*
 * Immutable record of one call, written as JSON by Recorder through its getters.
 */
package com.library.android.widget.plug.recorder.model;

import java.io.Serializable;

/**
 * 调用记录：项目名、功能名、方法名和调用参数
 */
public class HappInfo implements Serializable {

    private String projectName;
    private String name;
    private String method;
    private String params;

    /**
     * Without parameters, the params field is an empty string rather than null.
     */
    public HappInfo(String projectName, String name, String method) {
        this(projectName, name, method, "");
    }

    /**
     * Nothing is validated here; any null passed in is kept.
     */
    public HappInfo(String projectName, String name, String method, String params) {
        this.projectName = projectName;
        this.name = name;
        this.method = method;
        this.params = params;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getName() {
        return name;
    }

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }
}
