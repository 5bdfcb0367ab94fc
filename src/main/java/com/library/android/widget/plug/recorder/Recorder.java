/*
 * Writes each record to the log. Once a record directory is set, it also appends the record as one
 * timestamped line to a file named after the local date. A line holds the simple class name
 * followed by the object's JSON, so an ErrorInfo line starts with ErrorInfo and then its fields.
 * Until init succeeds, records only reach the log.
 */
package com.library.android.widget.plug.recorder;

import com.alibaba.fastjson.JSON;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.basic.WidgetDateUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;

/**
 * 记录器：把调用、错误、埋点记录输出到日志，并追加到当天的记录文件(temps/records/yyyy-MM-dd.log)
 */
public class Recorder {

    private static final String TAG = "Recorder";

    private static volatile Recorder instance;

    /**
     * 记录文件目录，init 之前为 null，只输出日志
     */
    private File recordDir;

    private Recorder() {
    }

    public static Recorder getInstance() {
        if (instance == null) {
            synchronized (Recorder.class) {
                if (instance == null) {
                    instance = new Recorder();
                }
            }
        }
        return instance;
    }

    /**
     * 准备记录文件目录
     */
    public void init() {
        // Any failure here is logged and leaves recordDir null, so later records still reach the
        // log.
        try {
            recordDir = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(),
                    WidgetConfigProperties.TEMP_DIR + "records/");
        } catch (Exception e) {
            WidgetLogger.e(TAG, e);
        }
    }

    /**
     * 记录一条信息
     */
    public static void r(Object info) {
        if (info == null) {
            return;
        }
        getInstance().record(info.getClass().getSimpleName() + " " + JSON.toJSONString(info));
    }

    /**
     * Synchronized so that lines from different threads are appended whole and one after another.
     * A write error is logged and never thrown to the caller.
     */
    private synchronized void record(String line) {
        WidgetLogger.i(TAG, line);
        if (recordDir == null) {
            return;
        }
        Date now = new Date();
        // The date in the file name and the time in the line come from the same instant, so a
        // record made just after midnight goes to the new day's file.
        File file = new File(recordDir, WidgetDateUtils.getStrFromDate(now, "yyyy-MM-dd") + ".log");
        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            writer.write(WidgetDateUtils.getStrFromDate(now, "HH:mm:ss") + " " + line + "\n");
        } catch (Exception e) {
            WidgetLogger.e(TAG, e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }
}
