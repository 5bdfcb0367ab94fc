/*
 * Immutable error record written by Recorder. The shorter constructors fill the message and url
 * with empty strings and the level with 0, so those fields are never null when they are used.
 */
package com.library.android.widget.plug.recorder.model;

import java.io.Serializable;

/**
 * 错误记录：名称、错误信息、级别和相关地址
 */
public class ErrorInfo implements Serializable {

    private String name;
    private String message;
    private int level;
    private String url;

    public ErrorInfo(String name) {
        this(name, "", 0, "");
    }

    /**
     * ErrorHandler uses this form, passing the stack trace as the message.
     */
    public ErrorInfo(String name, String message) {
        this(name, message, 0, "");
    }

    public ErrorInfo(String name, String message, int level, String url) {
        this.name = name;
        this.message = message;
        this.level = level;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }
}
