package com.library.android.widget.container.basic;

import android.app.Activity;

import com.library.android.widget.engine.basic.XEngine;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadModel;

/**
 * Widget容器通用接口
 *
 */
public interface XContainer
{
    /**
     * 获取对应的Widget引擎
     * @return
     */
    public XEngine getXEngine();
    
    /**
     * 容器当前的Activity
     * @return
     */
    public Activity getCurrentActivity();
    
    /**
     * 桥接对象，与JS对应
     * @param javascriptInterface
     * @param namespace
     */
    public void addComponentBridge(Object javascriptInterface, String namespace);
    
    /**
     * widget打开照相机
     */
    public void openCamera();
    
    /**
     * widget选择图片裁剪
     */
    public void chooseImageForCrop();
    
    /**
     * widget选择文件
     */
    public void choseFile();
    
    /**
     * 文件选择器选择文件
     */
    public void fileChooserFile();
    
    /**
     * 文件选择器选择图片
     */
    public void fileChooserPicture();
    
    /**
     * 文件选择器取消选择
     */
    public void fileChooserCancel();
    
    /**
     * 下载状态
     * @param key 下载模型
     * @param taskId 任务id
     */
    public void publishDownloading(CacheDownloadModel key, String taskId);
    
    /**
     * 下载状态
     * @param key 下载模型
     */
    public void publishDownloading(DownloadModel key);
    
    /**
     * 下载状态
     * @param key 下载模型
     * @param taskId 任务id
     * @param status 状态值
     */
    public void publishDownloadStatus(CacheDownloadModel key, String taskId, int status);
    
    /**
     * 下载状态
     * @param key 下载模型
     * @param status 状态值
     */
    public void publishDownloadStatus(DownloadModel key, int status);
    
    /**
     * 状态
     * @param taskId 任务id
     * @param status 状态值
     */
    public void publishTaskStatusByTaskId(String taskId, int status);
    
    /**
     * 上传
     * @param taskId 任务id
     */
    public void publishUploadingByTaskId(String taskId);
    
    /**
     * 状态
     * @param key 文件名称
     * @param status 状态值
     */
    public void publishFileStatusByTaskId(String key, int status);
    
    /**
     * {@link #diskcacheGet(String, String)}
     * @param key 缓存文件key
     * @param callback JS执行函数
     */
    public void memcacheGet(String key, String callback);

    /**
     * {@link #diskcacheDirectGet(String)}
     * @param key 缓存文件key
     */
    public String memcacheDirectGet(String key);

    /**
     * {@link #diskcachePut(String, String)}
     * @param key 缓存文件key
     * @param jsonObject 缓存值json
     */
    public void memcachePut(String key, String jsonObject);

    /**
     * 获取缓存值，回调的json值来自js {@link com.library.android.widget.engine.basic.XEngine#success(com.alibaba.fastjson.JSONObject)}方法接受
     * @param key 获取缓存的key
     * @param callback 回调的js函数名称
     */
    public void diskcacheGet(String key, String callback);

    /**
     * 获取缓存值，底层使用，返回json字符
     * @return
     */
    public String diskcacheDirectGet(String key);

    /**
     * 保存值并永远缓存
     * @param key key
     * @param jsonObject json字符
     */
    public void diskcachePut(String key, String jsonObject);

    /**
     * {@link Activity#finish()}
     * @return
     */
    public boolean canFinishByStackManager();
}
