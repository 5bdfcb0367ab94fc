/*
 * Exposes native features to script running in the container's WebView. Each @JavascriptInterface
 * method parses a JSON string from the page with fastjson, calls a container, manager or utility,
 * and replies with a JSON object that holds a "callback" name and usually a "params" payload,
 * passed to success or error from the parent bridge. Upload, cache-download and websocket calls go
 * through shared singletons keyed by task ids or by the container's hash code, so a later call
 * finds state an earlier one left. Camera, scan and capture calls start activities with the
 * request codes declared here, and onActivityResult routes each result to its callback method.
 */
package com.library.android.ui.browser.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import cn.talrira.emp.service.callback.IConsumer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.browser.chrome.XWebChromeAboveAndroid5;
import com.library.android.ui.browser.chrome.XWebChromeBelowAndroid5;
import com.library.android.ui.browser.dialog.ConfirmAlertDialog;
import com.library.android.ui.browser.dialog.ConfirmCancelAlertDialog;
import com.library.android.ui.browser.memcache.WebViewMemcacheManager;
import com.library.android.ui.browser.model.Memcache;
import com.library.android.ui.browser.model.QrScanRequest;
import com.library.android.ui.browser.model.WebCacheDownloadTask;
import com.library.android.ui.browser.model.WebDown;
import com.library.android.ui.browser.model.WebFile;
import com.library.android.ui.browser.model.XFile;
import com.library.android.ui.camera.WidgetCameraActivity;
import com.library.android.ui.camera.model.WidgetPictureModel;
import com.library.android.ui.container.basic.JsContainer;
import com.library.android.ui.media.audioRecord.AudioRecordHelper;
import com.library.android.ui.media.model.AudioRecordRequest;
import com.library.android.ui.media.model.MediaModel;
import com.library.android.ui.media.model.PlayMediaRequest;
import com.library.android.ui.media.videoplayer.VideoPlayerActivity;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;
import com.library.android.ui.router.RouterSegue;
import com.library.android.ui.utils.CacheUtil;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.ui.websocket.WebSocketSubscriber;
import com.library.android.ui.zxing.portrait.CaptureActivity;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.activity.basic.XActivity;
import com.library.android.widget.application.ApplicationLifecycleCallback;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.download.group.CacheDownloadManager;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadSubscriber;
import com.library.android.widget.plug.permission.PermissionsManager;
import com.library.android.widget.plug.permission.PermissionsResultAction;
import com.library.android.widget.plug.recorder.ErrorHandler;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.CustomizeInfo;
import com.library.android.widget.plug.recorder.model.ErrorInfo;
import com.library.android.widget.plug.recorder.model.FrontInfo;
import com.library.android.widget.plug.recorder.model.HappInfo;
import com.library.android.widget.plug.retimer.RemoteDateManager;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.model.UploadTaskInfo;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.model.UploadTaskSubscriber;
import com.library.android.widget.plug.upload.service.UploadManager;
import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.plug.websocket.WebSocketManager;
import com.library.android.widget.utils.basic.WidgetConstantUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.basic.WidgetImageUtils;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetActivityUtils;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.library.android.widget.utils.settings.WidgetPackageUtils;
import com.library.android.widget.utils.settings.WidgetPermissionsChecker;
import com.orhanobut.logger.Logger;
import com.zennotec.happ.base.BaseAccountCache;
import com.zennotec.happ.sdk.io.FileUtils;
import com.zennotec.portal.lib.base.util.BaseMMKVUtil;
import com.zennotec.portal.net.util.ImServiceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Adds the page-facing methods to the base bridge. Every method reaches the container through
 * getContainer, so the bridge only works when it is built with a JsContainer.
 */
public class UIJsBridge extends UIBridge {

    /**
     * Request codes for startActivityForResult. onActivityResult claims the whole range from
     * REQ_QR_CODE to REQ_QR_CODE_SCAN (210 to 220) as its own, so a new code placed in that range
     * also needs a switch case there, or the result is dropped with false instead of reaching the
     * parent.
     */
    public static final int REQ_QR_CODE = 210;
    public static final int REQ_COLLECT_MIDEA = 211;
    public static final int REQ_TAKE_PHOTO = 212;
    public static final int REQ_QR_CODE_SCAN = 220;

    /**
     * Hands the container to the parent; the inherited mContainer field read by the upload,
     * download and websocket methods below is that same object.
     */
    public UIJsBridge(XContainer container) {
        super(container);
    }

    /**
     * Narrows the parent's container to JsContainer. Every call below relies on this cast, so any
     * other XContainer type fails with ClassCastException on first use.
     */
    @Override
    public JsContainer getContainer() {
        return (JsContainer) super.getContainer();
    }

    /**
     * Returns the current activity as a JsActivity when it is an XActivity, and null otherwise.
     * The result is handed straight to helpers such as XWebUtils, CacheDbHelper and
     * CacheDownloadManager without a null check.
     */
    public JsActivity getXActivity() {
        if (getContainer().getCurrentActivity() instanceof XActivity)
            return (JsActivity) getContainer().getCurrentActivity();
        return null;
    }

    @JavascriptInterface
    public void getHappCache(String params) {
        // Records the call under the container's project name, then copies each cache entry (a
        // name mapped to a size, as CacheUtil reports it) into a JSON object. For example, entries
        // a=1024 and b=0 become the params text {"a":1024,"b":0}.
        Recorder.r(new HappInfo(
                getContainer().getProjectName(), "获取缓存大小", "getHappCache"));
        // 可用缓存
        Map<String, Long> info = CacheUtil.getCache(getContainer().getCurrentActivity().getApplicationContext());
        JSONObject oMap = new JSONObject();
        for (Map.Entry<String, Long> entry : info.entrySet()) {
            oMap.put(entry.getKey(), entry.getValue());
        }
        JSONObject resultO = new JSONObject();
        // A null argument makes parseObject return null, and the getString call then throws, so
        // the page must always send an object, even one holding only the callback name.
        JSONObject paramsO = JSONObject.parseObject(params);
        String callback = paramsO.getString("callback");
        resultO.put("callback", callback);
        // params is serialized to a string rather than nested, so the page receives JSON text that
        // it must parse itself.
        String paramData = JSONObject.toJSONString(oMap);
        resultO.put("params", paramData);
        success(resultO);

    }


    @JavascriptInterface
    public void deleteHappCache(String params) {
        Recorder.r(new HappInfo(
                getContainer().getProjectName(), "删除缓存", "deleteHappCache"));
        // Reads the names array and passes it to CacheUtil as a Java list. No reply is sent, and a
        // missing names key leaves cacheNames null, so toJavaList throws.
        JSONObject paramsO = JSONObject.parseObject(params);
        JSONArray cacheNames = paramsO.getJSONArray("names");
        List<String> list = cacheNames.toJavaList(String.class);
        CacheUtil.deleteCache(getContainer().getCurrentActivity(), list);
    }


    @JavascriptInterface
    public void getFontSize(String paramsJsonStr) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取文字大小", "getFontSize"));
        // 文字大小
        JSONObject fontSizeObj = new JSONObject();
        // The stored default font size is boxed as a Float so the JSON carries a number. The reply
        // then follows the same callback plus serialized params shape as getHappCache.
        fontSizeObj.put("fontSize", Float.valueOf(BaseMMKVUtil.getDefaultFontSize()));
        // 响应js
        JSONObject jsonObject = new JSONObject();
        JSONObject paramsO = JSONObject.parseObject(paramsJsonStr);
        String callback = paramsO.getString("callback");
        jsonObject.put("callback", callback);
        jsonObject.put("params", JSONObject.toJSONString(fontSizeObj));
        success(jsonObject);
    }

    /**
     * @param param {"fileName": "保存时的文件名，不带后缀",
     *              "jsCallback": "回调方法名"}
     */
    @JavascriptInterface
    public void nativeDoWebViewScreenShot(String param) {
        // fileName is used without an extension, because webViewScreenShot appends .png. The path
        // or null that webViewScreenShot returns is not used here, since the page already hears
        // the outcome through success or error.
        JSONObject paramsO = JSONObject.parseObject(param);
        String fileName = paramsO.getString("fileName");
        String jsCallback = paramsO.getString("jsCallback");
        Recorder.r(new HappInfo(getContainer().getProjectName(), "webview做截屏", "nativeDoWebViewScreenShot"));
        webViewScreenShot(fileName, jsCallback);
    }

    /**
     * @param params {"fullscreen": true,
     *               "cancelable": true
     *               }
     */
    @JavascriptInterface
    public void zennotecBlockUI(String params) {
        // getBoolean returns a Boolean that is unboxed into boolean, so both fullscreen and
        // cancelable are required: a missing key throws before the container is reached.
        JSONObject paramsO = JSONObject.parseObject(params);
        boolean fullscreen = paramsO.getBoolean("fullscreen");
        boolean cancelable = paramsO.getBoolean("cancelable");
        // Only acts when the container itself is a JsActivity. For other containers the call is
        // silently ignored, as in zennotecUnblockUI and forceUpdate.
        if (getContainer() instanceof JsActivity) {
            ((JsActivity) getContainer()).zennotecBlockUI(fullscreen, cancelable);
        }
    }

    /**
     * 结束禁止UI交互
     */
    @JavascriptInterface
    public void zennotecUnblockUI(String params) {
        if (getContainer() instanceof JsActivity) {
            ((JsActivity) getContainer()).zennotecUnblockUI();
        }
    }

    /**
     * 清除cdr 缓存
     */

    @JavascriptInterface
    public void nativeDoDelCdrCacheDir(String param) {
        // Records the call with its raw params before any parsing, so malformed input is still
        // logged.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "CDR组件", "nativeDoDelCdrCacheDir", param));

        //h5 回调处理
        JSONObject jsObj = new JSONObject();
        // jsObj is created outside the try so that the catch can still send an error. If parsing
        // itself failed, that error carries no callback name.
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            String jsCallback = jsonObject.getString("jsCallback");
            jsObj.put("callback", jsCallback);
            JSONObject resObj = new JSONObject();
            // delCacheDir from the parent bridge decides the outcome: true sends {isSuccess:true}
            // through success, and false sends {isSuccess:false} through error. Unlike most
            // methods here, params is nested as an object rather than as a string.
            if (delCacheDir()) {
                resObj.put("isSuccess", true);
                jsObj.put("params", resObj);
                success(jsObj);
            } else {
                resObj.put("isSuccess", false);
                jsObj.put("params", resObj);
                error(jsObj);
            }
        } catch (Exception e) {
            error(jsObj);
        }
    }

    /**
     * 做截屏
     */
    public String webViewScreenShot(String fileName, String jsCallback) {
        // Storage permission is checked first. When it is missing, the user only sees a toast, the
        // page gets no callback, and the method returns null.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return null;
        }
        JSONObject callbackJson = new JSONObject();
        callbackJson.put("callback", jsCallback);
        // The target folder is the app's own cache directory under FILE_DIR/download/. For
        // example, fileName "report" gives <that folder>/report.png, and an existing file of that
        // name is overwritten.
        File filePath = WidgetFileUtils.getOwnCacheDirectory(getContainer().getCurrentActivity(), WidgetConfigProperties.FILE_DIR + "/download/");
        StringBuffer downloadPath = new StringBuffer(filePath.getAbsolutePath());
        downloadPath.append("/").append(fileName).append(".png");
        String imgPath = downloadPath.toString();
        //支持缓存
        getContainer().getXWebView().setDrawingCacheEnabled(true);
        getContainer().getXWebView().buildDrawingCache();
        Bitmap bitmap = getContainer().getXWebView().getDrawingCache();
        if (bitmap != null) {
            WidgetLogger.w("bitmapgot!");
            FileOutputStream fs = null;
            try {
                File file = new File(imgPath);
                // fileName is joined into the path unchecked, so separators or .. in it could
                // resolve outside the download folder. isWithinDir compares canonical paths, and
                // the IOException lands in the catch, which sends error and returns null.
                if (!isWithinDir(filePath, file)) {
                    throw new IOException("截图路径不在下载目录内");
                }
                // Parent folders are created only for a new file. An existing file is opened by
                // FileOutputStream, which truncates it before the PNG is written.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                fs = new FileOutputStream(file);
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fs);
                WidgetLogger.w("file" + imgPath + "output done.");
            } catch (Exception e) {
                error(callbackJson);
                WidgetLogger.e("UIBridge", e);
                return null;
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (IOException e) {
                        WidgetLogger.e("UIBridge", e);
                    }
                }
            }
            // On success, params is the absolute image path as a plain string, not JSON.
            callbackJson.put("params", imgPath);
            success(callbackJson);
            return imgPath;
        } else {
            WidgetLogger.w("bitmap is NULL!");
            error(callbackJson);
        }
        return null;
    }

    @JavascriptInterface
    public void registNativeDoEventReceiver(String params) {
        JSONObject paramsO;
        // A blank argument becomes an empty object, so the type check below rejects it with a log
        // line instead of throwing. Only objects with a non-blank type reach the container, which
        // receives the whole parsed object.
        if (StringUtils.isBlank(params)) {
            paramsO = new JSONObject();
        } else {
            paramsO = JSONObject.parseObject(params);
        }
        String eventType = paramsO.getString("type");
        if (StringUtils.isBlank(eventType)) {
            WidgetLogger.w("UIBridge", "nativeDoEventListener.type is null,event failed");
            return;
        }

        getContainer().registNativeDoEventReceiver(paramsO);
    }

    /**
     * 录入一批图片，然后循环显示图片(含视频)
     * {"current":当前显示的序号,
     * "sliders":[{...},...]
     * }
     */
    @JavascriptInterface
    public void nativeDoPhotoSlider(String params) {
        // Builds one PhotoSliderModel per entry in sliders and flags the one whose index equals
        // current. For example, current 2 with four sliders marks only the third. A current
        // outside the range flags none, and any parse or mapping failure logs and returns without
        // opening the slider.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "图片浏览组件", "nativeDoPhotoSlider", params));
        //准备滑动显示图片数据
        ArrayList<PhotoSliderModel> datas = new ArrayList<PhotoSliderModel>();

        try {
            JSONObject paramsO = JSONObject.parseObject(params);
            // getIntValue returns 0 when current is absent, so the first slider is marked by
            // default.
            int current = paramsO.getIntValue("current");
            JSONArray slidersO = paramsO.getJSONArray("sliders");
            for (int i = 0; i < slidersO.size(); i++) {
                JSONObject photoO = slidersO.getJSONObject(i);
                PhotoSliderModel model = JSONObject.toJavaObject(photoO, PhotoSliderModel.class);
                if (current == i) {
                    model.setCurrent(true);
                }
                datas.add(model);
            }
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "图片浏览器，json参数错误");
            return;
        }
        // photoSliderShow from the parent bridge displays the list. It runs outside the try, so
        // its own failures are not caught here.
        photoSliderShow(datas);
    }

    /**
     * 启动上传任务
     */
    @JavascriptInterface
    public void nativeDoUpload(String params) {
        // Requires storage permission, then turns the whole request object into an upload task
        // through UploadManagerUtils and hands it to the parent's doUpload. This method itself
        // sends no reply to the page.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "上传组件", "nativeDoUpload", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5启动原生上传失败，json参数错误");
            return;
        }
        UploadTaskModel taskModel = UploadManagerUtils.createUploadTask(paramsO);
        doUpload(taskModel);
    }

    /**
     * 查询上传任务及其文件
     */
    @JavascriptInterface
    public void nativeDoUploadTask(String params) {
        // Queries tasks and their files using whatever filters the page sent, and answers with a
        // params string of the form {taskParams, tasks}.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "上传组件", "nativeDoUploadTask", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5查询原生上传任务列表失败，json参数错误");
            return;
        }
        // 按参数查询任务及文件，组装后回调给js
        Map<UploadTask, List<UploadFile>> uploadFileMap = UploadManagerUtils.queryUploadTaskAndFiles(paramsO);
        //H5 回调处理
        JSONObject jsonObject = new JSONObject();
        String jsCallback = paramsO.getString("callback");
        jsonObject.put("callback", jsCallback);
        JSONObject paramsJson = new JSONObject();
        // callback is removed before the request is echoed back as taskParams, so the page gets
        // its own filters back without the callback name.
        paramsO.remove("callback");
        paramsJson.put("taskParams", paramsO);
        // 没有查询到任务，回调失败
        if (uploadFileMap.isEmpty()) {
            paramsJson.put("tasks", new JSONArray());
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            error(jsonObject);
            return;
        }
        JSONArray tasks = new JSONArray();
        for (Map.Entry<UploadTask, List<UploadFile>> map : uploadFileMap.entrySet()) {
            // Each task is round-tripped through JSON text to get a mutable JSONObject, and its
            // file list is then attached under files. For example, one task with two files yields
            // tasks [{...task fields, files:[f1,f2]}].
            JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(map.getKey()));
            json.put("files", map.getValue());
            tasks.add(json);
        }
        paramsJson.put("tasks", tasks);
        jsonObject.put("params", JSONObject.toJSONString(paramsJson));
        success(jsonObject);
    }

    /**
     * 恢复上传任务
     */
    @JavascriptInterface
    public void nativeDoUploadResume(String params) {
        // Resumes a task the page names by taskId. Storage permission is required, and without it
        // only a toast is shown and no reply is sent.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "上传组件", "nativeDoUploadResume", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5恢复原生上传失败，json参数错误");
            return;
        }

        // Looks in the in-memory registry by taskId first. Only when the task is not loaded is a
        // model rebuilt from the database query, and only from the first entry the map yields.
        UploadTaskModel taskModel = UploadManagerUtils.getUploadTaskModelByTaskId(paramsO.getString("taskId"));
        if (taskModel == null) {
            Map<UploadTask, List<UploadFile>> uploadFileMap = UploadManagerUtils.queryUploadTaskAndFiles(paramsO);
            if (!uploadFileMap.isEmpty()) {
                // 只取第一个任务
                for (Map.Entry<UploadTask, List<UploadFile>> map : uploadFileMap.entrySet()) {
                    UploadTask task = map.getKey();
                    // subscriberCallback becomes the task's progress callback. uploadHeaders
                    // replaces the stored headers only when it is non-empty, so omitting it keeps
                    // the old ones.
                    task.setJsCallback(paramsO.getString("subscriberCallback"));
                    // 传入了uploadHeaders时重新设置
                    String uploadHeaders = paramsO.getString("uploadHeaders");
                    if (!TextUtils.isEmpty(uploadHeaders)) {
                        task.setUploadHeaders(uploadHeaders);
                    }
                    taskModel = new UploadTaskModel();
                    taskModel.setUploadTask(task);
                    taskModel.setUploadingFiles(new ArrayList<UploadFile>(map.getValue()));
                    // The subscriber identifies this container by class and hash code. Registering
                    // the model afterwards lets later calls such as nativeDoUploadSubscriber find
                    // it by taskId without another database query.
                    UploadTaskSubscriber subscriber = new UploadTaskSubscriber();
                    subscriber.setTaskId(taskModel.getUploadTask().getTaskId());
                    subscriber.setContainerClass(mContainer.getClass());
                    subscriber.setContainerHashCode(mContainer.hashCode());
                    //把订阅者放在model的subscriber里
                    taskModel.setSubscriber(subscriber);
                    UploadManagerUtils.putUploadTaskModel(taskModel);
                    break;
                }
            }
        } else {
            // An already-loaded task only gets its progress callback replaced. Its file list,
            // headers and existing subscriber are kept.
            taskModel.getUploadTask().setJsCallback(paramsO.getString("subscriberCallback"));
        }
        JSONObject jsonObject = new JSONObject();
        String jsCallback = paramsO.getString("callback");
        jsonObject.put("callback", jsCallback);
        JSONObject paramsJson = new JSONObject();
        paramsO.remove("callback");
        paramsJson.put("taskParams", paramsO);
        // Three outcomes precede any restart: a missing task goes to error, status 10 is answered
        // through success with no restart, and status 8 is refused through error. Only the
        // remaining statuses reach the resume step.
        if (taskModel == null) {
            paramsJson.put("message", "要恢复的任务不存在");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            error(jsonObject);
            return;
        } else {
            int taskStatus = taskModel.getUploadTask().getStatus();
            // 10：已完成
            if (taskStatus == 10) {
                paramsJson.put("message", "任务已上传成功");
                jsonObject.put("params", JSONObject.toJSONString(paramsJson));
                success(jsonObject);
                return;
            }
            // 8：已取消
            if (taskStatus == 8) {
                paramsJson.put("message", "要恢复的任务已被取消，无法恢复");
                jsonObject.put("params", JSONObject.toJSONString(paramsJson));
                error(jsonObject);
                return;
            }
            // 保持上传服务运行
            WidgetActivityUtils.serviceKeepRunning(mContainer.getCurrentActivity(), UploadManager.class, true);
            //删除已成功的文件
            for (Iterator<UploadFile> it = taskModel.getUploadingFiles().iterator(); it.hasNext(); ) {
                if (it.next().getStatus() == 10)
                    it.remove();
            }
            // 调用恢复接口
            UploadTaskInfo taskInfo = new UploadTaskInfo();
            taskInfo.setTaskId(taskModel.getUploadTask().getTaskId());
            // Resume is requested by taskId alone. The reply always reports status 3 and a queued
            // message, whatever the upload manager then does.
            UploadManagerUtils.resumeUploadTask(taskInfo);

            paramsJson.put("status", 3);
            paramsJson.put("message", "已加入任务队列");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            success(jsonObject);
        }
    }

    /**
     * 暂停上传组件
     */
    @JavascriptInterface
    public void nativeDoUploadPause(String params) {
        // callback is optional here. When present, it is moved out of the echoed params, and only
        // then does an empty query produce an error reply. When tasks are found, each is paused by
        // id and no success reply is sent.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "上传组件", "nativeDoUploadPause", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5暂停上传任务失败，json参数错误");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        String jsCallback = paramsO.getString("callback");
        if (jsCallback != null) {
            jsonObject.put("callback", jsCallback);
            paramsO.remove("callback");
        }
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("taskParams", paramsO);
        List<UploadTask> uploadTasks = UploadManagerUtils.queryUploadTask(paramsO);
        if (!TextUtils.isEmpty(jsCallback) && (uploadTasks == null || uploadTasks.isEmpty())) {
            //有jsCallback，说明必须要得到回调，而实际没查到
            paramsJson.put("result", "没有查询到可暂停的任务");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            error(jsonObject);
            return;
        }

        // Each matching task is paused on its own, using only its taskId.
        for (UploadTask task : uploadTasks) {
            UploadTaskInfo taskInfo = new UploadTaskInfo();
            taskInfo.setTaskId(task.getTaskId());
            UploadManagerUtils.pauseUploadTask(taskInfo);
        }
    }

    /**
     * 终止上传组件
     */
    @JavascriptInterface
    public void nativeDoUploadStop(String params) {
        // Same shape as nativeDoUploadPause, but stopUploadTask is called for each match. The only
        // reply is the error sent when a callback was given and nothing matched.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "上传组件", "nativeDoUploadStop", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5停止上传任务失败，json参数错误");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        String jsCallback = paramsO.getString("callback");
        if (jsCallback != null) {
            jsonObject.put("callback", jsCallback);
            paramsO.remove("callback");
        }
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("taskParams", paramsO);
        List<UploadTask> uploadTasks = UploadManagerUtils.queryUploadTask(paramsO);
        if (!TextUtils.isEmpty(jsCallback) && (uploadTasks == null || uploadTasks.isEmpty())) {
            //有jsCallback，说明必须要得到回调，而实际没查到
            paramsJson.put("result", "没有查询到可停止的任务");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            error(jsonObject);
            return;
        }

        for (UploadTask task : uploadTasks) {
            UploadTaskInfo taskInfo = new UploadTaskInfo();
            taskInfo.setTaskId(task.getTaskId());
            UploadManagerUtils.stopUploadTask(taskInfo);
        }
    }

    /**
     * 取消上传组件
     */
    @JavascriptInterface
    public void nativeDoUploadCancel(String params) {
        // Same shape as nativeDoUploadPause, but cancelUploadTask is called for each match. A
        // callback only yields a reply when no task matched.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "上传组件", "nativeDoUploadCancel", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5取消上传任务失败，json参数错误");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        String jsCallback = paramsO.getString("callback");
        if (jsCallback != null) {
            jsonObject.put("callback", jsCallback);
            paramsO.remove("callback");
        }
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("taskParams", paramsO);
        List<UploadTask> uploadTasks = UploadManagerUtils.queryUploadTask(paramsO);
        if (!TextUtils.isEmpty(jsCallback) && (uploadTasks == null || uploadTasks.isEmpty())) {
            //有jsCallback，说明必须要得到回调，而实际没查到
            paramsJson.put("result", "没有查询到可取消的任务");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            error(jsonObject);
            return;
        }

        for (UploadTask task : uploadTasks) {
            UploadTaskInfo taskInfo = new UploadTaskInfo();
            taskInfo.setTaskId(task.getTaskId());
            UploadManagerUtils.cancelUploadTask(taskInfo);
        }

    }

    /**
     * 订阅上传组件
     */
    @JavascriptInterface
    public void nativeDoUploadSubscriber(String params) {
        // Attaches this page as the listener of an upload task, then calls
        // publishTaskStatusByTaskId with the task's current status, so the page does not have to
        // wait for the next change. Storage permission is required.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "文件上传订阅组件", "nativeDoUploadSubscriber", params));
        JSONObject paramsO = null;
        try {
            paramsO = JSONObject.parseObject(params);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5订阅上传失败，json参数错误");
            return;
        }
        String taskId = paramsO.getString("taskId");
        UploadTaskModel taskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        // A task already in memory keeps its files and headers. Only the progress callback and the
        // subscriber are replaced.
        if (taskModel != null) {
            // 只设置js和调用方的信息
            UploadTask uploadTask = taskModel.getUploadTask();
            uploadTask.setJsCallback(paramsO.getString("subscriberCallback"));
            UploadTaskSubscriber subscriber = new UploadTaskSubscriber();
            subscriber.setTaskId(uploadTask.getTaskId());
            subscriber.setContainerClass(mContainer.getClass());
            subscriber.setContainerHashCode(mContainer.hashCode());
            //把订阅者放在model的subscriber里
            taskModel.setSubscriber(subscriber);
            UploadManagerUtils.putUploadTaskModel(taskModel);
            UploadManagerUtils.publishTaskStatusByTaskId(taskId, uploadTask.getStatus());
        } else {
            // Otherwise the first stored task from the database is loaded into memory with a copy
            // of its file list. Unlike nativeDoUploadResume, this path leaves the stored
            // uploadHeaders untouched.
            Map<UploadTask, List<UploadFile>> uploadFileMap = UploadManagerUtils.queryUploadTaskAndFiles(paramsO);
            if (!uploadFileMap.isEmpty()) {
                // 只取第一个任务
                for (Map.Entry<UploadTask, List<UploadFile>> map : uploadFileMap.entrySet()) {
                    UploadTask task = map.getKey();
                    task.setJsCallback(paramsO.getString("subscriberCallback"));
                    taskModel = new UploadTaskModel();
                    taskModel.setUploadTask(task);
                    taskModel.setUploadingFiles(new ArrayList<UploadFile>(map.getValue()));
                    UploadTaskSubscriber subscriber = new UploadTaskSubscriber();
                    subscriber.setTaskId(taskModel.getUploadTask().getTaskId());
                    subscriber.setContainerClass(mContainer.getClass());
                    subscriber.setContainerHashCode(mContainer.hashCode());
                    //把订阅者放在model的subscriber里
                    taskModel.setSubscriber(subscriber);
                    UploadManagerUtils.putUploadTaskModel(taskModel);
                    UploadManagerUtils.publishTaskStatusByTaskId(task.getTaskId(), task.getStatus());
                    break;
                }
            }
        }
        //H5回调处理
        JSONObject jsonObject = new JSONObject();
        String jsCallback = paramsO.getString("callback");
        jsonObject.put("callback", jsCallback);
        JSONObject paramsJson = new JSONObject();
        paramsO.remove("callback");
        paramsJson.put("taskParams", paramsO);
        // The reply echoes the request as taskParams. A subscribed task adds its numeric status,
        // and a missing task goes through error with a message instead.
        if (taskModel == null) {
            paramsJson.put("message", "要订阅的任务不存在");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            error(jsonObject);
            return;
        } else {
            paramsJson.put("status", taskModel.getUploadTask().getStatus());
            paramsJson.put("message", "已订阅任务");
            jsonObject.put("params", JSONObject.toJSONString(paramsJson));
            success(jsonObject);
        }
    }

    @JavascriptInterface
    public void test() {
        // Moves focus to the WebView and toggles the soft keyboard. getXActivity is dereferenced
        // directly, so the current activity must be a JsActivity.
        getXActivity().getXWebView().requestFocus(View.FOCUS_DOWN);
        ((InputMethodManager) getXActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @JavascriptInterface
    public void diskcachePut(String params) {
        // Unwraps key and value and forwards them to the container's disk cache. No reply is sent.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String key = jsonObject.getString("key");
        String value = jsonObject.getString("value");
        diskcachePut(key, value);
    }

    private void diskcachePut(String key, String value) {
        getContainer().diskcachePut(key, value);
    }

    // 清除cookie
    @JavascriptInterface
    public void clearAllCookie(String params) {
        // The params argument is ignored. Cookies are cleared through XWebUtils with the activity
        // from getXActivity.
        XWebUtils.removeAllCookie(getXActivity());

    }


    @JavascriptInterface
    public void cacheUrl(String params) throws IOException {
        // Stores data supplied by the page as an offline resource. The URL-encoded key indexes an
        // entry whose file holds data and whose record keeps headers, in both the database and the
        // in-memory map, and htmlCallback receives {success}.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String key = jsonObject.getString("key");
        JSONObject v = jsonObject.getJSONObject("value");
        String headers = v.getString("headers");
        String data = v.getString("data");
        // 缓存对象
        OfflineRes offlineRes = new OfflineRes();
        // UTF-8 encoding of the key is tried first. If that throws, the platform-default
        // URLEncoder.encode is used instead.
        try {
            // 缓存路径
            offlineRes.setKey(URLEncoder.encode(key, "UTF-8"));
        } catch (Exception e) {
            offlineRes.setKey(URLEncoder.encode(key));

        }
        Map<String, OfflineRes> offlineResMap = CacheDbHelper.getInstance(getXActivity()).getOfflineResMap();
        OfflineRes offlineResTemp = offlineResMap.get(offlineRes.getKey());
        // 存储文件路径
        StringBuffer rootPath = new StringBuffer();
        if (null != offlineResTemp) {
            rootPath.append(offlineResTemp.getVal());
            offlineRes = offlineResTemp;
        } else {
            rootPath.append(WidgetConfigProperties.TEMP_DIR).append(Uri.parse(key).getPath())
                    .append("/").append(UUID.randomUUID());
        }
        // 设置头部
        offlineRes.setHeaders(headers);
        // 文件对象
        File cacheFile = null;
        try {
            cacheFile = WidgetFileUtils
                    .getOwnCacheDirectory(
                            OutletCenter.getHappOutlet().getApplication(), rootPath.toString());
            String tempPath = WidgetFileUtils.getOwnCacheDirectory(
                    OutletCenter.getHappOutlet().getApplication(), WidgetConfigProperties.TEMP_DIR).getCanonicalPath();
            // For new entries only, the resolved file must lie strictly inside the TEMP_DIR cache
            // folder by canonical path. A URL path whose .. segments leave it throws and is
            // handled as a failure. Reused entries skip this check.
            if (null == offlineResTemp && !cacheFile.getCanonicalPath().startsWith(tempPath + File.separator)) {
                throw new IllegalArgumentException("key");
            }
            // 先清空内容
            OutputStream out = FileUtils.openOutputStream(cacheFile);
            try {
                // data is written as bytes in the platform default charset, and the stream is
                // closed in finally even when the write fails.
                out.write(data.getBytes());
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            // Any failure, including the containment check, nulls cacheFile and records an
            // ErrorInfo. That switches the reply below to error with success false, and nothing is
            // stored.
            cacheFile = null;
            Recorder.r(new ErrorInfo("XWebResourceResponse.getData--文件处理异常，有可能是权限问题", e.getMessage()));
        }

        JSONObject resultJson = new JSONObject();
        JSONObject dataJson = new JSONObject();
        if (null == cacheFile) {
            dataJson.put("success", false);
            resultJson.put("callback", jsonObject.getString("htmlCallback"));
            resultJson.put("params", JSONObject.toJSONString(dataJson));
            error(resultJson);
            return;
        }
        // 本地文件路径
        offlineRes.setVal(cacheFile.getPath());
        offlineRes.setType("dataRes");
        // 缓存入库
        CacheDbHelper.getInstance(getXActivity()).insertResToDb(offlineRes);
        // 缓存入内存
        CacheDbHelper.getInstance(getXActivity()).insertResToMap(offlineRes);
        dataJson.put("success", true);
        resultJson.put("callback", jsonObject.getString("htmlCallback"));
        resultJson.put("params", JSONObject.toJSONString(dataJson));
        success(resultJson);
    }


    // 设置屏幕方向
    @JavascriptInterface
    public void setRequestedOrientation(String params) {
        // value goes straight to Activity.setRequestedOrientation, so it must be one of the
        // ActivityInfo.SCREEN_ORIENTATION_* integers. A missing value is ignored.
        JSONObject jsonObject = JSONObject.parseObject(params);
        Integer requestedOrientation = jsonObject.getInteger("value");
        if (null == requestedOrientation) return;
        getContainer().getCurrentActivity().setRequestedOrientation(requestedOrientation);
    }

    @JavascriptInterface
    public void diskcacheGet(String params) {
        // Asynchronous read: the container looks up the key and answers through jsCallback itself.
        // This bridge only unwraps the two fields.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String key = jsonObject.getString("key");
        String jsCallback = jsonObject.getString("jsCallback");
        diskcacheGet(key, jsCallback);
    }

    private void diskcacheGet(String key, String jsCallback) {
        getContainer().diskcacheGet(key, jsCallback);
    }

    @JavascriptInterface
    public String diskcacheDirectGet(String key) {
        // Unlike diskcacheGet, this returns the value synchronously to the calling script. The
        // argument is the bare key, not JSON.
        return getContainer().diskcacheDirectGet(key);
    }

    @JavascriptInterface
    public void memcachePut(String params) {
        // Forwards to the container's memory cache. openDownloadLine and nativeDoOpenFile also
        // call the private overload, to store their callbacks under editCallBack.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String key = jsonObject.getString("key");
        String value = jsonObject.getString("value");
        memcachePut(key, value);
    }

    private void memcachePut(String key, String value) {
        getContainer().memcachePut(key, value);
    }

    @JavascriptInterface
    public void memcacheGet(String params) {
        // Asynchronous read: the container delivers the value to jsCallback.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String key = jsonObject.getString("key");
        String jsCallback = jsonObject.getString("jsCallback");
        memcacheGet(key, jsCallback);
    }

    private void memcacheGet(String key, String jsCallback) {
        getContainer().memcacheGet(key, jsCallback);
    }

    @JavascriptInterface
    public void setProjectName(String projectName) {
        // A blank name is ignored and the current one kept, while the literal text undefined
        // clears it to empty. The stored name is read back by the Recorder calls throughout this
        // class.
        if (StringUtils.isBlank(projectName)) {
            return;
        }
        if (StringUtils.equals("undefined", projectName)) {
            projectName = "";
        }
        getContainer().setProjectName(projectName);
    }

    /**
     * 交由容器处理原生事件监听
     */
    @JavascriptInterface
    public void nativeDoEventListener(String type) {
        // Passes the raw type string, not JSON, to the container.
        getContainer().nativeDoEventListener(type);
    }

    @JavascriptInterface
    public void historyBack(String index) {
        // A numeric argument such as "-2" goes to the integer overload, and any other string goes
        // to the string overload. What each overload does with its value is decided by the
        // container.
        int iI;
        try {
            iI = Integer.parseInt(index);
        } catch (NumberFormatException e) {
            getContainer().historyBack(index);
            return;
        }
        getContainer().historyBack(iI);
    }


    @JavascriptInterface
    public void settingSetShow(boolean isShow) {
        // Takes a raw boolean from script rather than JSON.
        getContainer().setCustomSetting(isShow);
    }

    @JavascriptInterface
    public void settingSetText(String text) {
        // size is unboxed from getInteger, so it is required. text and color may be null and are
        // passed on as they are.
        JSONObject param = JSONObject.parseObject(text);
        String sText = param.getString("text");
        String sColor = param.getString("color");
        int iTest = param.getInteger("size");
        getContainer().settingSetText(sText, sColor, iTest);
    }

    @JavascriptInterface
    public void settingSetBG(String jsonArgsStr) {
        getContainer().settingSetBG(jsonArgsStr);
    }

    @JavascriptInterface
    public void titleSetText(String text) {
        // Same parsing as settingSetText: size is required, while text and color may be absent.
        JSONObject param = JSONObject.parseObject(text);
        String sText = param.getString("text");
        String sColor = param.getString("color");
        int iTest = param.getInteger("size");
        getContainer().titleSetText(sText, sColor, iTest);
    }

    @JavascriptInterface
    public void titleSetShow(String param) {
        // visible true shows the title with VISIBLE. false uses GONE, so the title also gives up
        // its layout space. A missing visible key fails on unboxing.
        JSONObject paramJson = JSONObject.parseObject(param);
        boolean isShow = paramJson.getBoolean("visible");
        if (isShow) {
            getContainer().titleSetShow(View.VISIBLE);
        } else {
            getContainer().titleSetShow(View.GONE);
        }
    }

    @JavascriptInterface
    public void homeSetText(String text) {
        // Same parsing as settingSetText, applied to the home button text.
        JSONObject param = JSONObject.parseObject(text);
        String sText = param.getString("text");
        String sColor = param.getString("color");
        int iTest = param.getInteger("size");
        getContainer().homeSetText(sText, sColor, iTest);
    }

    @JavascriptInterface
    public void homeSetIcon(String param) {
        // Same visible to VISIBLE or GONE mapping as titleSetShow, applied to the home icon.
        JSONObject paramJson = JSONObject.parseObject(param);
        boolean isShow = paramJson.getBoolean("visible");
        if (isShow) {
            getContainer().homeSetIcon(View.VISIBLE);
        } else {
            getContainer().homeSetIcon(View.GONE);
        }
    }

    @JavascriptInterface
    public void homeSetLogo(String param) {
        // Same visible to VISIBLE or GONE mapping as titleSetShow, applied to the home logo.
        JSONObject paramJson = JSONObject.parseObject(param);
        boolean isShow = paramJson.getBoolean("visible");
        if (isShow) {
            getContainer().homeSetLogo(View.VISIBLE);
        } else {
            getContainer().homeSetLogo(View.GONE);
        }
    }

    /**
     * 打开相机，拍照功能
     */
    @JavascriptInterface
    public void shootPicture(WebView webView) {
        // Storage and camera permissions must both be granted already, and each missing one only
        // shows a toast. The photo path is kept in tokenPicPath until shootPictureCallBack reads
        // it, so a second call before the result arrives replaces that path.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.CAMERA)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消相机权限，请手动开启相机权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "拍照", "shootPicture"));
        if (null != getContainer()) {
            //调用开启摄像头
            tokenPicPath = WidgetFileUtils.getTakePicPath(getContainer().getCurrentActivity(), "jpeg");
            File file = new File(tokenPicPath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getXActivity(), WidgetConstantUtils.getFileProviderAuthority(getXActivity()), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            //将文件转换成Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            //低品质
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // The result comes back through onActivityResult with REQ_TAKE_PHOTO, which leads to
            // shootPictureCallBack.
            getContainer().getCurrentActivity().startActivityForResult(intent, REQ_TAKE_PHOTO);
        }
    }

    /**
     * 强制升级
     *
     * @param version
     */
    @JavascriptInterface
    public void forceUpdate(String version) {
        if (getContainer() instanceof JsActivity) {
            ((JsActivity) getContainer()).forceUpdate(version);
        }
    }


    /**
     * 由h5发起路由转原生界面
     */
    @JavascriptInterface
    public void openNativeActivity(String paramsJsonStr) {
        // activity names the route, params is passed on as a raw string, and target is passed as
        // given. RouterSegue, built on the current activity, does the lookup and the launch.
        JSONObject paramsObj = JSONObject.parseObject(paramsJsonStr);
        String route = paramsObj.getString("activity");
        String paramsStr = paramsObj.getString("params");
        String target = paramsObj.getString("target");

        RouterSegue routerSegue = new RouterSegue(getContainer().getCurrentActivity());
        routerSegue.openNativeActivity(route, paramsStr, target);
    }

    /**
     * 直接获取内存缓存的值
     */
    @JavascriptInterface
    public String memcacheDirectGet(String key) {
        // Reads the shared WebViewMemcacheManager map directly rather than going through the
        // container. A missing key throws inside the try and an empty string is returned, so
        // script cannot tell a missing key from an empty value.
        try {
            Map<String, Memcache> memcacheMap = WebViewMemcacheManager
                    .getInstance()
                    .getMemcacheMap();
            return memcacheMap.get(key).getValue();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 前端埋点日志
     * 传入参数：
     * projectName:前端项目名
     * dataType：日志类型
     * url：当前页面url
     * pageMessage：日志信息
     */
    @JavascriptInterface
    public void recordFrontInfo(String frontInfo) {
        // dataType is required because getInteger is unboxed into int. A blank projectName falls
        // back to the container's current name before the entry is recorded.
        JSONObject frontInfoObj = JSONObject.parseObject(frontInfo);
        String projectName = frontInfoObj.getString("projectName");
        int dataType = frontInfoObj.getInteger("dataType");
        String url = frontInfoObj.getString("url");
        String pageMessage = frontInfoObj.getString("pageMessage");
        if (StringUtils.isBlank(projectName)) {
            projectName = getContainer().getProjectName();
        }
        Recorder.r(new FrontInfo(projectName, dataType, url, pageMessage));
    }

    /**
     * 前端记录自定义日志
     * 传入参数：
     * projectName:前端项目名
     * code：日志体类型
     * url：当前页面或请求地址
     * dataMessage：日志内容
     */
    @JavascriptInterface
    public void recordCustomInfo(String customInfo) {
        JSONObject customInfoObj = JSONObject.parseObject(customInfo);
        // An empty object is dropped. Otherwise a missing code becomes 0 and a missing url or
        // dataMessage becomes an empty string, while only projectName falls back to the container.
        // The fixed 1 is passed as the third CustomizeInfo argument for every entry.
        if (customInfoObj.isEmpty()) {
            return;
        }
        String projectName = customInfoObj.getString("projectName");
        Integer code = customInfoObj.getInteger("code");
        String url = customInfoObj.getString("url");
        String dataMessage = customInfoObj.getString("dataMessage");
        if (StringUtils.isBlank(projectName)) {
            projectName = getContainer().getProjectName();
        }
        code = code == null ? 0 : code;
        url = url == null ? "" : url;
        dataMessage = dataMessage == null ? "" : dataMessage;
        Recorder.r(new CustomizeInfo(projectName, code, 1, url, dataMessage));
    }

    @JavascriptInterface
    public void packageInfo(String jsCallback) {
        // The argument is the callback name itself, not JSON. The reply's params is the app's
        // version name as a plain string.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取app信息", "packageInfo"));
        JSONObject resultObj = new JSONObject();
        String version = WidgetPackageUtils.getVersionName();
        //h5回调
        //地址
        resultObj.put("callback", jsCallback);
        //数据
        resultObj.put("params", version);

        success(resultObj);
    }

    /**
     * 选择文件，fileType不能为空
     */
    @JavascriptInterface
    public void nativeDoChooseFile(String text) {
        // fileType is the only required key. Blank input or a blank fileType logs and returns with
        // no reply, and otherwise the whole parsed object goes to the parent's doChooseFile.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "选择文件组件",
                "nativeDoChooseFile", text));
        String fileType;
        JSONObject paramsO;
        if (StringUtils.isBlank(text)) {
            paramsO = new JSONObject();
        } else {
            paramsO = JSONObject.parseObject(text);
        }
        fileType = paramsO.getString("fileType");
        if (StringUtils.isBlank(fileType)) {
            WidgetLogger.w("UIBridge", "nativeDoChooseFile.fileType is null,event failed");
            return;
        }

        doChooseFile(paramsO);
    }

    /**
     * 通过摄像头扫描二维码
     */
    @JavascriptInterface
    public void qRCodeCapture(String jsCallback) {
        // Camera permission is required. The callback is stored on the container's JsCallBack
        // before the scan starts with REQ_QR_CODE, because qRCodeCaptureCallBack reads it back
        // from there when the result arrives.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.CAMERA)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消相机权限，请手动开启相机权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "扫描二维码",
                "qRCodeCapture"));
        getContainer().getJsCallBack().setJsCallbackQRCode(jsCallback);
        qRCodeCapture(REQ_QR_CODE);
    }

    @Override
    public void returnFileInfo(final XFile fileInfo) {
        // Answers only when the current page URL is registered in the container's file-choose map,
        // so a result for a page that has navigated away is dropped. The reply is built on the UI
        // thread, and its callback string already embeds the file info JSON.
        if (getContainer().getFileChooseMap().containsKey(getContainer().getXWebView().getUrl())) {
            getContainer().getCurrentActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    JSONObject resultObj = new JSONObject();
                    //地址
                    resultObj.put("callback", getContainer().getJsCallBack().getJsCallbackFileChooseClick(fileInfo.toJsonObject()));
                    success(resultObj);
                }
            });
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void fileChooserCancel() {
        // Whichever chooser callback is pending gets null: the older single Uri callback or the
        // newer array callback. This completes the page's file input with no file. When neither is
        // set, both fields are cleared. The parent's handling runs last.
        if (getContainer().getxBaseWebChromeClient().getUploadMessage() != null) {
            getContainer().getxBaseWebChromeClient().getUploadMessage().onReceiveValue(null);
        } else if (getContainer().getxBaseWebChromeClient().getUploadCallbackAboveL() != null) {
            getContainer().getxBaseWebChromeClient().getUploadCallbackAboveL().onReceiveValue(null);
        } else {
            getContainer().getxBaseWebChromeClient().setUploadMessage(null);
            getContainer().getxBaseWebChromeClient().setUploadCallbackAboveL(null);
        }
        super.fileChooserCancel();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void fileChooserClosed(Uri uri) {
        // Drops the pending chooser callback without delivering a value. The chosen file is then
        // reported through the page's file-choose callback instead: a content Uri is resolved to a
        // path by XWebUtils, other Uris use getPath, and a null Uri sends an empty path.
        if (getContainer().getxBaseWebChromeClient().getUploadMessage() != null) {
            // 旧版本回调
            getContainer().getxBaseWebChromeClient().setUploadMessage(null);
        } else if (getContainer().getxBaseWebChromeClient().getUploadCallbackAboveL() != null) {
            // 新版本
            getContainer().getxBaseWebChromeClient().setUploadCallbackAboveL(null);
        } else {
            getContainer().getxBaseWebChromeClient().setUploadMessage(null);
            getContainer().getxBaseWebChromeClient().setUploadCallbackAboveL(null);
        }
        JSONObject resultObj = new JSONObject();
        if (null != uri) {
            if (XWebUtils.isSchemaUri(uri, "content")) {
                resultObj.put("callback", getContainer().getJsCallBack().getJsCallbackFileChooseClick(XWebUtils.getUriPath(
                        getContainer().getCurrentActivity(), uri)));
            } else {
                resultObj.put("callback", getContainer().getJsCallBack().getJsCallbackFileChooseClick(uri.getPath()));
            }
        } else {
            resultObj.put("callback", getContainer().getJsCallBack().getJsCallbackFileChooseClick(""));
        }
        success(resultObj);
    }

    /**
     * 下载文件后打开
     *
     * @param jsonDownloadObject
     */
    @JavascriptInterface
    public void openDownloadLine(String jsonDownloadObject) {
        // The download callback is stored in the memory cache under editCallBack before dispatch.
        // downType is compared ignoring case: toBeOpen downloads and then opens, onlyDownload only
        // downloads, and any other type is only logged.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "下载文件组件", "openDownloadLine", jsonDownloadObject));
        WebDown webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonDownloadObject);
            webDown = JSONObject.toJavaObject(paramsO, WebDown.class);
            memcachePut("editCallBack", webDown.getJsCallback());
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "下载文件信息不完整，不能下载");
            return;
        }
        String downloadingType = webDown.getDownType();
        if (StringUtils.equalsIgnoreCase(downloadingType, "toBeOpen")) {
            downloadFileToBeOpened(webDown);
        } else if (StringUtils.equalsIgnoreCase(downloadingType, "onlyDownload")) {
            downloadFileOnly(webDown);
        } else {
            WidgetLogger.e("UIBridge", "不支持" + downloadingType + "类型的下载方式");
        }
    }

    /**
     * 主动缓存
     * 任务组不存在时加入缓存队列，回调给js是否成功加入
     */
    @JavascriptInterface
    public void cacheFiles(String jsonDownloadObject) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "主动缓存", "cacheFiles", jsonDownloadObject));
        // Parsing happens outside the try so that the catch can still read htmlCallback. Text that
        // is not JSON therefore fails here, uncaught, with no reply.
        JSONObject paramsO = JSONObject.parseObject(jsonDownloadObject);
        WebCacheDownloadTask webDown;
        try {
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            String resultCallback = paramsO.getString("htmlCallback");
            JSONObject resultObj = new JSONObject();
            JSONObject paramsOjb = new JSONObject();
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "参数解析异常");
            resultObj.put("callback", resultCallback);
            resultObj.put("params", JSONObject.toJSONString(paramsOjb));
            error(resultObj);
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        //判断数据库中是否存在
        CacheDownloadTask tasks = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskId);
        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        if (tasks == null) {
            // Adds the group only when no database row exists for its key. A false result from
            // dealDownloadTask is reported with the storage-permission message.
            if (dealDownloadTask(webDown)) {
                paramsOjb.put("success", true);
            } else {
                paramsOjb.put("success", false);
                paramsOjb.put("msg", "无存储权限，请在设置中打开!");
            }
        } else {
            paramsOjb.put("success", false);
            // 10：已完成
            if (tasks.getStatus() == 10) {
                paramsOjb.put("msg", "已经缓存此任务组");
            } else {
                paramsOjb.put("msg", "此任务组已经在缓存队列中");
            }
        }
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        success(resultObj);
    }
    @JavascriptInterface
    public void cacheUpdate(String jsonDownloadObject){
        // Refreshes an existing group through dealDownloadTaskUpdate. A missing row, or a status
        // of 7, 3 or 5, is refused with success false, and every reply past parsing goes through
        // success with htmlCallback.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "主动缓存更新", "cacheUpdate",
                jsonDownloadObject));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonDownloadObject);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            // On a mapping failure this logs and returns without sending anything to the page; the
            // local objects built here are never sent.
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        CacheDownloadTask tasks = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskId);
        if (tasks == null) {
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "任务组不存在");
        } else if (tasks.getStatus() == 7
                || tasks.getStatus() == 3
                || tasks.getStatus() == 5) {
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "正在下载的任务组无法更新");
        } else {
            if(dealDownloadTaskUpdate(webDown)){
                paramsOjb.put("success", true);
            }else{
                paramsOjb.put("success", false);
                paramsOjb.put("msg", "无存储权限，请在设置中打开!");
            }
        }
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        success(resultObj);
    }
    @JavascriptInterface
    public void cacheUpdateIncremental(String jsonDownloadObject){
        // Same checks and reply shape as cacheUpdate, but dealDownloadTaskUpdateIncremental
        // applies the change.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "增量更新", "cacheUpdateIncremental",
                jsonDownloadObject));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonDownloadObject);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "参数解析异常");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        CacheDownloadTask tasks = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskId);
        if (tasks == null) {
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "任务组不存在");
        } else if (tasks.getStatus() == 7
                || tasks.getStatus() == 3
                || tasks.getStatus() == 5) {
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "正在下载的任务组无法更新");
        } else {
            if(dealDownloadTaskUpdateIncremental(webDown)){
                paramsOjb.put("success", true);
            }else{
                paramsOjb.put("success", false);
                paramsOjb.put("msg", "无存储权限，请在设置中打开!");
            }
        }
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        success(resultObj);
    }
    /**
     * 主动缓存取消
     * 取消任务组，修改文件状态并删除已缓存的文件
     *
     * @param param
     */
    @JavascriptInterface
    public void cacheCancel(String param) {
        // Group existence is checked against CacheDownloadManager's in-memory models, not the
        // database. A false result from cancel means the group was already cancelled.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "主动缓存暂停", "cacheCancel",
                param));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(param);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        //CacheDownloadManager判断任务组有无
        CacheDownloadModel downloadModel = CacheDownloadManager.getInstance(getXActivity()).getDownloadModel(taskId);
        JSONObject resultObj = new JSONObject();
        JSONObject backParam = new JSONObject();
        boolean success = false;
        if (downloadModel != null) {
                success = CacheDownloadManager.getInstance(getXActivity()).cancel(taskId);
                if (!success) {
                    backParam.put("msg", "此任务组已是取消状态");
                } else {
                    //文件状态修改为取消
                    String parentId = taskId;
                    // After a successful cancel, every file row under the group is set to status 3
                    // and saved one by one. Then the group's folder, FILE_DIR +
                    // userId/appId/primaryId (for example u1/a2/p3), is deleted from the cache
                    // directory.
                    List<DownloadFile> downloadFileList = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFilesByParentId(parentId);
                    for (DownloadFile downloadFile : downloadFileList) {
                        downloadFile.setStatus(3);
                        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFile);
                    }
                    //删除文件
                    StringBuffer sb = new StringBuffer();
                    sb.append(WidgetConfigProperties.FILE_DIR).append(webDown.getUserId()).append(File.separator)
                            .append(webDown.getAppId()).append(File.separator).append(webDown.getPrimaryId());
                    WidgetFileUtils.deleteDir(WidgetFileUtils.getOwnCacheDirectory(getContainer().getCurrentActivity(), sb.toString()));
                }
        } else {
            backParam.put("msg", "任务组ID不匹配");
        }
        backParam.put("success", success);
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(backParam));
        success(resultObj);
    }


    /**
     * 主动缓存删除
     * 有primaryId时删除单个任务组，否则删除该用户该应用下的所有任务组
     *
     * @param paramsStr
     */
    @JavascriptInterface
    public void cacheRemove(String paramsStr) {
        // Two modes: with primaryId one group is removed, and without it the userId_appId prefix
        // is used for a broader delete. In both, a running download is cancelled, or a waiting one
        // is dropped from the queue, before the delete check.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "主动缓存删除", "cacheRemove",
                paramsStr));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(paramsStr);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId;
        StringBuilder sb = new StringBuilder();
        JSONObject resultObj = new JSONObject();
        JSONObject backParam = new JSONObject();
        boolean success = false;

        if (webDown.getPrimaryId() != null) {
            //CacheDownloadManager判断任务组有无
            taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
            CacheDownloadModel downloadModel = CacheDownloadManager.getInstance(getXActivity()).getDownloadModel(taskId);
            if (downloadModel != null) {
                if (downloadModel.getDownloadTaskManager() != null) {
                    downloadModel.getDownloadTaskManager().cancelTask();
                } else {
                    CacheDownloadManager.getInstance(getXActivity()).deleteWaitingQueueTaskId(taskId);
                }
                // checkDeleteStatus decides whether removal may go ahead. Only then are the
                // manager entry, the file rows, the task row and the folder removed, in that
                // order. A false result leaves everything in place and asks the page to pause
                // first.
                success = CacheDownloadManager.getInstance(getXActivity()).checkDeleteStatus(taskId);
                if (success) {
                    CacheDownloadManager.getInstance(getXActivity()).delete(taskId);
                    //删除数据库
                    GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().deleteByParentId(taskId);
                    GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().deleteByTaskId(taskId);
                    //删除文件
                    sb.append(WidgetConfigProperties.FILE_DIR).append(webDown.getUserId()).append(File.separator)
                            .append(webDown.getAppId()).append(File.separator).append(webDown.getPrimaryId());
                    WidgetFileUtils.deleteDir(WidgetFileUtils.getOwnCacheDirectory(getContainer().getCurrentActivity(), sb.toString()));
                } else {
                    backParam.put("msg", "此任务组在下载中，需要先暂停");
                }
            } else {
                backParam.put("msg", "不存在此任务组ID");
            }
        } else {
            // Here the key is only userId_appId, for example u1_a2. The model lookup finds only a
            // group registered under exactly that key, while deleteLikeTask and the Like deletes
            // receive the same text for their broader match.
            taskId = webDown.getUserId() + "_" + webDown.getAppId();
            CacheDownloadModel downloadModel = CacheDownloadManager.getInstance(getXActivity()).getDownloadModel(taskId);
            if (downloadModel != null) {
                if (downloadModel.getDownloadTaskManager() != null) {
                    downloadModel.getDownloadTaskManager().cancelTask();
                } else {
                    CacheDownloadManager.getInstance(getXActivity()).deleteWaitingQueueTaskId(taskId);
                }
            }
            success = CacheDownloadManager.getInstance(getXActivity()).deleteLikeTask(taskId);
            if (success) {
                GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().deleteAllLikeParentId(taskId);
                GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().deleteAllLikeTaskId(taskId);
                sb.append(WidgetConfigProperties.FILE_DIR).append(webDown.getUserId()).append(File.separator)
                        .append(webDown.getAppId());
                // The folder removed is FILE_DIR + userId/appId, one level above the per-group
                // folders removed by the single-group branch.
                WidgetFileUtils.deleteDir(WidgetFileUtils.getOwnCacheDirectory(getContainer().getCurrentActivity(), sb.toString()));
            } else {
                backParam.put("msg", "当前有正在下载的任务组，请先暂停");
            }

        }
        backParam.put("success", success);
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(backParam));
        success(resultObj);
    }

    /**
     * 主动缓存暂停
     *
     * @param jsonDownloadObject
     */
    @JavascriptInterface
    public void cachePause(String jsonDownloadObject) {
        // Pauses a group known to CacheDownloadManager. A false result from pause means the
        // group's current state does not allow pausing, and the page gets that message.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "主动缓存暂停", "cachePause",
                jsonDownloadObject));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonDownloadObject);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        //CacheDownloadManager判断任务组有无
        CacheDownloadModel downloadModel = CacheDownloadManager.getInstance(getXActivity()).getDownloadModel(taskId);
        JSONObject resultObj = new JSONObject();
        JSONObject backParam = new JSONObject();
        boolean success = false;
        if (downloadModel != null) {
            success = CacheDownloadManager.getInstance(getXActivity()).pause(taskId);
            if (!success) {
                backParam.put("msg", "此任务组的状态不能修改为暂停");
            }
        } else {
            backParam.put("msg", "任务组ID不匹配");
        }
        backParam.put("success", success);
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(backParam));
        success(resultObj);
    }

    /**
     * 主动缓存恢复
     *
     * @param param
     */
    @JavascriptInterface
    public void cacheResume(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取所有主动缓存对象", "getAllCacheTask",
                param));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(param);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "下载文件信息不完整，不能下载");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        //CacheDownloadManager判断任务组有无
        CacheDownloadModel downloadModel = CacheDownloadManager.getInstance(getXActivity()).getDownloadModel(taskId);
        JSONObject resultObj = new JSONObject();
        JSONObject backParam = new JSONObject();
        boolean success = false;
        if (downloadModel != null) {
            // Resumes a known group. Unlike cachePause, no message is added when resume returns
            // false; the page only sees success false.
            success = CacheDownloadManager.getInstance(getXActivity()).resume(taskId);
        } else {
            backParam.put("msg", "任务组ID不匹配");
        }
        backParam.put("success", success);
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(backParam));
        success(resultObj);
    }

    /**
     * 查询全部主动缓存数据
     *
     * @param param
     */
    @JavascriptInterface
    public void getAllCacheTask(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取所有主动缓存对象", "getAllCacheTask",
                param));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(param);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "下载文件信息不完整，不能下载");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        // The parsed object only supplies htmlCallback. Every group from CacheDownloadManager is
        // returned under dataInfoList, whatever its user or app, always with success true.
        List<CacheDownloadTask> allDownloadTask = CacheDownloadManager.getInstance(mContainer.getCurrentActivity()).getCacheGroup();
        //h5回调
        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        paramsOjb.put("success", true);
        paramsOjb.put("dataInfoList", allDownloadTask);
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        success(resultObj);
    }

    /**
     * 注册任务组的下载监听，已存在的监听会被覆盖
     *
     * @param param
     */
    @JavascriptInterface
    public void registDownloadFilesListener(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "主动缓存监听", "registDownloadFilesListener",
                param));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsO = JSONObject.parseObject(param);
            webDown = JSONObject.toJavaObject(paramsO, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "下载文件信息不完整，不能下载");
            JSONObject paramsO = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        //数据表的任务ID
        String taskId = webDown.getUserId() + "_" + webDown.getAppId() + "_" + webDown.getPrimaryId();
        // The subscriber identifies this container by class and hash code and carries jsCallback
        // for progress. false from setDownloadSubscribers is reported as no such primary id.
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
        downloadSubscriber.setTaskId(taskId);
        downloadSubscriber.setContainerClass(mContainer.getClass());
        downloadSubscriber.setContainerHashCode(mContainer.hashCode());
        downloadSubscriber.setJsCallback(webDown.getJsCallback());
        //写入订阅
        boolean success = CacheDownloadManager.getInstance(mContainer.getCurrentActivity()).setDownloadSubscribers(taskId, downloadSubscriber);
        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        if (!success) {
            paramsOjb.put("msg", "no such primary id");
        }
        paramsOjb.put("success", success);
        resultObj.put("callback", webDown.getHtmlCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        success(resultObj);
    }

    /**
     * 获取RMS人员id
     *
     * @param param
     */
    @JavascriptInterface
    public void getRmsid(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取Rms id", "getRmsid", param));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsObj = JSONObject.parseObject(param);
            webDown = JSONObject.toJavaObject(paramsObj, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "下载参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject paramsObj = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }

        // The JSON is mapped only to get jsCallback. The id comes from the account cache and is
        // returned as code, with success always true.
        String rmsid = BaseAccountCache.getInstance().getRiseId();
        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        paramsOjb.put("success", true);
        paramsOjb.put("code", rmsid);
        resultObj.put("callback", webDown.getJsCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        success(resultObj);
    }

    /**
     * 获取AccessCode
     *
     * @param param
     */
    @JavascriptInterface
    public void generateAccessCode(String param) {
        Logger.t("UIBridge").d("happ, UIJsBridge generateAccessCode start,参数=" + param);
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取AccessCode", "generateAccessCode", param));
        WebCacheDownloadTask webDown;
        try {
            JSONObject paramsObj = JSONObject.parseObject(param);
            webDown = JSONObject.toJavaObject(paramsObj, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "generateAccessCode参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject paramsObj = new JSONObject();
            JSONObject resultObj = new JSONObject();
            resultObj.put("success", false);
            resultObj.put("msg", "参数解析异常");
            return;
        }
        Logger.t("UIBridge").d("happ, UIJsBridge 调用 happ里的BaseAccountCache的generateAccessCode");
        // The request's app id goes to the account cache's generator. success is true only when a
        // non-empty code comes back, and code is sent either way, possibly null.
        String code = BaseAccountCache.getInstance().generateAccessCode(webDown.getAppId());

        JSONObject resultObj = new JSONObject();
        JSONObject paramsOjb = new JSONObject();
        paramsOjb.put("success", !TextUtils.isEmpty(code));
        paramsOjb.put("code", code);
        resultObj.put("callback", webDown.getJsCallback());
        resultObj.put("params", JSONObject.toJSONString(paramsOjb));
        Logger.t("UIBridge").d("happ, UIJsBridge generateAccessCode 结束，将code回调到前端");
        success(resultObj);
    }

    @JavascriptInterface
    public void shareCardMessage(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "发送卡片消息", "shareCardMessage", param));
        // onSuccess and onFail are captured before the asynchronous call. On completion, onSuccess
        // is chosen only when the result has code 200, and both routes go through success with the
        // full result as params.
        String onSuccess, onFail;
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            onSuccess = jsonObject.getString("onSuccess");
            onFail = jsonObject.getString("onFail");
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "shareCardMessage参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject resultObj = new JSONObject();
            JSONObject paramsOjb = new JSONObject();
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "json解析异常");
            // The parse-error reply has no callback name, and its params is a nested object rather
            // than a string.
            resultObj.put("params", paramsOjb);
            error(resultObj);
            Logger.t("UIBridge").d("happ, UIJsBridge shareCardMessage 参数异常，直接返回了");
            return;
        }
        // The raw param string, not the parsed object, is forwarded to ImServiceUtil.
        ImServiceUtil imServiceUtil = new ImServiceUtil();
        imServiceUtil.shareCardMessage(param, new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject result = JSONObject.parseObject(s);
                JSONObject resultObj = new JSONObject();
                // A missing code key falls to onFail, as does any code other than 200.
                if (result.containsKey("code") && result.getIntValue("code") == 200) {
                    resultObj.put("callback", onSuccess);
                } else {
                    resultObj.put("callback", onFail);
                }
                resultObj.put("params", result);
                success(resultObj);
            }
        });
    }

    /**
     * 选择会话
     *
     * @param param
     */
    @JavascriptInterface
    public void selectConversation(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "选择会话", "selectConversation", param));
        // Same pattern as shareCardMessage. When the result carries a data array, that array alone
        // becomes params, and otherwise the whole result is sent.
        String onSuccess, onFail;
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            onSuccess = jsonObject.getString("onSuccess");
            onFail = jsonObject.getString("onFail");
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "openChat参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject resultObj = new JSONObject();
            JSONObject paramsOjb = new JSONObject();
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "json解析异常");
            resultObj.put("params", paramsOjb);
            error(resultObj);
            Logger.t("UIBridge").d("happ, UIJsBridge selectConversation 参数异常，直接返回了");
            return;
        }
        ImServiceUtil imServiceUtil = new ImServiceUtil();
        imServiceUtil.selectConversation(param, new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject result = (JSONObject) JSONObject.parse(s);
                JSONArray data = null;
                // containsKey only checks presence, so a data key holding null still leaves data
                // null, and the full result is sent.
                if (result.containsKey("data")) {
                    data = result.getJSONArray("data");
                }
                JSONObject resultObj = new JSONObject();
                if (result.containsKey("code") && result.getIntValue("code") == 200) {
                    resultObj.put("callback", onSuccess);
                } else {
                    resultObj.put("callback", onFail);
                }
                resultObj.put("params", data != null ? data : result);
                success(resultObj);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param param
     */
    @JavascriptInterface
    public void getUsersInfo(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "获取用户信息", "getUsersInfo", param));
        // Same as selectConversation, except that the current activity is also given to
        // ImServiceUtil.
        String onSuccess, onFail;
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            onSuccess = jsonObject.getString("onSuccess");
            onFail = jsonObject.getString("onFail");
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "openChat参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject resultObj = new JSONObject();
            JSONObject paramsOjb = new JSONObject();
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "json解析异常");
            resultObj.put("params", paramsOjb);
            error(resultObj);
            Logger.t("UIBridge").d("happ, UIJsBridge getUsersInfo 参数异常，直接返回了");
            return;
        }
        ImServiceUtil imServiceUtil = new ImServiceUtil();
        imServiceUtil.getUsersInfo(getContainer().getCurrentActivity(), param, new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject result = (JSONObject) JSONObject.parse(s);
                JSONArray data = null;
                if (result.containsKey("data")) {
                    data = result.getJSONArray("data");
                }
                JSONObject resultObj = new JSONObject();
                if (result.containsKey("code") && result.getIntValue("code") == 200) {
                    resultObj.put("callback", onSuccess);
                } else {
                    resultObj.put("callback", onFail);
                }
                resultObj.put("params", data != null ? data : result);
                success(resultObj);
            }
        });
    }

    /**
     * 打开会话
     *
     * @param param
     */
    @JavascriptInterface
    public void openChat(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "打开会话", "openChat", param));
        // Same pattern as shareCardMessage: code 200 picks onSuccess, anything else picks onFail,
        // and the full result is params.
        String onSuccess, onFail;
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            onSuccess = jsonObject.getString("onSuccess");
            onFail = jsonObject.getString("onFail");
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "openChat参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject resultObj = new JSONObject();
            JSONObject paramsOjb = new JSONObject();
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "json解析异常");
            resultObj.put("params", paramsOjb);
            error(resultObj);
            Logger.t("UIBridge").d("happ, UIJsBridge openChat 参数异常，直接返回了");
            return;
        }
        ImServiceUtil imServiceUtil = new ImServiceUtil();
        imServiceUtil.openChat(param, new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject result = JSONObject.parseObject(s);
                JSONObject resultObj = new JSONObject();
                if (result.containsKey("code") && result.getIntValue("code") == 200) {
                    resultObj.put("callback", onSuccess);
                } else {
                    resultObj.put("callback", onFail);
                }
                resultObj.put("params", result);
                success(resultObj);
            }
        });
    }

    /**
     * 创建群组
     *
     * @param param
     */
    @JavascriptInterface
    public void createGroup(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "创建群组", "createGroup", param));
        // Same pattern as shareCardMessage, forwarding the raw param to createGroup.
        String onSuccess, onFail;
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            onSuccess = jsonObject.getString("onSuccess");
            onFail = jsonObject.getString("onFail");
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "createGroup参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数解析异常");
            JSONObject resultObj = new JSONObject();
            JSONObject paramsOjb = new JSONObject();
            paramsOjb.put("success", false);
            paramsOjb.put("msg", "json解析异常");
            resultObj.put("params", paramsOjb);
            error(resultObj);
            Logger.t("UIBridge").d("happ, UIJsBridge createGroup 参数异常，直接返回了");
            return;
        }
        ImServiceUtil imServiceUtil = new ImServiceUtil();
        imServiceUtil.createGroup(param, new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject result = JSONObject.parseObject(s);
                JSONObject resultObj = new JSONObject();
                if (result.containsKey("code") && result.getIntValue("code") == 200) {
                    resultObj.put("callback", onSuccess);
                } else {
                    resultObj.put("callback", onFail);
                }
                resultObj.put("params", result);
                success(resultObj);
            }
        });
    }

    /**
     * 清除指定unique缓存文件夹
     */
    @JavascriptInterface
    public void deleteUniqueFolder(String param) {
        Recorder.r(new HappInfo(getContainer().getProjectName(), "删除制定unique文件夹", "deleteUniqueFolder", param));
        // callback is declared outside the try, so the error reply can name it whenever parsing
        // succeeded and a later step threw.
        String callback = null;
        try {
            JSONObject jsonObject = JSONObject.parseObject(param);
            String uniqueKey = jsonObject.getString("uniqueKey");
            callback = jsonObject.getString("callback");
            String relativePath = jsonObject.getString("relativePath");
            String downloadDir = WidgetConfigProperties.FILE_DIR + "/download/";
            // For example, uniqueKey k1 and relativePath a/b give FILE_DIR/download/k1/a/b, while
            // a blank relativePath targets the whole k1 folder.
            StringBuffer path = new StringBuffer(downloadDir).append(uniqueKey);
            if (StringUtils.isNotBlank(relativePath)) {
                path.append(File.separatorChar).append(relativePath);
            }
            File baseDir = WidgetFileUtils.getOwnCacheDirectory(getContainer().getCurrentActivity(), downloadDir);
            // The first check resolves the part after the download prefix against the base folder,
            // before anything is created or deleted. A path that escapes it throws and becomes the
            // error reply.
            if (!isWithinDir(baseDir, new File(baseDir, path.substring(downloadDir.length())))) {
                throw new IOException("删除路径不在下载目录内");
            }
            File delFile = WidgetFileUtils.getOwnCacheDirectory(getContainer().getCurrentActivity(), path.toString());
            //存在文件，则删除文件
            if (delFile != null && delFile.exists()) {
                if (!isWithinDir(baseDir, delFile)) {
                    throw new IOException("删除路径不在下载目录内");
                }
                WidgetFileUtils.deleteDir(delFile);
            }
            JSONObject resultObj = new JSONObject();
            JSONObject resultParamObj = new JSONObject();
            resultParamObj.put("success", true);
            resultParamObj.put("message", "删除文件成功");
            resultObj.put("callback", callback);
            resultObj.put("params", JSONObject.toJSONString(resultParamObj));
            success(resultObj);
        } catch (Exception e) {
            JSONObject resultObj = new JSONObject();
            JSONObject resultParamObj = new JSONObject();
            resultParamObj.put("success", false);
            resultParamObj.put("message", "删除文件失败");
            resultObj.put("callback", callback);
            resultObj.put("params", JSONObject.toJSONString(resultParamObj));
            error(resultObj);
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The base
     * itself counts as inside. A separator is added before the prefix test, so /data/dl2 is not
     * taken to be inside /data/dl. getCanonicalPath may throw IOException, which callers treat as
     * a failure.
     */
    private static boolean isWithinDir(File baseDir, File file) throws IOException {
        String base = baseDir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @JavascriptInterface
    public void onWebSocketOpen(String callback) {
        // One WebSocketSubscriber exists per container, keyed by the container's hash code.
        // Whichever onWebSocket* call comes first creates and registers it, and later calls only
        // set their own callback on the same object, so they can come in any order.
        int wID = mContainer.hashCode();
        if (WebSocketManager.getInstance().isContain(wID)) {
            WebSocketSubscriber webSocketSubscriber = (WebSocketSubscriber) WebSocketManager.getInstance().getWebSocketCallbacker(wID);
            webSocketSubscriber.setOnOpenCallback(callback);
        } else {
            WebSocketSubscriber webSocketSubscriber = new WebSocketSubscriber(mContainer);
            webSocketSubscriber.setOnOpenCallback(callback);
            WebSocketManager.getInstance().addWebSocketCallbacker(wID, webSocketSubscriber);
        }
    }

    @JavascriptInterface
    public void onWebSocketClosed(String callback) {
        // Same keying as onWebSocketOpen. Sets the closed callback on this container's subscriber.
        int wID = mContainer.hashCode();
        if (WebSocketManager.getInstance().isContain(wID)) {
            WebSocketSubscriber webSocketSubscriber = (WebSocketSubscriber) WebSocketManager.getInstance().getWebSocketCallbacker(wID);
            webSocketSubscriber.setOnClosedCallback(callback);
        } else {
            WebSocketSubscriber webSocketSubscriber = new WebSocketSubscriber(mContainer);
            webSocketSubscriber.setOnClosedCallback(callback);
            WebSocketManager.getInstance().addWebSocketCallbacker(wID, webSocketSubscriber);
        }
    }

    @JavascriptInterface
    public void onWebSocketError(String callback) {
        // Same keying as onWebSocketOpen. Sets the error callback on this container's subscriber.
        int wID = mContainer.hashCode();
        if (WebSocketManager.getInstance().isContain(wID)) {
            WebSocketSubscriber webSocketSubscriber = (WebSocketSubscriber) WebSocketManager.getInstance().getWebSocketCallbacker(wID);
            webSocketSubscriber.setOnErrorCallback(callback);
        } else {
            WebSocketSubscriber webSocketSubscriber = new WebSocketSubscriber(mContainer);
            webSocketSubscriber.setOnErrorCallback(callback);
            WebSocketManager.getInstance().addWebSocketCallbacker(wID, webSocketSubscriber);
        }
    }

    @JavascriptInterface
    public void onWebSocketMessage(String callback) {
        // Same keying as onWebSocketOpen. Sets the message callback on this container's
        // subscriber.
        int wID = mContainer.hashCode();
        if (WebSocketManager.getInstance().isContain(wID)) {
            WebSocketSubscriber webSocketSubscriber = (WebSocketSubscriber) WebSocketManager.getInstance().getWebSocketCallbacker(wID);
            webSocketSubscriber.setOnMessageCallback(callback);
        } else {
            WebSocketSubscriber webSocketSubscriber = new WebSocketSubscriber(mContainer);
            webSocketSubscriber.setOnMessageCallback(callback);
            WebSocketManager.getInstance().addWebSocketCallbacker(wID, webSocketSubscriber);
        }
    }

    @JavascriptInterface
    public void onWebSocketClosing(String callback) {
        // Same keying as onWebSocketOpen. Sets the closing callback on this container's
        // subscriber.
        int wID = mContainer.hashCode();
        if (WebSocketManager.getInstance().isContain(wID)) {
            WebSocketSubscriber webSocketSubscriber = (WebSocketSubscriber) WebSocketManager.getInstance().getWebSocketCallbacker(wID);
            webSocketSubscriber.setOnClosingCallback(callback);
        } else {
            WebSocketSubscriber webSocketSubscriber = new WebSocketSubscriber(mContainer);
            webSocketSubscriber.setOnClosingCallback(callback);
            WebSocketManager.getInstance().addWebSocketCallbacker(wID, webSocketSubscriber);
        }
    }

    @JavascriptInterface
    public void connectWebSocket(String params) {
        // Only the url key is read. The connection belongs to the shared WebSocketManager, not to
        // this container, and the callback names live in the subscribers that the onWebSocket*
        // calls registered.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String url = jsonObject.getString("url");
        WebSocketManager.getInstance().connectWebSocket(url);
    }

    @JavascriptInterface
    public void closeWebSocket(String params) {
        // Ignores its argument and closes the manager's single connection.
        WebSocketManager.getInstance().closeWebSocket();
    }

    @JavascriptInterface
    public void sendMessage(String data) {
        // The argument is sent as is, without JSON parsing.
        WebSocketManager.getInstance().sendMessage(data);
    }

    @JavascriptInterface
    public void showNativeToast(String param) {
        // When duration is not a number, the toast shows with mode 1 if duration equals long
        // ignoring case, and with 0 otherwise. A missing duration also throws
        // NumberFormatException and takes that path. A numeric duration is parsed but unused, and
        // the default toast call runs.
        JSONObject jsonObject = JSONObject.parseObject(param);
        String message = "";
        boolean isShortText = false;
        try {
            message = jsonObject.getString("message");
            int duration = Integer.parseInt(jsonObject.getString("duration"));
        } catch (NumberFormatException e) {
            // duration不是数字时，"long"对应长时间显示
            isShortText = StringUtils.equalsIgnoreCase("long", jsonObject.getString("duration"));
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), message, isShortText ? 1 : 0);
            return;
        }

        WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), message);

    }

    @JavascriptInterface
    public void setDate(String param) {
        // The outer JSON carries jsCallback and a nested param string holding date and an optional
        // dateFormat. A blank param or date is written to the page log at level 2 and gets no
        // reply.
        JSONObject object=JSONObject.parseObject(param);
        String callback=object.getString("jsCallback");
        param=object.getString("param");
        Recorder.r(new HappInfo(getContainer().getProjectName(), "时间组件", "setDate", param));
        if(StringUtils.isBlank(param)) {
            getContainer().getXWebView().logger(2, "setDate的参数异常");
            return;
        }

        JSONObject backParam = new JSONObject();
        backParam.clear();
        backParam.put("callback",callback);
        try {
            JSONObject paramObject = JSONObject.parseObject(param);
            String date = paramObject.getString("date");
            String dateFormat = paramObject.getString("dateFormat");
            if (StringUtils.isBlank(date)) {
                getContainer().getXWebView().logger(2, "setDate的date参数异常");
                return;
            }

            if (StringUtils.isBlank(dateFormat)) {
                // For example, a date of 2000-01-02 03:04:05 with no dateFormat is read with this
                // default pattern.
                dateFormat = "yyyy-MM-dd HH:mm:ss";
            }

            // RemoteDateManager's boolean picks success or error. Both replies carry only the
            // callback name, with no params.
            if(RemoteDateManager.getInstance().setCurrentDate(date, dateFormat)){
                success(backParam);
            }else{
                error(backParam);
            }
        } catch (Exception e) {
            // Exceptions are saved by ErrorHandler and written to the page log, with no callback
            // reply.
            ErrorHandler.getInstance().saveErrorInfoFile(e);
            getContainer().getXWebView().logger(2, "调用原生组件异常");
        }
    }

    @JavascriptInterface
    public void getDate(String param) {
        // The argument is the callback name itself. The reply's params is a JSON string whose date
        // is RemoteDateManager's current time in yyyy-MM-dd HH:mm:ss form.
        Recorder.r(new HappInfo(getContainer().getProjectName(), "时间组件", "getDate"));
        if(StringUtils.isBlank(param)) {
            getContainer().getXWebView().logger(2, "callback方法异常");
            return;
        }

        JSONObject backParam = new JSONObject();
        backParam.clear();
        backParam.put("callback",param);
        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("date", RemoteDateManager.getInstance().getCurrentDateStr("yyyy-MM-dd HH:mm:ss"));
            backParam.put("params",paramsObject.toJSONString());
            success(backParam);
        } catch (Exception e) {
            ErrorHandler.getInstance().saveErrorInfoFile(e);
            getContainer().getXWebView().logger(2, "调用原生组件异常");
        }
    }

    @JavascriptInterface
    public void showAlert(String info) {
        // Needs a non-blank param string, and otherwise nothing is shown. title and content
        // default to empty, and the dialog also receives the raw param. It is marked as a
        // non-confirm dialog and gets only the sure callback.
        JSONObject object=JSONObject.parseObject(info);
        String param = object.getString("param");
        String callback = object.getString("sureCallback");
        if (StringUtils.isNotBlank(param)) {
            String title  = "", content = "";
            JSONObject jsonObject = JSONObject.parseObject(param);

            try{
                title = jsonObject.getString("title");
            }catch (Exception e){
                WidgetLogger.w("UIBridge", "alert提示框，title为空，将使用默认标题");
            }
            try{
                content = jsonObject.getString("content");
            }catch (Exception e){
                WidgetLogger.w("UIBridge", "alert提示框，content空，不展示内容控件");
            }

            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getContainer(), title, content, param);
            confirmAlertDialog.setConfirmDialoag(false);
            confirmAlertDialog.setSureCallback(callback);
            confirmAlertDialog.show();
        }

    }

    @JavascriptInterface
    public void showConfirm(String info) {
        // Same parsing as showAlert, but builds the two-button dialog, marked as confirm, with
        // both sure and cancel callbacks.
        JSONObject object=JSONObject.parseObject(info);
        String param = object.getString("param");
        String callback = object.getString("sureCallback");
        String cancelCallback = object.getString("cancelCallback");
        if (StringUtils.isNotBlank(param)) {
            String title  = "", content = "";
            JSONObject jsonObject = JSONObject.parseObject(param);

            try{
                title = jsonObject.getString("title");
            }catch (Exception e){
                WidgetLogger.w("UIBridge", "alert提示框，title为空，将使用默认标题");
            }
            try{
                content = jsonObject.getString("content");
            }catch (Exception e){
                WidgetLogger.w("UIBridge", "alert提示框，content空，不展示内容控件");
            }

            ConfirmCancelAlertDialog confirmAlertDialog = new ConfirmCancelAlertDialog(getContainer(), title, content, param);
            confirmAlertDialog.setConfirmDialoag(true);
            confirmAlertDialog.setSureCallback(callback);
            confirmAlertDialog.setCancelCallback(cancelCallback);
            confirmAlertDialog.show();
        }

    }

    /**
     * 打开文件
     *
     * @param webFileObject
     */
    @JavascriptInterface
    public void nativeDoOpenFile(String webFileObject) {
        // Requires storage permission. jsCallback is stored under editCallBack before the path is
        // resolved, so it is kept even when the open fails later.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "打开文件组件", "nativeDoOpenFile", webFileObject));

        WebFile webFile;
        try {
            JSONObject paramsO = JSONObject.parseObject(webFileObject);
            webFile = JSONObject.toJavaObject(paramsO, WebFile.class);
            memcachePut("editCallBack", webFile.getJsCallback());
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5打开文件失败，json参数错误");
            return;
        }
        // XWebUtils resolves the on-disk path from the WebFile. A blank result means the file type
        // is not supported, and it is only logged.
        String path = XWebUtils.getWebFilePath(getContainer().getCurrentActivity(), webFile);
        if (StringUtils.isBlank(path)) {
            WidgetLogger.e("UIBridge", "不支持" + webFile.getFileType() + "类型的文件打开方式");
            return;
        }

        // A length of 0 counts as missing, so an empty file is also refused with the not-found
        // toast.
        if (WidgetFileUtils.getFileLengthB(path) == 0) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "文件不存在，无法打开");
            return;
        }
        WidgetFileUtils.openFile(getContainer().getCurrentActivity(), new File(path));
    }

    /**
     * 原生向后台设置cookie
     */
    @JavascriptInterface
    public void setCookieForNative(String valueObj) {
        // Passes the raw string to XWebUtils for the asynchronous HTTP client's cookies.
        XWebUtils.setCookieForAsyncHttp(valueObj);
    }

    /**
     * 结束当前页面
     *
     * @param params
     */
    @JavascriptInterface
    public void nativeDoBrowserFinish(String params) {
        // Finishes the current activity, and params is ignored.
        getContainer().getCurrentActivity().finish();
    }

    /**
     * 物理回退键实现
     * Call this method with any param will cause the default implements of the Back Button;
     *
     * @param params
     */
    @JavascriptInterface
    public void nativeDoBackPress(String params) {
        // JavascriptInterface methods run on a WebView background thread, while onBackPressed must
        // run on the UI thread, so the call is posted with runOnUiThread.
        final Activity activity = getContainer().getCurrentActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onBackPressed();
            }
        });
    }


    /**
     * 判断文件是否存在，回调是否存在及文件大小
     *
     * @param params
     */
    @JavascriptInterface
    public void nativeDoFileExist(String params) {
        // Requires storage permission. A parse failure or an unsupported file type logs and
        // returns with no reply.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        Recorder.r(new HappInfo(getContainer().getProjectName(), "判断文件是否存在", "nativeDoFileExist", params));

        WebFile webFile;
        try {
            JSONObject paramsO = JSONObject.parseObject(params);
            webFile = JSONObject.toJavaObject(paramsO, WebFile.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "H5判断文件存在失败，json参数错误");
            return;
        }
        String path = XWebUtils.getWebFilePath(getContainer().getCurrentActivity(), webFile);
        if (StringUtils.isBlank(path)) {
            WidgetLogger.e("UIBridge", "不支持" + webFile.getFileType() + "类型的验证存在方式");
            return;
        }
        long size = WidgetFileUtils.getFileLengthB(path);
        // The reply adds exist and totalSize to the request's own callbackParams object. For
        // example, a 2048-byte file adds exist true and totalSize 2048, while an empty or missing
        // file gives exist false and 0.
        JSONObject paramsOjb = webFile.getCallbackParams();
        paramsOjb.put("exist", size != 0);
        paramsOjb.put("totalSize", size);
        JSONObject resultObj = new JSONObject();
        resultObj.put("callback", webFile.getJsCallback());
        resultObj.put("params", paramsOjb.toJSONString());
        success(resultObj);
    }

    /**
     * 采集
     */
    @JavascriptInterface
    public void nativeCollectMultimedia(String params) {
        // Blank input is written to the page log. Any exception from parsing or launching is saved
        // by ErrorHandler and logged, with no reply.
        if (StringUtils.isBlank(params)) {
            getContainer().getXWebView().logger(2, "nativeCollectMultimedia的参数为空");
            return;
        }
        try {
            JSONObject paramsO = JSONObject.parseObject(params);
            doCollectMultimedia(paramsO);
        } catch (Exception e) {
            ErrorHandler.getInstance().saveErrorInfoFile(e);
            getContainer().getXWebView().logger(2, "调用原生组件异常");
        }
    }


    /**
     * collectionType is a numeric string mapped to the camera mode: "2" gives 2, and anything
     * unparsable gives 0. needStream must be present because getBoolean is unboxed. The result
     * returns through onActivityResult with REQ_COLLECT_MIDEA to collectMediaCallBack.
     */
    protected void doCollectMultimedia(JSONObject paramsO) {
        String collectType = paramsO.getString("collectionType");
        boolean needStream = paramsO.getBoolean("needStream");
        int cameraModel = 0;
        try {
            cameraModel = Integer.parseInt(collectType);
        } catch (Exception e) {
            // 解析失败时使用默认值0
        }
        Intent intent = new Intent();
        intent.putExtra("camera_model_key", cameraModel);
        //需要二进制返回
        intent.putExtra("need_stream", needStream);
        intent.setClass(getContainer().getCurrentActivity(), WidgetCameraActivity.class);
        getContainer().getCurrentActivity().startActivityForResult(intent, REQ_COLLECT_MIDEA);
    }


    /**
     * 开始录音
     */
    @JavascriptInterface
    public void startAudioRecord(final String jsonParams) {
        // Runs on the UI thread because the permission request needs the activity. Storage must
        // already be granted, or only a toast appears, while a missing record-audio permission is
        // requested and recording starts from onGranted.
        final Activity activity = getContainer().getCurrentActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (WidgetPermissionsChecker.lacksPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
                    return;
                }
                if (WidgetPermissionsChecker.lacksPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                    PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                            activity,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            new PermissionsResultAction() {
                                @Override
                                public void onGranted() {
                                    realRecord(jsonParams);
                                }

                                @Override
                                public void onDenied(String permission) {
                                    WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消录音权限，请手动开启录音权限");
                                }
                            });
                } else {
                    realRecord(jsonParams);
                }
            }
        });
    }

    /**
     * The start callback is set on the shared AudioRecordHelper instance before
     * allocateAudio(false) starts recording. A parse failure shows a toast and writes to the page
     * log instead.
     */
    private void realRecord(String jsonParams) {
        AudioRecordRequest audioRecordRequest;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonParams);
            audioRecordRequest = JSONObject.toJavaObject(paramsO, AudioRecordRequest.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "开始录音参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数不完整，不能启动录音");
            getContainer().getXWebView().logger(2, "开始录音参数解析异常");
            return;
        }

        AudioRecordHelper.getInstance(getContainer().getCurrentActivity()).setJsCallbackStartAudioRecord(audioRecordRequest.getJsCallback());
        AudioRecordHelper.getInstance(getContainer().getCurrentActivity()).allocateAudio(false);
    }


    /**
     * 结束录音
     */
    @JavascriptInterface
    public void stopAudioRecord(String jsonParams) {
        // Unlike startAudioRecord, a missing record permission is only reported, not requested.
        // The stop callback is set before afterRecord on the same helper instance.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.RECORD_AUDIO)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消录音权限，请手动开启录音权限");
            return;
        }
        AudioRecordRequest audioRecordRequest;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonParams);
            audioRecordRequest = JSONObject.toJavaObject(paramsO, AudioRecordRequest.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "结束录音参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数不完整，不能结束录音");
            getContainer().getXWebView().logger(2, "结束录音参数解析异常");
            return;
        }

        AudioRecordHelper.getInstance(getContainer().getCurrentActivity()).setJsCallbackStopAudioRecord(audioRecordRequest.getJsCallback());
        AudioRecordHelper.getInstance(getContainer().getCurrentActivity()).afterRecord();
    }


    /**
     * 媒体播放
     * 音频/视频播放
     */
    @JavascriptInterface
    public void playMedia(String jsonParams) {
        // fileSourceType 2 treats filePath as a URL, and 0 treats it as a local path that needs
        // storage permission. Any other value sets neither field. The model and the source type
        // both go to VideoPlayerActivity.
        PlayMediaRequest playMediaRequest;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonParams);
            playMediaRequest = JSONObject.toJavaObject(paramsO, PlayMediaRequest.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "媒体播放参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "参数不完整，不能播放");
            getContainer().getXWebView().logger(2, "媒体播放参数解析异常");
            return;
        }

        MediaModel model = new MediaModel();
        model.setName(playMediaRequest.getFileName());

        if (playMediaRequest.getFileSourceType() == 2) {
            model.setUrl(playMediaRequest.getFilePath());
        } else if (playMediaRequest.getFileSourceType() == 0) {
            model.setFilePath(playMediaRequest.getFilePath());

            // 本地播放，需要sdcard读写权限
            if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消文件权限，请手动开启文件权限");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("video_model_key", model);
        intent.putExtra("video_source_model_key", playMediaRequest.getFileSourceType());
        intent.setClass(getContainer().getCurrentActivity(), VideoPlayerActivity.class);
        getContainer().getCurrentActivity().startActivity(intent);
    }


    /**
     * 二维码扫描
     */
    @JavascriptInterface
    public void qRCodeScan(String jsonParams) {
        // Camera permission is required. The callback is stored on JsCallBack, the same slot
        // qRCodeCapture uses, and scanType and resultArray go to CaptureActivity. The result
        // arrives with REQ_QR_CODE_SCAN.
        if (WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.CAMERA)) {
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消相机权限，请手动开启相机权限");
            return;
        }
        QrScanRequest scanRequest;
        try {
            JSONObject paramsO = JSONObject.parseObject(jsonParams);
            scanRequest = JSONObject.toJavaObject(paramsO, QrScanRequest.class);
        } catch (Exception e) {
            WidgetLogger.e("UIBridge", "扫描参数解析异常");
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "扫描参数不完整，不能启动扫描");
            getContainer().getXWebView().logger(2, "二维码扫描参数解析异常");
            return;
        }

        getContainer().getJsCallBack().setJsCallbackQRCode(scanRequest.getJsCallback());
        Intent intent = new Intent();
        intent.putExtra("scanType", scanRequest.getScanType());
        intent.putExtra("resultArrayName", scanRequest.getResultArray());
        intent.setClass(getContainer().getCurrentActivity(), CaptureActivity.class);
        getContainer().getCurrentActivity().startActivityForResult(intent, REQ_QR_CODE_SCAN);

    }

    /**
     * base64编码
     */

    @JavascriptInterface
    public void encryption(String jsonParams) {
        // Acts only when encodeCode ends with base64, ignoring case, and otherwise sends nothing.
        // encodeString is UTF-8 encoded and then Base64 encoded with NO_WRAP so no line breaks
        // appear: for example, "hi" gives "aGk=".
        JSONObject objectJson = JSONObject.parseObject(jsonParams);
        String encodeCode = objectJson.getString("encodeCode");
        String encodeString = objectJson.getString("encodeString");
        String callBackJs = objectJson.getString("jsCallback");
        byte[] bytes;
        if (StringUtils.endsWithIgnoreCase(encodeCode, "base64")) {
            String resultValue = "";
            JSONObject resultO = new JSONObject();
            resultO.put("callback", callBackJs);
            try {

                bytes = Base64.encode(encodeString.getBytes("UTF-8"), Base64.NO_WRAP);

                resultValue = new String(bytes);

            } catch (UnsupportedEncodingException e) {
                resultO.put("params", "");
                error(resultO);
                return;
            }
            resultO.put("params", resultValue);
            success(resultO);
        }


    }

    /**
     * base64解码
     */

    @JavascriptInterface
    public void decryption(String jsonParams) {
        // Acts only when decodeCode ends with base64, ignoring case. The DEFAULT flag accepts line
        // breaks in the input, and the decoded bytes become a String in the platform default
        // charset: for example, "aGk=" gives "hi". Invalid Base64 makes Base64.decode throw
        // IllegalArgumentException, which is not caught here.
        JSONObject objectJson = JSONObject.parseObject(jsonParams);
        String decodeCode = objectJson.getString("decodeCode");
        String decodeString = objectJson.getString("decodeString");
        String callBackJs = objectJson.getString("jsCallback");
        byte[] bytes;
        if (StringUtils.endsWithIgnoreCase(decodeCode, "base64")) {
            String resultValue = "";
            JSONObject resultO = new JSONObject();
            resultO.put("callback", callBackJs);
            try {

                bytes = Base64.decode(decodeString.getBytes("UTF-8"), Base64.DEFAULT);

                resultValue = new String(bytes);

            } catch (UnsupportedEncodingException e) {
                resultO.put("params", "");
                error(resultO);
                return;
            }
            resultO.put("params", resultValue);
            success(resultO);
        }


    }


    /**
     * Unlike qRCodeScanCallBack, the scan text is inlined as a string literal inside a javascript:
     * URL. So backslash, single quote, newline and carriage return are escaped, backslash first so
     * later escapes are not doubled: it's becomes it\'s. A null result is formatted as the text
     * null.
     */
    public void qRCodeCaptureCallBack(Intent data) {
        JSONObject resultObj = new JSONObject();
        String resultValue = data.getStringExtra("QRCodeResult");
        // 转义扫码内容，避免其被当作js代码执行
        String escapedValue = resultValue == null ? null : resultValue.replace("\\", "\\\\")
                .replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        resultObj.put("callback",
                String.format("javascript:%s('%s')",
                        getContainer().getJsCallBack().getJsCallbackQRCode(), escapedValue));
        success(resultObj);
    }


    /**
     * The callback name and the raw scan text are sent as separate callback and params fields, so
     * no escaping is applied here.
     */
    public void qRCodeScanCallBack(Intent data) {
        JSONObject resultObj = new JSONObject();
        String resultValue = data.getStringExtra("QRCodeResult");
        //地址
        resultObj.put("callback", getContainer().getJsCallBack().getJsCallbackQRCode());
        //数据
        resultObj.put("params", resultValue);
        success(resultObj);
    }

    /**
     * Compresses the photo at tokenPicPath, adds both the original and the compressed file to the
     * gallery, and then calls the fixed global function app with the compressed path inlined, for
     * example javascript:app('/x/p.jpg').
     */
    public void shootPictureCallBack() {

        String compressPicturePath = XWebUtils.compressPicture(tokenPicPath);

        XWebUtils.addImageGallery(getContainer().getCurrentActivity(), tokenPicPath);
        XWebUtils.addImageGallery(getContainer().getCurrentActivity(), compressPicturePath);

        String callback = String.format("javascript:%s('%s')", "app", compressPicturePath);
        JSONObject resultObj = new JSONObject();
        resultObj.put("callback", callback);
        success(resultObj);
    }

    /**
     * Turns the camera activity's grid_data_key list into JSON items with type, path, name, length
     * and modified time. The list is sent to app.responseEventListener under collectListener. Any
     * failure while reading the extras sends success false through error.
     */
    protected void collectMediaCallBack(Intent data) {
        JSONObject resultObj = new JSONObject();
        JSONObject paramsObj = new JSONObject();
        String compressPicturePath = "";
        try {
            Bundle bundle = data.getExtras();
            boolean needStream = data.getBooleanExtra("need_stream", false);
            ArrayList<WidgetPictureModel> models = (ArrayList<WidgetPictureModel>) bundle.get("grid_data_key");
            JSONArray jarr = new JSONArray();
            for (WidgetPictureModel model : models) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", model.getType());
                jsonObject.put("filePath", model.getPath());
                jsonObject.put("fileName", model.getFileName());
                jsonObject.put("fileLength", model.getFileLength());
                jsonObject.put("lastModifiedTime", model.getLastModified());


                //需要二进制返回时，只传图片和视频的缩略图
                if (needStream) {
                    Bitmap bm;
                    if (model.getType() == 1) {
                        //图片
                        bm = WidgetImageUtils.getLoacalBitmap(model.getPath(), 400,
                                800);
                    } else if (model.getType() == 3) {
                        //视频
                        bm = ThumbnailUtils.createVideoThumbnail(model.getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
                    } else {
                        //其他类型，不处理
                        bm = null;
                    }
                    if (bm != null) {
                        try {
                            byte[] bytes = WidgetImageUtils.compressBitmapToThumbnail(bm);
                            byte[] encode = Base64.encode(bytes, Base64.NO_WRAP);
                            String resultValue = new String(encode);
                            jsonObject.put("img", resultValue);
                        } catch (Exception e) {
                            // 缩略图处理失败时忽略
                        }
                    }
                }

                jarr.add(jsonObject);

            }
            paramsObj.put("data", jarr);
            paramsObj.put("success", true);
            // The whole result JSON text is inlined as the second argument, so the page receives
            // it as a string and must parse it.
            compressPicturePath = String.format("javascript:%s.responseEventListener('%s','%s')", "app", "collectListener", paramsObj.toJSONString());
        } catch (Exception e) {
            paramsObj.put("success", false);
            paramsObj.put("errorMessage", "解析异常");
            compressPicturePath = String.format("javascript:%s.responseEventListener('%s','%s')", "app", "collectListener", paramsObj.toJSONString());
            resultObj.put("callback", compressPicturePath);
            error(resultObj);
            return;
        }
        resultObj.put("callback", compressPicturePath);
        success(resultObj);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A pending WebView file chooser comes first. Any result, whatever its request code, goes
        // to the chrome client helper that matches the pending callback, before the codes declared
        // here are considered.
        if (null != getContainer().getxBaseWebChromeClient().getUploadMessage()) {
            //旧的版本
            XWebChromeBelowAndroid5.onActivityResult(this, requestCode, resultCode, data);
            return true;
        }
        if (null != getContainer().getxBaseWebChromeClient().getUploadCallbackAboveL()) {
            XWebChromeAboveAndroid5.onActivityResult(this, requestCode, resultCode, data);
            return true;
        }

        // Codes 210 to 220 are handled here, and all other codes go to the parent. A code inside
        // the range without a case, such as 215, returns false without reaching the parent.
        if (requestCode >= REQ_QR_CODE && requestCode <= REQ_QR_CODE_SCAN) {
            // A cancelled result for any of these codes is routed to fileChooserCancel, and no
            // per-feature callback runs.
            if (resultCode == Activity.RESULT_CANCELED/*0*/) {
                fileChooserCancel();
                return true;
            }
            switch (requestCode) {
                case REQ_QR_CODE:
                    qRCodeCaptureCallBack(data);
                    break;
                case REQ_TAKE_PHOTO:
                    shootPictureCallBack();
                    break;
                case REQ_QR_CODE_SCAN:
                    qRCodeScanCallBack(data);
                    break;
                case REQ_COLLECT_MIDEA:
                    collectMediaCallBack(data);
                    break;
                default:
                    return false;
            }
            return true;
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }


    @JavascriptInterface
    public void routerGoto(String paramsStr) {
        // Without a routeId every container is finished. With one, the matching activity is found,
        // every unfinished activity above it is finished, and if it is a JsActivity whose page
        // differs from url, it is reloaded with that url on its UI thread.
        String deep = null;
        String routeId = null;
        try {
            JSONObject object = JSONObject.parseObject(paramsStr);
            routeId = object.getString("routeId");
            deep = object.getString("url");
        } catch (Exception e) {
            // A parse failure leaves routeId null, which takes the finish-all branch.
            WidgetLogger.e("UIBridge", "routerGoto 没有 routeId");
        }
        if (TextUtils.isEmpty(routeId)) {
            finishAllContainers();
        } else {
            List<Pair<Activity, String>> activityPairs = ApplicationLifecycleCallback.get().getActivityPairs();
            // An empty activity list, or no match for routeId, returns without finishing anything.
            if (activityPairs.isEmpty()) {
                return;
            }

            int routeIndex = -1;

            // 寻找到目标容器
            for (int i = activityPairs.size() - 1; i >= 0; i--) {
                Pair xActivityPair = activityPairs.get(i);
                Object xActivityRouteId = xActivityPair.second;
                if (xActivityRouteId.equals(routeId)) {
                    routeIndex = i;
                    break;
                }
            }

            // 不存在指定的activity
            if (routeIndex == -1) {
                return;
            }

            //finish上层的页面
            Activity jsActivity = activityPairs.get(routeIndex).first;
            // Only entries after the target index are finished, and those already finishing are
            // skipped.
            for (int i = activityPairs.size() - 1; i > routeIndex; i--) {
                Pair xActivityPair = activityPairs.get(i);
                Activity activity = (Activity) xActivityPair.first;
                if (activity.isFinishing()) {
                    continue;
                }
                activity.finish();
            }

            if (jsActivity instanceof JsActivity) {
                JsActivity jsActivity1 = (JsActivity) jsActivity;
                // deep is copied into an effectively final local so the Runnable can capture it.
                String finalDeep = deep;
                jsActivity1.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentUrl = jsActivity1.getXWebView().getUrl();
                        // An empty url, or one equal to the current page, leaves the page as it
                        // is.
                        if (!TextUtils.isEmpty(finalDeep) && !TextUtils.equals(currentUrl, finalDeep)) {
                            jsActivity1.reloadWithUrl(finalDeep);
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void routerClose(String routeIds) {


        // Finishes every unfinished activity whose route id is non-empty and listed in routeIds.
        // Parse failures and a missing array are caught and only printed.
        List<Pair<Activity, String>> activityPairs = ApplicationLifecycleCallback.get().getActivityPairs();
        try {
            JSONObject object = JSONObject.parseObject(routeIds);
            JSONArray array = object.getJSONArray("routeIds");
            // 寻找到目标容器
            for (int i = activityPairs.size() - 1; i >= 0; i--) {
                Pair xActivityPair = activityPairs.get(i);
                Object xActivityRouteId = xActivityPair.second;
                if (array.contains(xActivityRouteId) && !TextUtils.isEmpty((CharSequence) xActivityRouteId)) {
                    Activity activity = (Activity) xActivityPair.first;
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishAllContainers() {
        // Finishes the other containers first and then the current one, both through
        // ActivityStackManager.
        ActivityStackManager.finishOtherContainer(ActivityStackManager.getCurrentContainer());
        ActivityStackManager.finishCurrentContainer();
    }

    /**
     * 当web发生错误的时候，调用。不是用来处理资源加载错误的
     */
    @JavascriptInterface
    public void refreshFailingUrl() {
        // Delegates to the container, which reloads the page that failed.
        Logger.t("UIBridge").d("UiJsBridge refreshFailingUrl");
        getContainer().refreshFailingUrl();
    }

    //js事件上报,当前不做任何操作
    @JavascriptInterface
    public void jsEventRecord(String paramsStr) {
    }
}
