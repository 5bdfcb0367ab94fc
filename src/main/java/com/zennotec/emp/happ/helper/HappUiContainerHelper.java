/*
 * Supplies one anonymous JsFragment that acts as a UI container and turns the widget library's
 * download and upload progress into JSON payloads for JavaScript callbacks. reflectHappContainer
 * creates it once and pushes it onto ActivityStackManager's private static containerStack by
 * reflection; clear pops it and empties the callback map. Callers register callbacks, through the
 * map from getCallbackMap, under the names stored on download subscribers and upload tasks. Events
 * whose callback name has no entry are dropped silently. Download payloads are copied into a
 * HashMap before the call, while upload payloads are passed as the JSONObject itself.
 */
package com.zennotec.emp.happ.helper;

import android.app.Activity;

import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.container.JsFragment;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadModel;
import com.library.android.widget.plug.download.model.DownloadSubscriber;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.service.UploadManagerUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class HappUiContainerHelper {
    /**
     * Null until reflectHappContainer runs and again after clear.
     */
    private XContainer container;
    /**
     * Maps a callback name to its JavaScript function; every publish method looks its target up
     * here.
     */
    private Map<String, JSApiFunction> callbackMap = new HashMap<>();

    /**
     * Returns the live map, so entries added by callers are seen by the container immediately.
     */
    public Map<String, JSApiFunction> getCallbackMap() {
        return callbackMap;
    }


    public void clear() {
        if (container != null) {
            // Popped before the field is nulled, so the stack keeps no reference; a second call
            // only empties the map.
            ActivityStackManager.popContainer(container);
            container = null;
        }
        callbackMap.clear();
    }

    /**
     * 利用反射进行仿UI容器。
     */
    public XContainer reflectHappContainer() {
        if (container != null) {
            // Reusing the cached container means it is pushed onto the stack only once per
            // creation.
            return container;
        }
        container = new JsFragment() {
            @Override
            public Activity getCurrentActivity() {
                // The activity comes from ActivityManager, not from any fragment attachment.
                return ActivityManager.getInstance().getCurrentActivity();
            }

            @Override
            public void publishDownloading(DownloadModel downloadModel) {
                // Progress events use status 5; other statuses come through publishDownloadStatus
                // from its callers.
                publishDownloadStatus(downloadModel, 5);
            }

            @Override
            public void publishDownloadStatus(DownloadModel downloadModel, int status) {
                // The subscriber holds both the callback name and a JSON params string; the
                // payload starts from those params, and progress fields overwrite keys with the
                // same names.
                DownloadSubscriber subscriber = downloadModel.getDownloadSubscriber();
                String jsCallback = subscriber.getJsCallback();
                JSApiFunction jsApiFunction = callbackMap.get(jsCallback);
                if (jsApiFunction == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(subscriber.getJsParams());
                jsonObject.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
                jsonObject.put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
                jsonObject.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
                jsonObject.put("status", status);
                jsonObject.put("targetPath", downloadModel.getTargetPath());
                jsApiFunction.call(new HashMap<>(jsonObject));
            }

            @Override
            public void publishDownloading(CacheDownloadModel cacheDownloadModel, String callback) {
                publishDownloadStatus(cacheDownloadModel, callback, 5);
            }

            @Override
            public void publishDownloadStatus(CacheDownloadModel cacheDownloadModel, String callback, int status) {
                // Here the callback name is passed in and the payload starts empty, so no caller
                // params are echoed back.
                JSApiFunction jsApiFunction = callbackMap.get(callback);
                if (jsApiFunction == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
                jsonObject.put("downloadSize", cacheDownloadModel.getDownloadSize());
                jsonObject.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
                jsonObject.put("status", status);
                // appId and primaryId let JavaScript tell apart cache downloads that share one
                // callback.
                jsonObject.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
                jsonObject.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());
                jsApiFunction.call(new HashMap<>(jsonObject));
            }

            @Override
            public void publishUploadingByTaskId(String taskId) {
                UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
                UploadTask uploadTask = uploadTaskModel.getUploadTask();
                // The file returned by uploadNext supplies the uploadParams sent with this
                // progress event.
                UploadFile uploadFile = uploadTaskModel.uploadNext();
                String jsCallback = uploadTask.getJsCallback();
                JSApiFunction jsApiFunction = callbackMap.get(jsCallback);
                if (jsApiFunction == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(uploadTask.getJsParams());
                jsonObject.put("taskId", taskId);
                jsonObject.put("type", "task");
                jsonObject.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
                // Task-level progress adds what the task had already uploaded to what the current
                // handler has written, e.g. 1000 earlier bytes plus 250 written gives 1250.
                jsonObject.put("uploadedSize", uploadTask.getUploaded() + uploadTaskModel.getResponseHandler().getBytesWritten());
                jsonObject.put("totalSize", uploadTask.getTotal());
                // Upload progress events also use status 5.
                jsonObject.put("status", 5);
                jsonObject.put("uploadParams", uploadFile.getUploadParams());
                jsApiFunction.call(jsonObject);
            }

            @Override
            public void publishFileStatusByTaskId(String taskId, int fileStatus) {
                UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
                UploadTask uploadTask = uploadTaskModel.getUploadTask();
                UploadFile uploadFile = uploadTaskModel.uploadNext();
                String jsCallback = uploadTask.getJsCallback();
                JSApiFunction jsApiFunction = callbackMap.get(jsCallback);
                if (jsApiFunction == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(uploadTask.getJsParams());
                jsonObject.put("taskId", taskId);
                jsonObject.put("type", "file");
                jsonObject.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
                // File-level events report only the current handler's bytes against that file's
                // size, and add the server response.
                jsonObject.put("uploadedSize", uploadTaskModel.getResponseHandler().getBytesWritten());
                jsonObject.put("totalSize", uploadFile.getFileSize());
                jsonObject.put("status", fileStatus);
                jsonObject.put("uploadParams", uploadFile.getUploadParams());
                jsonObject.put("response", uploadFile.getResponse());
                jsApiFunction.call(jsonObject);
            }

            @Override
            public void publishTaskStatusByTaskId(String taskId, int taskStatus) {
                // Task status events skip uploadNext and speed, taking uploadParams from the task
                // rather than from a file.
                UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
                UploadTask uploadTask = uploadTaskModel.getUploadTask();
                String jsCallback = uploadTask.getJsCallback();
                JSApiFunction jsApiFunction = callbackMap.get(jsCallback);
                if (jsApiFunction == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(uploadTask.getJsParams());
                jsonObject.put("taskId", taskId);
                jsonObject.put("uploadParams", uploadTask.getUploadParams());
                jsonObject.put("type", "task");
                jsonObject.put("totalSize", uploadTask.getTotal());
                jsonObject.put("status", taskStatus);
                jsApiFunction.call(jsonObject);
            }
        };

        try {
            // containerStack is a private static field, so it is read and written with a null
            // target after setAccessible.
            Field field = ActivityStackManager.class.getDeclaredField("containerStack");
            field.setAccessible(true);
            Stack<XContainer> value = (Stack<XContainer>) field.get(null);
            // The container is pushed onto the library's existing stack object; the set call
            // writes back that same object.
            value.push(container);
            field.set(null, value);
        } catch (NoSuchFieldException e) {
            // Reflection failures are rethrown unchecked, so a library without that field fails
            // when the container is created.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return container;
    }
}
