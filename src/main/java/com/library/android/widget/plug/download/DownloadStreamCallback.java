/*
 * Lets a download consumer take the raw InputStream of a finished download. Implementations that
 * read the stream should close it themselves, as the default does.
 */
package com.library.android.widget.plug.download;

import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.HappInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * 下载流回调，默认实现只关闭输入流
 */
public interface DownloadStreamCallback extends Serializable {

    /**
     * 回调方法
     * @param inputStream
     */
    public default void streamCallback(InputStream inputStream){
        try {
            if(inputStream != null){
                inputStream.close();
            }
        } catch (IOException e) {
            // A failure to close is recorded through Recorder instead of being thrown to the
            // caller.
            Recorder.r(new HappInfo("happ-self", DownloadStreamCallback.class.getSimpleName(), "streamCallback", "InputStream关闭异常"));
        }
    }
}
