/*
 * Holds the business constants shared by the IM module: gender codes, conversation type codes,
 * keys for the document preview URL, title and cookie, search limits, a fallback display name and
 * event keys.
 */
package com.zennotec.emp.im.base.util;

/**
 * 业务常量
 */
public class BaseConst {

    /**
     * Gender codes. SEX_NONE (0) is also the default of an unset int.
     */
    public static final int SEX_NONE = 0;
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    /**
     * 单聊
     */
    public static final int CONVERSATION_SINGLE = 1;
    /**
     * 群聊
     */
    public static final int CONVERSATION_GROUP = 3;
    /**
     * BaseDataUtil compares its curConversationType directly with these codes, so only the exact
     * values 1 and 3 count as single and group chats.
     */
    public static final int CONVERSATION_APP = 11;

    /**
     * 文档预览的URL、标题、及cookie
     */
    public static final String PREVIEW_CHAT_FILE_URL = "previewUrl";
    public static final String PREVIEW_CHAT_FILE_TITLE = "title";
    public static final String PREVIEW_CHAT_FILE_COOKIE = "cookie";

    public static final int SEARCH_LIMIT = 20;

    /** 查询聊天会话中图片的数量上限 **/
    public static final int SEARCH_IMAGE_LIMIT = 50;

    public static final String UNKNOWN_PERSON = "未知人员";

    public static final class EventKey {
        public static final String SEARCH_USER = "searchUser";
        public static final String CLOSE_ATY = "closeAty";

        public static final String REFRRESH_GROUP_NAME = "refreshGroupName";

        public static final String FILE_DOWNLOAD_SUCCESS = "fileDownloadSuccess";
        public static final String FILE_DOWNLOAD_FAIL = "fileDownloadFail";
        public static final String FILE_DOWNLOAD_PROGRESS = "fileDownloadProgress";
        public static final String FILE_DOWNLOAD_CANCEL = "fileDownloadCancel";
    }
}
