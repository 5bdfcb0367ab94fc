/*
 * Wraps an OkHttp response and reads a download filename from its Content-Disposition header once,
 * when the object is constructed.
 */
package cn.talrira.emp.service.http;

import android.text.TextUtils;

import okhttp3.ResponseBody;

public class FileBody {
    private okhttp3.Response response;
    private String filename;

    public FileBody(okhttp3.Response response) {
        this.response = response;
        this.filename = parseFilename();
    }

    public ResponseBody getResponseBody() {
        return response.body();
    }

    public String getFilename() {
        return filename;
    }

    private String parseFilename() {
        String header = response.header("Content-Disposition");
        if (!TextUtils.isEmpty(header)) {
            // Keeps the quoted or bare filename value: attachment; filename="a.pdf" gives a.pdf. A
            // header with no filename= does not match, so it comes back unchanged.
            return header.replaceFirst("(?i)^.*filename=(?:\"([^\"]+)\"|([^\";]+)).*$", "$1$2");
        } else {
            return null;
        }
    }
}
