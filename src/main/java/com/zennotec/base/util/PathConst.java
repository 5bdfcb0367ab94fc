/*
 * Holds server path strings as constants; {id} and {ecode} are left as unfilled placeholders,
 * APP_PIC ends in a slash, and FILE_PREVIEW has no leading slash.
 */
package com.zennotec.base.util;

public class PathConst {
    //获取应用程序配置
    public static final String APP_CONFIG = "/portal-endpoint/api/v1/app/configs/{id}";
    //应用图标
    public static final String APP_PIC = "/portal-endpoint/api/v1/resource/app/icons/";
    public static final String PREVIEW_FILE_TYPES = "/portal-chat/api/v1/chat/file/types/preview";
    public static final String FILE_PREVIEW = "interface/{ecode}/i/docviewer/preview";
    // 文件分析
    public static final String URL_ANALYZE = "/interface/talrira/i/im/im/resource/analyze";
}
