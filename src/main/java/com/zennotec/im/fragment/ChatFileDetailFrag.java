/*
 * Chat-attachment version of the file detail screen; it supplies the download call and the bus
 * observers that the base screen registers through initEvent. Progress events whose id matches
 * mFileId move the progress bar. A success event either completes the bar directly or, when a
 * msgId came in the arguments, first records the file as received through the IM service and
 * completes only on a true result.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.emp.im.base.event.FileDownloadProgressEvent;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;

import io.reactivex.functions.Consumer;

public class ChatFileDetailFrag extends CheckFileFrag {
    /**
     * Looked up once when the class loads and shared by every instance of this fragment.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Null or empty when the arguments carry no message id, which decides the branch the success
     * observer takes.
     */
    private String msgId;

    public static ChatFileDetailFrag newInstance(Bundle argument){
        ChatFileDetailFrag chatFileDetailFrag = new ChatFileDetailFrag();
        chatFileDetailFrag.setArguments(argument);
        return chatFileDetailFrag;
    }

    @Override
    protected void initEvent() {
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class)
                .observe(this, new Observer<FileDownloadSuccessEvent>() {
                    @Override
                    public void onChanged(FileDownloadSuccessEvent event) {
                        // The event payload is not read; without a message id there is nothing to
                        // record, so the bar is simply set to complete.
                        if(TextUtils.isEmpty(msgId)){
                            setProgress(100);
                        }
                        else{
                            imLibService.markFileReceived(msgId,mFileId, mFilePath)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            Logger.d(aBoolean?"文件接收成功":"文件接收失败");
                                            // A false result is only logged and leaves the
                                            // progress view as the last progress event set it.
                                            if(aBoolean){
                                                setProgress(100);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                        }
                                    });
                        }

                    }
                });

        LiveEventBus.get("fileDownloadProgress", FileDownloadProgressEvent.class)
                .observe(this, new Observer<FileDownloadProgressEvent>() {
                    @Override
                    public void onChanged(FileDownloadProgressEvent fileDownloadProgressEvent) {
                        String id = fileDownloadProgressEvent.getId();
                        // Only progress for this screen's file id is shown; events for other
                        // downloads on the same bus key are skipped.
                        if(mFileId.equals(id)){
                            int progress = fileDownloadProgressEvent.getProgress();
                            setProgress(progress);
                        }
                    }
                });
    }

    public void initEventAndData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Read before calling the base method, which registers the observers and sets up the
        // screen, so msgId is in place before any download can finish.
        msgId = arguments.getString("msgId");
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected void fileServiceDownload() {
        // Downloads into mFile, the target the base resolved, passing sid and cType for the chat
        // context.
        fileService.downloadChatFile(mFileId,mFile,sid,cType);
    }


}
