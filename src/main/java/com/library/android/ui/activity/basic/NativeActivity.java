/*
 * Abstract base for screens that registers each instance with ActivityStackManager as it is
 * created and removes it when it finishes or is destroyed. It also gives empty bodies to the
 * container callbacks shown here for file choosing, uploads, downloads, camera and task status. A
 * subclass therefore overrides only the callbacks it needs.
 */
package com.library.android.ui.activity.basic;

import android.app.Activity;
import android.os.Bundle;

import com.library.android.ui.container.basic.NativeContainer;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.activity.basic.XActivity;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadModel;

import java.util.HashMap;

public abstract class NativeActivity extends XActivity implements NativeContainer {

    protected HashMap<String,XBridge> bridgeMap = new HashMap<>();

    @Override
    public boolean canFinishByStackManager() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pushed before super.onCreate, so the container is already on the stack while the base
        // class runs its own creation logic.
        ActivityStackManager.pushContainer(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Popped in both finish and onDestroy, so the entry is removed whether the activity closes
        // itself or is destroyed some other way; a normal finish therefore reaches popContainer
        // twice.
        ActivityStackManager.popContainer(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        ActivityStackManager.popContainer(this);
        super.onDestroy();
    }

    @Override
    protected void onHappCreate(boolean isNotHappEnv) {
        super.onHappCreate(isNotHappEnv);
    }

    /**
     * 获取当前的Activity
     */
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * This and every callback below it has an empty body, so the events they receive are ignored
     * unless a subclass overrides them.
     */
    @Override
    public void customBackClick() {

    }

    @Override
    public void customSettingsClick() {

    }

    @Override
    public void afterView() {

    }

    @Override
    public void addComponentBridge(Object XBridge, String namespace) {

    }

    @Override
    public void chooseImageForCrop() {

    }

    // *******************************************************************************
    // 文件选择监听
    @Override
    public void publishFileStatusByTaskId(String taskId, int status) {

    }

    @Override
    public void choseFile() {

    }

    // 文件列表选择框
    @Override
    public void fileChooserFile() {

    }

    // 图片选择框
    @Override
    public void fileChooserPicture() {

    }

    // 取消文件选择框
    @Override
    public void fileChooserCancel() {

    }
    // 发送上传进度 - 多任务
    @Override
    public void publishUploadingByTaskId(String taskId) {

    }

    // *********************************************************************
    // 下载监听
    // 更新下载状态 - 无缓存任务
    @Override
    public void publishDownloadStatus(DownloadModel model, int status){

    }
    // 发送下载进度 - 无缓存任务
    @Override
    public void publishDownloading(DownloadModel model) {

    }

    // ********************************************************
    // 拍照监听
    @Override
    public void openCamera() {

    }

    // ********************************************************
    //文件分片下载状态
    @Override
    public void publishDownloading(CacheDownloadModel model, String msg) {

    }

    /**
     * Overload taking the cache model plus a message and a status, kept apart from the
     * DownloadModel variant above; like it, it does nothing here.
     */
    @Override
    public void publishDownloadStatus(CacheDownloadModel model, String msg,int downLoadStatus) {

    }

    // Task任务状态
    @Override
    public void publishTaskStatusByTaskId(String taskId, int status) {

    }

}
