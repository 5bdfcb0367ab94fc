package com.zennotec.im.util;

import com.zennotec.emp.im.base.util.FileUtil;

/**
 * The chat's settings and cache folders. The recall limits (minutes; 0 no recall, -1 no limit) come from the
 * server configuration at start; the size limits are off (-1) unless set.
 */
public class Const {
    public static final String PATH_RECORD_CACHE = FileUtil.ROOT_PATH + "record/";
    public static final String PATH_VIDEO_CACHE = FileUtil.ROOT_PATH + "video/";
    public static final String PATH_COMPRESS_PIC = FileUtil.ROOT_PATH + "compress/";
    public static int MSG_RECALL_TIME = 2;
    public static int MSG_RECALL_REEDIT_TIME = 5;
    public static long SINGLE_SIZE_LIMIT = -1;
    public static long TOTAL_SIZE_LIMIT = -1;
    /**
     * Update time of the oldest conversation loaded into the list.
     */
    public static long LAST_CONVERSATION_TIME = 0;
}
