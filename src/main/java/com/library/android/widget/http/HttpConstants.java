/*
 * Maps each failure kind in JsonHttpResponseKey to a fixed code string, filling CODE_MAP once when
 * the class loads so that codeMapGet returns the code for any of the three keys.
 */
package com.library.android.widget.http;

import java.util.HashMap;
import java.util.Map;

public class HttpConstants {

    public enum JsonHttpResponseKey {
        /**
         * 其他失败
         */
        ON_FAILURE,

        /**
         * 失败：文件下载错误
         */
        DOWNLOAD_ERROR,

        /**
         * 错误的URL
         */
        ERROR_INVALID_URL
    }

    /**
     * Keyed by the enum constant's name, so ON_FAILURE is stored under the string "ON_FAILURE"; a
     * repeated put for the same key replaces the earlier value.
     */
    public static final Map<String, String> CODE_MAP = new HashMap<String, String>();

    public static void codeMapPut(JsonHttpResponseKey key, String value) {
        CODE_MAP.put(key.toString(), value);
    }

    public static String codeMapGet(JsonHttpResponseKey key) {
        return CODE_MAP.get(key.toString());
    }

    /**
     * onFailure错误码
     */
    public static final String ON_FAILURE_CODE = "E1SP0001";
    public static final String FILE_DOWNLOAD_ERROR_CODE = "EX00003";
    /**
     * Also serves as a sentinel URL: AsyncHttpHelper.getAbsoluteUrl returns it when no base
     * address is set.
     */
    public static final String ERROR_INVALID_URL_CODE = "http://error_invalid_url";

    /**
     * HTTP code
     */
    public static final int HTTP_CLIENT_ERROR_CODE = 490;

    static {
        codeMapPut(JsonHttpResponseKey.ON_FAILURE, ON_FAILURE_CODE);
        codeMapPut(JsonHttpResponseKey.DOWNLOAD_ERROR, FILE_DOWNLOAD_ERROR_CODE);
        codeMapPut(JsonHttpResponseKey.ERROR_INVALID_URL, ERROR_INVALID_URL_CODE);
    }
}
