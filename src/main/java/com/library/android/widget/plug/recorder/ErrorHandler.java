/*
 * Turns a throwable into an error record and hands it to Recorder. The record's name is the
 * throwable's class name and its message is the full printed stack trace.
 */
package com.library.android.widget.plug.recorder;

import com.library.android.widget.plug.recorder.model.ErrorInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常处理：把异常的堆栈交给记录器保存
 */
public class ErrorHandler {

    private static final ErrorHandler INSTANCE = new ErrorHandler();

    private ErrorHandler() {
    }

    public static ErrorHandler getInstance() {
        return INSTANCE;
    }

    public void saveErrorInfoFile(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        Recorder.r(new ErrorInfo(e.getClass().getName(), writer.toString()));
    }
}
