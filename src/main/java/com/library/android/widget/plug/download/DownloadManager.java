/*
 * Service that runs downloads on request. When created, it registers its own
 * DownloadManagerReceiver on the local broadcast bus, and each broadcast passes a list of
 * DownloadModel objects to actorDoing. For every model, actorDoing builds a
 * DownloadFileHttpResponseHandler, copies the model's JSON parameters into request parameters and
 * starts a GET or POST through AsyncHttpHelper. The receiver is unregistered on destroy, and each
 * bind returns a fresh binder pointing back at this service.
 */
package com.library.android.widget.plug.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.http.asynchttp.AsyncHttpHelper;
import com.library.android.widget.plug.download.model.DownloadModel;
import com.library.android.widget.plug.request.helper.HappRequestParams;
import com.library.android.widget.service.XService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 下载管理服务类
 */
public class DownloadManager extends XService {

    /**
     * 下载任务映射
     */
    private Map<String,DownloadModel> downloadModelMap = null;


    /**
     * 下载接收者
     */
    private DownloadManagerReceiver managerReceiver = DownloadManagerReceiver.getDownloadManagerReceiver();

    @Override
    public boolean onBasicCreate() {
        // The map is created and the receiver is given its back-reference before registration, so
        // a broadcast that arrives at once never meets a null map or a null manager.
        downloadModelMap = new HashMap<>();
        // 注入回指类
        managerReceiver.setDownloadManager(this);
        // 注册BroadcastReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(managerReceiver
                ,DownloadManagerReceiver.getDownloadManagerReceiverIntentFilter());
        return true;
    }

    @Override
    public int onBasicStart(Intent intent, int flag, int startId) {
        // START_REDELIVER_INTENT asks Android to restart the service and redeliver the last intent
        // if its process is killed.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBasicBind(Intent intent) {
        // A new binder is made for each bind; each one points at this service and is marked bound.
        DownloadManagerBinder downloadManagerBinder = new DownloadManagerBinder();
        downloadManagerBinder.setService(this);
        downloadManagerBinder.setBound(true);
        return downloadManagerBinder;
    }

    @Override
    public void onBasicRebind(Intent intent) {

    }

    @Override
    public boolean onBasicUnbind(Intent intent) {
        return false;
    }

    @Override
    public void onBasicTrimMemory(int level) {

    }

    @Override
    public void onBasicLowMemory() {

    }

    @Override
    public void onBasicDestroy() {
        // 注销BroadcastReceiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(managerReceiver);
    }

    /**
     * 添加下载任务
     * @param intent
     */
    public void actorDoing(Intent intent){
        // Precondition: the intent carries an ArrayList of DownloadModel under "extra_info". A
        // null extra makes the loop below throw NullPointerException.
        ArrayList<DownloadModel> downloadModels = (ArrayList<DownloadModel>) intent.getSerializableExtra("extra_info");
        for(DownloadModel model : downloadModels){
            // 若是当前有下载任务存在，进行处理
            if(checkDownloadIsExisted(model)){
                // 暂不处理
            } else{
                // Keyed by identity, so a second model with the same identity replaces the first
                // entry.
                downloadModelMap.put(model.getIdentity(),model);

                // Each model gets its own handler, which keeps the model as its extra so that its
                // callbacks can publish status for that model.
                DownloadFileHttpResponseHandler downloadFileHttpResponseHandler = new DownloadFileHttpResponseHandler (getApplicationContext());

                // 设置处理器参数
                downloadFileHttpResponseHandler.setKeepStream(StringUtils.equals(model.getDownloadType(),"justStreaming"));
                downloadFileHttpResponseHandler.setTargetPath(model.getTargetPath());
                downloadFileHttpResponseHandler.setExtra(model);
                model.setResponseHandler(downloadFileHttpResponseHandler);

                // 配置requestParams
                model.getRequestParams();
                HappRequestParams requestParams = new HappRequestParams();

                JSONObject postData = model.getRequestParams();
                // Each JSON value is read as a string; for example, {"page":2} becomes page="2". A
                // null or empty object leaves the parameters empty.
                if(postData!= null&&!postData.keySet().isEmpty()){
                    // 说明有参数需要解析
                    for(String k : postData.keySet()) {
                        String v = postData.getString(k);
                        requestParams.put(k, v);
                    }
                }

                // 发起请求
                // ========= load ============
                if(StringUtils.isBlank(model.getRequestMethod())) {
                    // 默认使用get方法请求
                    AsyncHttpHelper.get(model.getDownloadURL(), requestParams, model.getRequestHeaders(), downloadFileHttpResponseHandler);
                } else{
                    // The match is exact and case-sensitive: "post" sends a POST, while "POST" or
                    // "put" fall through to GET.
                    if("post".equals(model.getRequestMethod())){
                        // 使用post方法请求
                        AsyncHttpHelper.post(model.getDownloadURL(), requestParams, model.getRequestHeaders(), downloadFileHttpResponseHandler);
                    } else{
                        // 默认使用get方法请求
                        AsyncHttpHelper.get(model.getDownloadURL(), requestParams, model.getRequestHeaders(), downloadFileHttpResponseHandler);
                    }
                }
                // ========= /load ============
            }
        }
    }

    /**
     * 下载入口
     * @param url
     */
    public static void download(String url){
        download(url,null);
    }

    /**
     * 下载入口
     * @param url
     * @param title
     */
    public static void download(String url,String title){

    }

    /**
     * 检查当前下载任务是否已经存在
     */
    private boolean checkDownloadIsExisted(DownloadModel downloadModel){
        // Returns false for every model, so actorDoing starts a request for each list entry.
        return false;
    }

}
