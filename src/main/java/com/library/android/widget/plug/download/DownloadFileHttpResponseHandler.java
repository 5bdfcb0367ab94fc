/*
 * Receives the callbacks of one asynchronous file download and turns them into status broadcasts
 * through DownloadManagerUtils, using the DownloadModel kept as its extra. Progress is published
 * repeatedly until a success or a failure clears the callback flag. A file success may then offer
 * to open the file in the current activity, while a stream success hands the stream to the model's
 * own callback. setExtra must be called with a DownloadModel before the request starts, because
 * the failure, success and progress callbacks cast the extra to that type.
 */
package com.library.android.widget.plug.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.http.asynchttp.AsyncHttpResponseFileHandler;
import com.library.android.widget.plug.download.model.DownloadModel;
import com.library.android.widget.utils.basic.WidgetFileUtils;

import java.io.File;
import java.io.InputStream;

import okhttp3.Headers;

import org.apache.commons.lang.StringUtils;

/**
 * 下载任务需要进行特殊处理，但是适用于所有的下载任务
 */
public class DownloadFileHttpResponseHandler<T> extends AsyncHttpResponseFileHandler {

    /**
     * 携带的信息
     */
    protected T extra;
    /**
     * Cleared on success or failure, so progress events that arrive late publish nothing.
     */
    protected boolean callback = true;
    /**
     * The inherited lastTime value at the most recent progress publish; it starts at 0.
     */
    protected long curTime;

    private DownloadStreamCallback streamCallback;




    public DownloadFileHttpResponseHandler(Context context) {
        super(context);
    }

    @Override
    public void onAsyncStart() {

    }

    @Override
    public void onAsyncProgress(long total, long current) {
        // Throttles publishing to moments when the inherited lastTime has moved more than 1 past
        // the last published value. For example, with curTime 5, a lastTime of 7 publishes but 6
        // does not.
        if(callback&&(lastTime - curTime > 1)){
            curTime = lastTime;
            DownloadManagerUtils.publishDownloading((DownloadModel) getExtra());
        }
    }

    @Override
    public void onAsyncFailure(final int statusCode, Headers headers, final String responseString) {
        final DownloadModel downloadModel = (DownloadModel) getExtra();
        callback = false;
        DownloadManagerUtils.publishDownloadStatus(downloadModel,9);
    }

    @Override
    public void onAsyncSuccess(Bundle bundle) {
        callback = false;
        final String targetPath = getTargetPath();
        final DownloadModel downloadModel = (DownloadModel) getExtra();
        // Only the "toBeOpen" and "onlyDownload" types publish status 10 here; any other download
        // type publishes nothing on file success.
        if(StringUtils.equals(downloadModel.getDownloadType(), "toBeOpen")){
            DownloadManagerUtils.publishDownloadStatus(downloadModel,10);
            // The dialog must be built on the UI thread, so it is posted to whichever activity is
            // current at this moment and uses that activity as its context.
            ActivityStackManager.getCurrentContainer().getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(ActivityStackManager.getCurrentContainer().getCurrentActivity())
                            .setTitle("查看文件")
                            .setMessage(downloadModel.getDescription())
                            .setPositiveButton("确定查看", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    WidgetFileUtils.openFile(ActivityStackManager.getCurrentContainer().getCurrentActivity(),new File(targetPath));
                                }
                            })
                            .setNegativeButton("暂时不看", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.cancel();
                                }
                            }).create().show();
                }
            });
        }  else if(StringUtils.equals(downloadModel.getDownloadType(),"onlyDownload")){
            DownloadManagerUtils.publishDownloadStatus(downloadModel,10);
        }
    }


    @Override
    public void onAsyncSuccess(final InputStream inputStream) {
        final DownloadModel downloadModel = (DownloadModel) getExtra();
        // Status 10 is published before the stream is handed on, so listeners see completion while
        // the callback may still be reading.
        DownloadManagerUtils.publishDownloadStatus(downloadModel,10);
        // 只传输流，让下载完成的回调进行业务处理
        if(downloadModel.getStreamCallback()!=null){
            downloadModel.getStreamCallback().streamCallback(inputStream);
        }
    }

    public T getExtra() {
        return extra;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }


}
