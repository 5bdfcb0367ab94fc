/*
 * Builds server URL paths from two API prefixes. The download paths keep {cid}, {mid} and {fileId}
 * placeholders, which callers must replace before use.
 */
package com.zennotec.emp.im.base.util;

/**
 * 路径常量
 */
public class BasePathConst {
    public static final String PRE = "/portal-endpoint/api/v1";
    public static final String PRE_CHAT = "/portal-chat/api/v1";

    public static final String AVATAR_PARENT = PRE + "/users/";
    public static final String CHAT_DOWNLOAD_URL = PRE_CHAT + "/chat/{cid}/files/{fileId}";
    public static final String MUC_DOWNLOAD_URL = PRE_CHAT + "/muc/{mid}/files/{fileId}";
}
