/*
 * Receives callbacks from the HTTP layer for a file download and turns them into onAsync* hooks
 * for a subclass, which this class leaves empty or unimplemented. onStart can show a progress
 * dialog that onFinish dismisses. onProgress tracks bytes, a sampled speed and an optional
 * ProgressBar percentage. onSuccess either hands the raw stream on or copies it through a
 * temporary file to a cache path and reports that file in a Bundle. Copy errors and HTTP failures
 * end in onAsyncFailure, and a cancel ends in onAsyncCancel.
 */
package com.library.android.widget.http.asynchttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.ErrorInfo;
import com.library.android.widget.plug.request.helper.HappOkhttpException;
import com.library.android.widget.plug.request.helper.ResponseCallback;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.zennotec.happ.sdk.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import okhttp3.Headers;

/**
 * HTTP文件返回处理类
 */
public abstract class AsyncHttpResponseFileHandler implements AsyncHttpResponseFileInterface, ResponseCallback {

    /**
     * Bundle key under which onSuccess stores the downloaded File.
     */
    public static final String CORE_DOWNLOAD_FILE = "download_file";

    public static final String CORE_DOWNLOAD_FILE_PATH = "download_file_path";

    protected String TAG = "BaseHandler";

    protected Context context;

    protected boolean alert = false;

    protected ProgressDialog dialog;

    //用于下载使用
    protected ProgressBar progressBar;

    /**
     * Builds the log tag from the subclass name: the 21-character name MyDownloadHandlerImpl keeps
     * its first 15 characters and becomes MyDownloadHandl...:FHRH, while an anonymous subclass has
     * an empty simple name and gets just :FHRH. The other constructors leave TAG as BaseHandler.
     */
    public AsyncHttpResponseFileHandler(Context context) {
        super();

        this.context = context;

        TAG = this.getClass().getSimpleName();

        if(TAG.length() > 15 )
            TAG = TAG.substring(0,15) + "...:FHRH";
        else
            TAG += ":FHRH";

        // description already holds "Send http request." here, because field initialisers run
        // before the constructor body no matter where they appear in the class.
        WidgetLogger.i(TAG, description);
    }

    public AsyncHttpResponseFileHandler(Context context, ProgressBar progressBar) {
        super();

        this.context = context;
        this.progressBar = progressBar;

        WidgetLogger.i("BaseHandler", "Send http request.");
    }
    /**
     * alert makes onStart show a progress dialog over the current activity.
     */
    public AsyncHttpResponseFileHandler(Context context, boolean alert) {
        super();

        this.context = context;
        this.alert = alert;

        WidgetLogger.i("BaseHandler", "Send http request.");
    }

    protected String description = "Send http request.";
    protected boolean keepStream = false;

    /**
     * 设置是否保留原始流。如果保留，将不会存储到指定位置。
     * @param keepStream
     */
    public void setKeepStream(boolean keepStream){
        // When true, onSuccess passes the response stream on unread and unclosed, leaving it to
        // the receiver to close, and no file is written.
        this.keepStream = keepStream;
    }

    @Override
    public void onAsyncStart() {

    }

    @Override
    public void onAsyncFailure(int statusCode, Headers headers, JSONObject jsonObject, HappOkhttpException error) {

    }

    @Override
    public void onAsyncFailure(int statusCode, Headers headers, String message) {

    }

    @Override
    public void onAsyncSuccess(int statusCode, Headers headers, JSONObject response) {

    }

    @Override
    public void onAsyncSuccess(InputStream stream) {

    }

    @Override
    public void onAsyncSuccess(Bundle fileContent) {

    }

    @Override
    public void onAsyncCancel() {

    }

    @Override
    public void onAsyncFinish() {

    }

    /**
     * 网速
     */
    private long internetSpeed = 0;

    /**
     * 上次记录时间
     */
    protected long lastTime = 0;

    /**
     * 上次字节数
     */
    private long bytesWritten = 0;

    /**
     * 上次统计网速时的字节数
     */
    private long lastSampleBytes = 0;

    /**
     * 总共字节数
     */
    private long totalSize = 0;

    public void cancelRequest(boolean cancelAll) {

    }

    @Override
    public boolean isBais() {
        return true;
    }

    @Override
    public void onResponseProgress(long progress, long total, boolean done) {
        // The done flag is dropped and only the counts reach onProgress, so download progress is
        // what drives the speed and the ProgressBar.
        this.onProgress(progress, total);
    }

    @Override
    public void onRequestProgress(long progress, long total, boolean done){

    }


    @Override
    public void onStart() {
        // The dialog is kept in a field so onFinish can dismiss it; with alert false it stays null
        // and onFinish skips it.
        if(this.alert)
        dialog = WidgetDialogUtils.showProgress(ActivityStackManager.getCurrentContainer().getCurrentActivity());
        this.onAsyncStart();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        this.totalSize = totalSize;

        //每秒统计一次网速
        long now = new Date().getTime()/1000;
        // The else branch also moves bytesWritten; a sample counts the bytes since the previous
        // sample, divided by the time since the last sample.
        if(now - lastTime > 1){
            // Whole seconds are compared, so a sample is taken only after at least two seconds:
            // lastTime 100, lastSampleBytes 20000, now 102 and 60000 bytes give (60000-20000)/2 =
            // 20000 bytes per second. lastTime starts at 0, so the first sample divides by the
            // full epoch seconds and comes out near zero.
            setInternetSpeed((bytesWritten - lastSampleBytes) / (now - lastTime));

            lastSampleBytes = bytesWritten;
            this.bytesWritten = bytesWritten;
            lastTime = now;
        }
        else{
            //不到1秒
            this.bytesWritten = bytesWritten;
        }

        if(progressBar != null){
            // Float arithmetic keeps fractions, so 512 of 2048 bytes gives 25; a total of zero
            // gives a non-finite value rather than an exception.
            int percentage = Math.round(100.0f*bytesWritten/totalSize);
            progressBar.setProgress(percentage);
        }

        // The subclass hook runs after the fields are updated, so getters called from it see this
        // call's values.
        this.onAsyncProgress(bytesWritten, totalSize);
    }

    @Override
    public void onSuccess(int statusCode, Headers headers, InputStream stream){
        if(!keepStream) {
            // The target is resolved by WidgetFileUtils.getOwnCacheDirectory from targetPath, and
            // any existing file there is removed before the download is written.
            File targetFile = WidgetFileUtils.getOwnCacheDirectory(context, targetPath);
            if (targetFile != null && targetFile.exists()) {
                targetFile.delete();
            }

            File tempFile;
            // Bytes land first in a temporary file named by the current millisecond, so a failed
            // read never leaves a partial file at the target, which receives data only through the
            // copy below.
            tempFile = new File(FileUtils.getTempDirectoryPath() + File.separator + System.currentTimeMillis());
            if (tempFile.exists()) {
                tempFile.delete();
            }

            OutputStream output = null;
            try {
                output = FileUtils.openOutputStream(tempFile);
                byte[] buffer = new byte[1024];
                int n = 0;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while (-1 != (n = stream.read(buffer))) {
                    output.write(buffer, 0, n);
                }

            } catch (IOException e) {
                // A read or write failure deletes the partial temp file and reports through both
                // failure hooks, first a JSON object with success false and the message, then the
                // plain message. It then returns, so no success hook runs.
                tempFile.delete();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("success", false);
                jsonObject.put("message", e.getMessage());
                this.onAsyncFailure(statusCode, headers, jsonObject, new HappOkhttpException(e));
                this.onAsyncFailure(statusCode, headers, e.getMessage());
                return;
            } finally {
                // This runs on every path, so the response stream is always closed here when
                // keepStream is false; close errors are only printed.
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (output != null) {
                    try {
                        output.flush();
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                // The finally block removes the temp file whether the copy succeeds or fails.
                FileUtils.copyFile(tempFile, targetFile);
            } catch (IOException e) {
                Recorder.r(new ErrorInfo("临时文件拷贝有问题"));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("success", false);
                jsonObject.put("message", e.getMessage());
                this.onAsyncFailure(statusCode, headers, jsonObject, new HappOkhttpException(e));
                this.onAsyncFailure(statusCode, headers, e.getMessage());
                return;
            } finally {
                tempFile.delete();
            }

            Bundle fileContent = new Bundle();
            // Receivers read the File back under CORE_DOWNLOAD_FILE.
            fileContent.putSerializable(CORE_DOWNLOAD_FILE, targetFile);
            this.onAsyncSuccess(fileContent);
        }
        else{
            this.onAsyncSuccess(stream);
        }

        // Both branches reach this once the data has been handled, and it is called with a null
        // body.
        this.onAsyncSuccess(statusCode, headers, null);
    }

    @Override
    public void onSuccess(int statusCode, Headers headers, String response) {

    }

    @Override
    public void onFailure(int statusCode, Headers headers, String message, HappOkhttpException error) {
        //如果链接失败，保证下次链接正常进行
        AsyncHttpHelper.reset();
        // Only the plain-message failure hook is called here; the JSON variant is reached only
        // from the read and copy errors in onSuccess.
        this.onAsyncFailure(statusCode, headers, message);
    }

    @Override
    public void onFailure(HappOkhttpException error) {

    }

    @Override
    public void onCancel() {
        //如果取消链接，保证下次链接正常进行
        AsyncHttpHelper.reset();
        WidgetLogger.i(TAG, "调用client.cancelAllRequests(),取消所有在发送的http请求!");
        this.onAsyncCancel();
    }

    @Override
    public void onFinish() {
        if(dialog != null)
            dialog.dismiss();
        this.onAsyncFinish();
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String targetPath = null;

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    private String downloadFilePath = null;

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    /**
     * Speed is stored as whole bytes per second and widened to float here.
     */
    public float getInternetSpeed() {
        return internetSpeed;
    }

    public void setInternetSpeed(long internetSpeed) {
        this.internetSpeed = internetSpeed;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public void setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
