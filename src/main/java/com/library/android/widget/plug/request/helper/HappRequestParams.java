/*
 * Collects text and file parameters in insertion order for HappOkhttpHelper, which sends the text
 * params in the query for GET and in the body otherwise.
 */
package com.library.android.widget.plug.request.helper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：文本参数和文件参数。有文件参数时以 multipart 方式提交。
 */
public class HappRequestParams {

    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();

    public HappRequestParams() {
    }

    public void put(String key, String value) {
        // A null key or value is silently dropped, and a repeated key replaces the earlier value.
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    /**
     * @throws FileNotFoundException 文件不存在
     */
    public void put(String key, File file) throws FileNotFoundException {
        // The file check comes first, so a missing file throws even when the key is null, while an
        // existing file with a null key is ignored.
        if (file == null || !file.exists()) {
            throw new FileNotFoundException(file == null ? "null" : file.getPath());
        }
        if (key != null) {
            fileParams.put(key, file);
        }
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Values are not url-encoded and files show only as FILE, so this suits logging. For
            // example, a=1 plus a file under pic gives a=1&pic=FILE.
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        for (Map.Entry<String, File> entry : fileParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append("=FILE");
        }
        return sb.toString();
    }
}
