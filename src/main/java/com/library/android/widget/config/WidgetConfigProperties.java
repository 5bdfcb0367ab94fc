/*
 * Holds framework-wide constants and shared static settings: a 200 MiB resource cap (1024*1024*200
 * = 209,715,200 bytes), a 100 MiB picture cache cap, relative directory names, debug and
 * WebView-container switches, and a 900-second (60*15) calibration interval. The non-final fields
 * can be reassigned at runtime, and every reader then sees the new value because they are static.
 */
package com.library.android.widget.config;

import com.library.android.widget.config.basic.WidgetHttpInterface;
import com.library.android.widget.config.basic.WidgetLogInterface;
import com.library.android.widget.config.basic.WidgetSettingInterface;

/**
 * 框架属性参数配置
 *
 */
public class WidgetConfigProperties implements WidgetLogInterface, WidgetHttpInterface, WidgetSettingInterface {
    /**
     * 资源缓存上限
     */
    public static final long RESOURCE_MAX_BYTES = 1024 * 1024 * 200;
    /**
     * 图片缓存队列上限
     */
    public static final long PICS_MAX_BYTES = 1024 * 1024 * 100;

    /*
     * 资源目录
     */
    public static final String RESOURCE_RESOUCE_DIR = "fitfix/resouce/";
    /**
     * Unlike the other directory names this one has no trailing slash, so appending a child name
     * directly to it would not insert a separator.
     */
    public static final String CDR_DIR = "CDR";

    /**
     * 开启Debug WebView
     */
    public static boolean DEBUG_OPENED = false;

    /**
     * 关闭 WebView 容器的前后台优化
     */
    public static boolean XWEBVIEWACTIVITY_OPTIMIZER_CLOSED = false;

    /**
     * 一般文件目录
     */
    public static String FILE_DIR = "files/";

    /**
     * 视频或者音频目录
     */
    public static String MEDIAS_DIR = "medias/";

    /**
     * 图片目录
     */
    public static String PICS_DIR = "pics/";

    /**
     * 临时目录
     */
    public static String TEMP_DIR = "temps/";

    /**
     * 文件或者图片的缩略图
     */
    public static String THUMB_DIR = "thumbs/";

    /**
     * 调时间间隔秒
     */
    public static final int CALIBRATE_TIME_INTERVAL = 60 * 15;

}
