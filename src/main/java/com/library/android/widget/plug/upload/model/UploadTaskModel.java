/*
 * Tracks one upload task in memory as a first-in-first-out queue of pending files whose head is
 * the file being sent: uploadNext peeks the head, uploadDone and uploadFileFailurDone remove it,
 * and isUploadingTheLast reports whether the head is the final file. Subscribers and the response
 * handler hang off the same object; the handler is transient, so a deserialized copy has none.
 */
package com.library.android.widget.plug.upload.model;

import com.library.android.widget.plug.upload.data.UploadHttpResponseJsonHandler;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 内存中的上传任务：任务记录、待上传文件队列(队首为当前文件)、订阅者和当前请求的处理器
 */
public class UploadTaskModel implements Serializable {

    private UploadTask uploadTask;

    /**
     * getUploadingFiles hands out this live list, so callers change the queue directly through it.
     */
    private ArrayList<UploadFile> uploadingFiles = new ArrayList<>();

    /**
     * setSubscriber replaces every entry; more than one subscriber can only be added through
     * getSubscribers.
     */
    private ArrayList<UploadTaskSubscriber> subscribers = new ArrayList<>();

    /**
     * 当前请求的处理器，不参与复制
     */
    private transient UploadHttpResponseJsonHandler responseHandler;

    private boolean waiting;

    /**
     * 本次登录中创建或恢复的任务为 true，任务结束后为 false
     */
    private boolean uploadingThisLogin = true;

    public UploadTask getUploadTask() {
        return uploadTask;
    }

    public void setUploadTask(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    public List<UploadFile> getUploadingFiles() {
        return uploadingFiles;
    }

    public void setUploadingFiles(List<UploadFile> uploadingFiles) {
        // The copy means later changes to the caller's list do not touch the queue; a null
        // argument throws NullPointerException.
        this.uploadingFiles = new ArrayList<>(uploadingFiles);
    }

    public List<UploadTaskSubscriber> getSubscribers() {
        return subscribers;
    }

    /**
     * 只保留这一个订阅者
     */
    public void setSubscriber(UploadTaskSubscriber subscriber) {
        subscribers.clear();
        subscribers.add(subscriber);
    }

    public UploadHttpResponseJsonHandler getResponseHandler() {
        return responseHandler;
    }

    public void setResponseHandler(UploadHttpResponseJsonHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public boolean isUploadingThisLogin() {
        return uploadingThisLogin;
    }

    public void setUploadingThisLogin(boolean uploadingThisLogin) {
        this.uploadingThisLogin = uploadingThisLogin;
    }

    /**
     * 当前要上传的文件，全部上传完时为 null
     */
    public UploadFile uploadNext() {
        return uploadingFiles.isEmpty() ? null : uploadingFiles.get(0);
    }

    /**
     * 当前文件是否是最后一个：是 1，否 0
     */
    public int isUploadingTheLast() {
        // An empty queue also counts as last. Example: with 3 files it gives 0; after two
        // uploadDone calls 1 file remains and it gives 1.
        return uploadingFiles.size() <= 1 ? 1 : 0;
    }

    /**
     * 当前文件上传成功，移出队列
     */
    public void uploadDone() {
        if (!uploadingFiles.isEmpty()) {
            uploadingFiles.remove(0);
        }
    }

    /**
     * 当前文件上传失败，移出队列
     *
     * @return 还有文件要上传时为 true
     */
    public boolean uploadFileFailurDone() {
        uploadDone();
        // With 2 files queued this returns true; with 1 it returns false and leaves the queue
        // empty.
        return !uploadingFiles.isEmpty();
    }
}
