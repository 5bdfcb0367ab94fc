/*
 * Receives download progress fractions, failure messages and completion notices.
 */
package com.zennotec.portal.lib.download;

public interface ICallback {
    //下载进度回调
    void progress(float progress);

    void fail(String errMsg);

    void success(String filePath);

}
