package com.library.android.widget.plug.download;

/**
 * 下载模块常量。广播 action 在 WidgetLibOutlet 初始化时加上宿主包名前缀，所以不是 final。
 */
public class DownloadManagerConstants {

    /**
     * 单文件下载广播，extra_info 为 ArrayList&lt;DownloadModel&gt;
     */
    public static String DOWNLOAD_RECEIVER_ACTION = "com.zennotec.Download.Receiver";

    /**
     * 离线缓存任务组下载广播，extra_info 为 CacheDownloadModel
     */
    public static String DOWNLOAD_GROUP_RECEIVER_ACTION = "com.zennotec.Download.Group.Receiver";

    /**
     * 发命令者，只用于日志
     */
    public static final String DEBUG_WHOES_COMMAND = "debug_whoes_command";
}
