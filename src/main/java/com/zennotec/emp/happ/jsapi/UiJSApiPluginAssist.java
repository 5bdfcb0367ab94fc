/*
 * Connects web pages shown in a WebView container to native Android features: picking files,
 * photos and videos (with optional cropping), QR scanning, media capture, audio recording,
 * uploads, downloads, offline cache packages and back-navigation handling. A page-facing method
 * stores the page's JS callback together with the URL showing at the time, then starts a system or
 * library activity with one of the REQ_ request codes. onActivityResult routes each result by that
 * code to a handler, which builds an XFile or JSON reply and calls the stored callback. Resume,
 * stop and back-press listeners sit in maps keyed by page URL and are looked up again by the URL
 * current when the event happens, so navigation inside the page changes which listener fires.
 * Every file-choose result handler reads the options and URL that doChooseFile saved, so
 * doChooseFile must run first. Downloads and uploads are only recorded here and then handed to
 * their services by local broadcast.
 */
package com.zennotec.emp.happ.jsapi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;
import cn.talrira.emp.service.microapp.HappFuncService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.browser.memcache.WebViewMemcacheManager;
import com.library.android.ui.browser.model.Memcache;
import com.library.android.ui.browser.model.WebCacheDownloadTask;
import com.library.android.ui.browser.model.WebDown;
import com.library.android.ui.browser.model.XFile;
import com.library.android.ui.camera.WidgetCameraActivity;
import com.library.android.ui.camera.model.WidgetPictureModel;
import com.library.android.ui.photo.delegate.PhotoPlugOutlet;
import com.library.android.ui.photo.slider.activity.PhotoSliderActivity;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.model.TransferBasicDataModel;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.download.DownloadManager;
import com.library.android.widget.plug.download.DownloadManagerConstants;
import com.library.android.widget.plug.download.DownloadManagerUtils;
import com.library.android.widget.plug.download.data.DownloadDBManager;
import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadModel;
import com.library.android.widget.plug.download.model.DownloadSubscriber;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.plug.upload.model.UploadTaskInfo;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.model.UploadTaskSubscriber;
import com.library.android.widget.plug.upload.service.UploadManager;
import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.utils.basic.WidgetConstantUtils;
import com.library.android.widget.utils.basic.WidgetDateUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.basic.WidgetImageUtils;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetActivityUtils;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.library.android.widget.utils.settings.WidgetPermissionsChecker;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.zennotec.emp.happ.helper.HappAudioRecordHelper;
import com.zennotec.emp.happ.helper.HappUiContainerHelper;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Keeps the state of the page flows that are in progress in plain fields and maps. Only one file
 * choice, one camera capture and one crop can be pending at a time, because a second call
 * overwrites the path and options the first one will read back.
 */
public class UiJSApiPluginAssist extends JSApiPlugin {

    /**
     * Log tag used by the recording errors, the download-parameter parsing error and the history
     * warnings below.
     */
    protected  static final String TAG = "UiJSApiPlugin";

    /**
     * Codes 203 through 209 form the contiguous range that nativeDoChooseFileResult treats as
     * file-choose results. Any new chooser code must stay inside that range, and any unrelated
     * code must stay outside it.
     */
    private static final int REQ_CAMERA = 203;   //调用系统相机

    public static final int REQ_CHOOSE = 204;   //从相册中选择图片

    public static final int REQ_FILE = 205;     //选择本地任意文件

    public static final int REQ_CAMERA_CROP = 206;  //拍摄完毕剪切

    public static final int REQ_PICTURE_CROP = 207;  //调用系统图库剪切

    public static final int REQ_CROP = 208; //系统剪切完毕

    public static final int REQ_VIDEO = 209;   //本地视频选择

    /**
     * Result code for a QR capture whose text goes to qrCaptureCallback. activityResult checks it
     * before the file-choose range, so it never reaches that switch.
     */
    public static final int REQ_QR_CODE = 210; //发起二维码扫码

    /**
     * Result code for WidgetCameraActivity, started by doCollectMultimedia and handled by
     * collectMediaCallBack.
     */
    public static final int REQ_COLLECT_MIDEA = 211; //采集媒体文件

    /**
     * Kept apart from 210 so this second QR entry point reports to qrScanCallback and not to
     * qrCaptureCallback.
     */
    public static final int REQ_QR_CODE_SCAN = 220; // 发起二维码扫码


    /**
     * Media kind passed to getFileRealPath. IMAGE_TYPE returns the resolved path as it is, while
     * VIDEO_TYPE first copies the file to a temp path and returns the copy.
     */
    public static final int IMAGE_TYPE = 0;

    public static final int VIDEO_TYPE = 1;

    // 设置回退事件监听 ， key:当前H5地址
    protected Map<String, JSApiFunction> htmlResumeMap = new HashMap<>();

    // h5页面停止事件监听
    protected Map<String, JSApiFunction> htmlStopMap = new HashMap<>();

    // 自定义h5回退是否处理事件监听
    protected Map<String, JSApiObject> backPressMap = new HashMap<>();

    // 采集媒体内容监听
    protected Map<String, JSApiFunction> collectMultiMap = new HashMap<>();

    /**
     * Page callback called with the "QRCodeResult" extra when a REQ_QR_CODE activity returns data.
     * It stays set across scans until it is reassigned.
     */
    protected JSApiFunction qrCaptureCallback;

    /**
     * Same role as qrCaptureCallback, but for REQ_QR_CODE_SCAN results.
     */
    protected JSApiFunction qrScanCallback;

    //容器层服务操作类
    protected HappFuncService happFuncService = ServiceManager.get(HappFuncService.class);

    /**
     * Path the camera is told to write to. openCamera sets it before launch, and
     * afterSysCameraPicture and afterSysCameraCrop read it back instead of reading the result
     * intent.
     */
    private String tokenPicPath;

    //chooseFile给html5的回调
    private JSApiObject chooseFileJSApiOptions;

    //记录调用chooseFile函数的url
    private String urlWhenChooseFile;

    //容器助手类
    protected HappUiContainerHelper containerHelper = new HappUiContainerHelper();

    /**
     * Returns true when a registered back dialog or a web history step takes the press. Returns
     * false when there is no history to go back to or the activity is finishing.
     */
    @Override
    public boolean onBackPressed() {
        return customBackClick();
    }

    @Override
    public void onActivityResume() {
        // The resume listener is chosen by the URL showing now; a page that registered none is
        // skipped before the base class resume logic runs.
        String url = getWebUrl();
        if (htmlResumeMap.containsKey(url)) {
            htmlResumeMap.get(url).call();
        }
        super.onActivityResume();
    }

    @Override
    public void onActivityStop() {
        // Mirrors onActivityResume: the stop listener of the page showing now runs before the base
        // class stop logic.
        String url = getWebUrl();
        if (htmlStopMap.containsKey(url)) {
            htmlStopMap.get(url).call();
        }
        super.onActivityStop();
    }

    @Override
    public void onActivityDestroy() {
        // Once the activity is gone, clears the helper state, the resume and stop listener maps,
        // and the callbacks held by happFuncService.
        super.onActivityDestroy();
        containerHelper.clear();
        htmlResumeMap.clear();
        htmlStopMap.clear();
        //清除缓存的H5返回后js回调函数
        happFuncService.clearCallback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
          // The boolean from activityResult is ignored, and the base class always sees the result
          // too, whether or not a handler here consumed it.
          this.activityResult(requestCode,resultCode,data);
          super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 图片预览
     *
     * @param slider_list
     */
    protected void photoSliderShow(ArrayList<PhotoSliderModel> slider_list) {
        // The photo plugin is initialised on every call, even when the storage-permission check
        // below then stops with a toast.
        new PhotoPlugOutlet().initPlug(getActivity().getApplication(), OutletCenter.getNAMESPACE());
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Intent it = new Intent();
        it.setClass(getActivity(), PhotoSliderActivity.class);
        // The whole list travels as the "photo_slider_extra_key" extra of the slider activity
        // intent.
        it.putExtra("photo_slider_extra_key", slider_list);
        getActivity().startActivity(it);
    }

    /**
     * Activity回调结果监听
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    private boolean activityResult(int requestCode, int resultCode, Intent data) {
        // QR and media-capture codes are matched first. Every other code falls through to
        // nativeDoChooseFileResult, which returns false for codes outside 203..209; for example
        // 220 is caught above, while a code of 150 ends as false.
        if (requestCode == REQ_QR_CODE) {
            qRCodeCaptureCallBack(data);
            return true;
        } else if (requestCode == REQ_QR_CODE_SCAN) {
            qRCodeScanCallBack(data);
            return true;
        } else if (requestCode == REQ_COLLECT_MIDEA) {
            collectMediaCallBack(data);
            return true;
        }
        return nativeDoChooseFileResult(requestCode, resultCode, data);
    }

    /**
     * Activity回调结果监听
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    private boolean nativeDoChooseFileResult(int requestCode, int resultCode, Intent data) {
        // Example: 205 passes this range check and reaches the switch, while 210 fails it and
        // returns false here.
        if (!(requestCode >= REQ_CAMERA && requestCode <= REQ_VIDEO)) {
            return false;
        }
        // Every non-OK result ends here, including the user backing out of the camera or picker.
        // fileChooserCancel has an empty body, so the page's callback is not called at all.
        if (Activity.RESULT_OK != resultCode) {
            fileChooserCancel();
            return true;
        }
        // Needs chooseFileJSApiOptions to have been saved by doChooseFile. Each after-handler
        // passes this copy into the XFile it builds.
        JSONObject options = new JSONObject(this.chooseFileJSApiOptions);
        switch (requestCode){
            // Crop flows take two round trips. REQ_CAMERA_CROP and REQ_PICTURE_CROP only start the
            // system cropper, and the page is answered later under REQ_CROP.
            case REQ_CAMERA:
                afterSysCameraPicture(options,data);
                return true;
            case REQ_CAMERA_CROP:
                afterSysCameraCrop(options,data);
                return true;
            case REQ_CROP:
                afterSysCrop(options,data);
                return true;
            case REQ_CHOOSE:
                afterSysChoosePicture(options,data);
                return true;
            case REQ_PICTURE_CROP:
                afterSysPictureCrop(options,data);
                return true;
            case REQ_VIDEO:
                afterSysChooseVideo(options,data);
                return true;
            case REQ_FILE:
                afterSysChooseFile(options,data);
                return true;
            default:
                return false;
        }
    }

    /**
     * Empty hook: cancelled picks and dismissed chooser dialogs send nothing back to the page.
     */
    private void fileChooserCancel() {
    }

    /**
     * @param key 缓存键
     * @param json json
     */
    protected void memcachePut(final String key, String json) {
        // Entries go into the WebViewMemcacheManager singleton map, so they outlive this plugin,
        // and a later put with the same key replaces the earlier entry.
        final Memcache memcache = new Memcache();
        // The URL is read inside a UI-thread block because the WebView is queried there.
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it to run later. An empty or null URL is stored as "1".
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = getWebUrl();
                if (!TextUtils.isEmpty(url)) {
                    memcache.setUrl(url);
                } else {
                    memcache.setUrl("1");
                }
            }
        });
        // The plugin instance's toString value marks which web activity owns the entry.
        memcache.setWebActivityId(UiJSApiPluginAssist.this.toString());
        memcache.setValue(json);
        WebViewMemcacheManager.getInstance().getMemcacheMap().put(key, memcache);
    }

    /**
     * 下载文件
     *
     * @param webContainer 当前容器
     * @param down         down
     * @param downloadType 下载类型
     */
    protected void downloadFile(final XContainer webContainer, final WebDown down, String downloadType) {
        // Without the storage permission only a toast is shown; no broadcast is sent and the page
        // gets no callback.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        // Keeps the DownloadManager service running before the download broadcast below is sent.
        WidgetActivityUtils.serviceKeepRunning(getActivity(), DownloadManager.class,true);
        String targetPath = XWebUtils.getDownloadToPath(getActivity(), down);
        String url = down.getDownUrl();
        // 开启下载文件服务，发广播
        ArrayList<DownloadModel> broadCastData = new ArrayList<>();
        DownloadModel downloadData = new DownloadModel();
        downloadData.setIdentity(url);//下载地址当做唯一性标识
        downloadData.setDescription("文件下载完成，立即查看吗？");
        downloadData.setDownloadURL(url);
        downloadData.setTargetPath(targetPath.toString());
        downloadData.setDownloadType(downloadType);
        downloadData.setRequestMethod(down.getRequestMethod());// 请求方式
        downloadData.setRequestParams(down.getDownloadParams());//请求query
        downloadData.setRequestHeaders(down.getDownloadHeaders());//请求头
        //下载完成后的js回调
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
        // The subscriber records this container's class and hash code so the finished download can
        // be matched back to this exact container and its JS callback. getCallbackParams must not
        // be null, because it is serialised a few lines below.
        downloadSubscriber.setTaskId(down.getUniqueKey());//录入唯一标识类型
        downloadSubscriber.setContainerClass(webContainer.getClass());//录入容器Class对象
        downloadSubscriber.setContainerHashCode(webContainer.hashCode());//录入容器唯一标识
        downloadSubscriber.setJsCallback(down.getJsCallback());//录入下载完成js回调
        downloadSubscriber.setJsParams(down.getCallbackParams().toJSONString());
        downloadData.setDownloadSubscriber(downloadSubscriber);//添加订阅者
        broadCastData.add(downloadData);
        // 发送广播
        Intent intent = new Intent(DownloadManagerConstants.DOWNLOAD_RECEIVER_ACTION);
        // Sent through LocalBroadcastManager, so only receivers in this app process see it. The
        // payload is an ArrayList holding this single DownloadModel under "extra_info".
        intent.putExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND, "DownlodFile");
        intent.putExtra("extra_info", broadCastData);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * 获取重复加载页面js监听token
     *
     * @param function
     * @return
     */
    protected String getCallbackHash(JSApiFunction function) {
        // The token is the function object's hashCode as a decimal string; for example a hash of
        // 123456 gives "123456".
        return String.valueOf(function.hashCode());
    }

    //开始录音
    protected void realRecord(JSApiObject options) {
        // Without a "jsCallback" function nothing starts; an error is logged and a toast shown.
        // The callback is handed to the shared helper before allocateAudio, so the helper already
        // holds it when recording begins.
        JSApiFunction function = options.getFunction("jsCallback");
        if (function == null) {
            WidgetLogger.e(TAG, "开始录音参数解析异常");
            ToastUtils.showShort("参数不完整，不能启动录音");
            return;
        }
        HappAudioRecordHelper.getInstance(getActivity()).setJsCallbackStartAudioRecord(function);
        //录音
        HappAudioRecordHelper.getInstance(getActivity()).allocateAudio(false);
    }

    //结束录音
    protected void stopRecord(JSApiObject options) {
        // Same check as realRecord. The stop callback is set before afterRecord so the helper can
        // report the finished recording through it.
        JSApiFunction function = options.getFunction("jsCallback");
        if (function == null) {
            WidgetLogger.e(TAG, "结束录音参数解析异常");
            ToastUtils.showShort("参数不完整，不能结束录音");
            return;
        }
        HappAudioRecordHelper.getInstance(getActivity()).setJsCallbackStopAudioRecord(function);
        HappAudioRecordHelper.getInstance(getActivity()).afterRecord();
    }

    /**
     * 关闭全部容器
     */
    protected void finishAllContainers() {
        //结束其他容器
        ActivityStackManager.finishOtherContainer(ActivityStackManager.getCurrentContainer());
        //退出当前容器
        ActivityStackManager.finishCurrentContainer();
    }

    /**
     * 开始二维码扫描回调
     *
     * @param data
     */
    protected void qRCodeCaptureCallBack(Intent data) {
        // A null result intent ends here without calling the page.
        if (null == data) {
            return;
        }
        String key = "QRCodeResult";
        // A missing "QRCodeResult" extra reaches the callback as null.
        String ret = data.getStringExtra(key);
        if (qrCaptureCallback != null) {
            qrCaptureCallback.call(ret);
        }
    }

    /**
     * 开始二维码扫描回调
     *
     * @param data
     */
    protected void qRCodeScanCallBack(Intent data) {
        // Same handling as qRCodeCaptureCallBack, but it reports to qrScanCallback.
        if (null == data) {
            return;
        }
        String key = "QRCodeResult";
        String ret = data.getStringExtra(key);
        if (qrScanCallback != null) {
            qrScanCallback.call(ret);
        }
    }

    /**
     * 原生处理上传事件
     *
     * @param uploadTaskModel
     */
    protected void doUpload(UploadTaskModel uploadTaskModel) {
        //1.首先获取到当前容器信息
        XContainer webContainer = containerHelper.reflectHappContainer();
        //2.开启上传服务
        WidgetActivityUtils.serviceKeepRunning(getActivity(), UploadManager.class, true);
        //上传完成后的js回调
        UploadTaskSubscriber uploadTaskSubscriber = new UploadTaskSubscriber();
        // The task id, container class and container hash code let the upload side route results
        // back to this container. reflectHappContainer is expected to return the current container
        // here.
        uploadTaskSubscriber.setTaskId(uploadTaskModel.getUploadTask().getTaskId());//录入唯一标识类型
        uploadTaskSubscriber.setContainerClass(webContainer.getClass());//录入容器Class对象
        uploadTaskSubscriber.setContainerHashCode(webContainer.hashCode());//录入容器唯一标识
        uploadTaskModel.setSubscriber(uploadTaskSubscriber);//设置订阅Model
        //3.将上传数据缓存
        UploadManagerUtils.putUploadTaskModel(uploadTaskModel);
        //4.发送广播开启上传
        UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
        // The start request carries only the task id. The full model was cached under that id by
        // putUploadTaskModel just before, so that call has to stay first.
        uploadTaskInfo.setTaskId(uploadTaskModel.getUploadTask().getTaskId());//录入唯一标识类型
        UploadManagerUtils.startUploadTask(uploadTaskInfo);
    }

    /**
     * Returns null when there is no web view or it is not a WebView. Callers use the result as a
     * map key, so a null URL only matches listeners stored under null.
     */
    protected String getWebUrl() {
        View wv = getWebView();
        if (wv != null && wv instanceof WebView) {
            return ((WebView) wv).getUrl();
        }
        return null;
    }

    /**
     * 获取系统选择器
     *
     * @param options
     */
    protected void doChooseFile(JSApiObject options) {
        // 选择文件
        this.chooseFileJSApiOptions = options;
        // Saves the options and the URL showing now before anything is launched; returnFileInfo
        // later compares the current URL against this one.
        this.urlWhenChooseFile = getWebUrl();
        String options_fileType = options.getString("fileType");
        // A fileType that matches none of these strings, including null, launches nothing, and the
        // page gets no answer. Example: "image/shoot|picture->crop" opens the two-choice dialog;
        // picking the camera goes REQ_CAMERA_CROP, then REQ_CROP, and afterSysCrop returns the
        // cropped file.
        if ("image/shoot".equals(options_fileType)) {
            // 单纯的拍照
            openCamera(REQ_CAMERA);
        } else if ("image/shoot->crop".equals(options_fileType)) {
            // 单纯拍照并且切割
            openCamera(REQ_CAMERA_CROP);
        } else if ("image/picture".equals(options_fileType)) {
            // 单纯的从系统图库中选择图片
            choosePicture(REQ_CHOOSE);
        } else if ("image/shoot|file/*".equals(options_fileType)) {
            // 拍照或本地文件
            fileChooserFile();
        } else if ("image/picture->crop".equals(options_fileType)) {
            // 单纯的从系统图库中选择图片并且剪切
            choosePicture(REQ_PICTURE_CROP);

        } else if ("image/shoot|picture".equals(options_fileType)) {
            // 拍照或相册
            fileChooserPicture();
        } else if ("image/shoot|picture->crop".equals(options_fileType)) {
            // 拍照或相册 并且剪切
            chooseImageForCrop();
        } else if ("file/*".equals(options_fileType)) {
            // 单纯的本地文件
            chooseFile(REQ_FILE);
        } else if ("video/*".equals(options_fileType)) {
            // 单纯的本地视频
            chooseVideo(REQ_VIDEO);
        }
    }

    /**
     * Both the camera and storage permissions are required; if either is missing a toast is shown
     * and the page is left unanswered.
     */
    private void openCamera(int reqCode) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.CAMERA)) {
            ToastUtils.showShort("您已取消相机权限，请手动开启相机权限");
            return;
        }
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        // The path is kept in the tokenPicPath field because the result handlers read it back from
        // there.
        tokenPicPath = WidgetFileUtils.getTakePicPath(getActivity(), "jpeg");
        File file = new File(tokenPicPath);
        try {
            // The empty file is created only when its folder did not exist yet. Failures are
            // printed and the camera is launched anyway.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getActivity(), WidgetConstantUtils.getFileProviderAuthority(getActivity()), file);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        getActivity().startActivityForResult(i, reqCode);
    }

    /**
     * Picks one image from shared external storage. The returned URI is resolved to a file path by
     * getFileRealPath.
     */
    private void choosePicture(int reqCode) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        getActivity().startActivityForResult(intent, reqCode);
    }


    /**
     * Item 0 opens the camera and item 1 the file picker. Both reuse REQ_CAMERA and REQ_FILE, so
     * their results go through the same handlers as the single-source file types. Dismissing the
     * dialog calls fileChooserCancel, which sends nothing.
     */
    private final void fileChooserFile() {
        // Requires mounted external storage; otherwise a toast is shown and no dialog opens.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort("请插入手机存储卡再使用本功能");
            return;
        }
        String[] items = {"拍照", "选择文件"};
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openCamera(REQ_CAMERA);
                        break;
                    case 1:
                        chooseFile(REQ_FILE);
                        break;
                    default:
                        break;
                }
            }
        }).create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                fileChooserCancel();
            }
        });
        alertDialog.show();
    }

    /**
     * GET_CONTENT with any MIME type, wrapped in a chooser with no title so the user can pick
     * among the installed content providers.
     */
    private void chooseFile(int reqCode) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        Intent c = Intent.createChooser(i, null);
        getActivity().startActivityForResult(c, reqCode);
    }

    /**
     * Same dialog as fileChooserFile, but item 1 opens the gallery under REQ_CHOOSE.
     */
    private final void fileChooserPicture() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort("请插入手机存储卡再使用本功能");
            return;
        }
        String[] items = {"拍照", "相册"};
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openCamera(REQ_CAMERA);
                        break;
                    case 1:
                        choosePicture(REQ_CHOOSE);
                        break;
                    default:
                        break;
                }
            }
        }).create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                fileChooserCancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Both choices in this dialog lead to cropping: the camera under REQ_CAMERA_CROP and the
     * gallery under REQ_PICTURE_CROP.
     */
    public final void chooseImageForCrop() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort("请插入手机存储卡再使用本功能");
            return;
        }
        String[] items = {"拍照", "相册"};
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openCamera(REQ_CAMERA_CROP);
                        break;
                    case 1:
                        choosePicture(REQ_PICTURE_CROP);
                        break;
                    default:
                        break;
                }
            }
        }).create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                fileChooserCancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Video counterpart of choosePicture. Its result goes through getFileRealPath with VIDEO_TYPE,
     * which copies the file.
     */
    private void chooseVideo(int reqCode) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        getActivity().startActivityForResult(intent, reqCode);
    }


    private void afterSysCameraPicture(JSONObject options, Intent intent) {
        // The result intent is not read; the camera wrote its image to the tokenPicPath set in
        // openCamera.
        XFile xfile = new XFile(tokenPicPath, options);
        returnFileInfo(xfile);
    }

    private void returnFileInfo(final XFile xfile) {
        // If the page has navigated since doChooseFile, the current URL differs from
        // urlWhenChooseFile and the result is dropped without a reply. TextUtils.equals treats two
        // nulls as equal.
        if (!TextUtils.equals(getWebUrl(),urlWhenChooseFile)) {
            // 如果要发生回调，前面有H5页面前进跳转，不执行回调
             return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and needs the saved options to hold a "callback" function.
                chooseFileJSApiOptions.getFunction("callback").call(xfile.toJsonObject());
            }
        });
    }

    private void afterSysChoosePicture(JSONObject options, Intent intent) {
        // Rechecks the storage permission after the pick; without it the page gets no reply.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Uri uri = intent.getData();
        // This local variable shares the field's name; the tokenPicPath field itself is left
        // unchanged.
        String tokenPicPath = getFileRealPath(uri, IMAGE_TYPE);
        XFile xfile = new XFile(tokenPicPath, options);
        returnFileInfo(xfile);
    }

    private String getFileRealPath(Uri uri, int type) {
        // Example: if the URI's path is an existing file, that path is used directly. A media
        // content URI whose path is not a file is queried instead, and the DATA column of its
        // first row is used.
        String path = uri.getPath();
        if (!new File(path).exists()) {
            String[] proj;
            if (type == IMAGE_TYPE) {
                proj = new String[]{MediaStore.Images.Media.DATA};
            } else {
                proj = new String[]{MediaStore.Video.Media.DATA};
            }
            // managedQuery ties the cursor to the activity's lifecycle, and it is not closed here.
            Cursor actualimagecursor = getActivity().managedQuery(uri, proj, null, null, null);
            int actual_image_column_index = -1;
            // getColumnIndexOrThrow throws when the column is absent, so -1 only remains when type
            // is neither IMAGE_TYPE nor VIDEO_TYPE, and that case returns null.
            if (type == IMAGE_TYPE) {
                actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            } else if (type == VIDEO_TYPE) {
                actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            }
            if (actual_image_column_index == -1) {
                return null;
            }
            actualimagecursor.moveToFirst();
            path = actualimagecursor.getString(actual_image_column_index);
        }
        // A blank path gives null, and callers pass that null straight into XFile.
        if (StringUtils.isBlank(path)) {
            return null;
        }
        if (type == IMAGE_TYPE) {
            return path;
        } else if (type == VIDEO_TYPE) {
            // Videos are copied to a temp path with the same file suffix, and the path of the copy
            // is returned instead of the original.
            String target_path = WidgetFileUtils.getVideoTempsPath(getActivity(), WidgetFileUtils.getFileSuffix(path));
            WidgetFileUtils.copyFileTo(path, target_path);
            return target_path;
        }
        return null;
    }

    private void afterSysCameraCrop(JSONObject options, Intent intent) {
        // Cropping the camera shot starts from the file openCamera asked the camera to write.
        Uri uri = Uri.fromFile(new File(tokenPicPath));
        startSysCrop(uri);
    }

    /**
     * Output path chosen by startSysCrop and read by afterSysCrop when REQ_CROP returns. A second
     * crop started before the first returns overwrites it.
     */
    private String filePathCache;

    private void startSysCrop(Uri data) {
        Intent i = new Intent("com.android.camera.action.CROP");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and above, the FileProvider URI is rebuilt from the file path, so data
            // must be a URI whose path is a real file.
            uri = FileProvider.getUriForFile(getActivity(), WidgetConstantUtils.getFileProviderAuthority(getActivity()), new File(data.getPath()));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = data;
        }
        i.setDataAndType(uri, "image/*");
        // Asks for a square 1:1 crop scaled to 100 by 100, saved as PNG, with face detection off.
        i.putExtra("crop", "true");
        i.putExtra("aspectX", 1);
        i.putExtra("aspectY", 1);
        i.putExtra("outputX", 100);
        i.putExtra("outputY", 100);
        i.putExtra("noFaceDetection", true);
        i.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        String path = data.getPath();
        // Example: an input path ending in "/IMG_1.jpeg" gives filePathCache = external storage
        // root + "/vendor/cache/pics/IMG_1.jpeg", so the cropped file keeps the source file's
        // name.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        filePathCache = Environment.getExternalStorageDirectory() + "/vendor/cache/pics/" + fileName;
        File fileSave = new File(filePathCache);
        if (!fileSave.getParentFile().exists()) {
            fileSave.getParentFile().mkdirs();
        }
        Uri cropUri = Uri.fromFile(fileSave);
        try {
            i.putExtra("output", cropUri);
        } catch (Exception e) {
            WidgetLogger.e("", e.getMessage());
        }
        // return-data false makes the cropper write to the output URI rather than return a bitmap.
        // That is why afterSysCrop reads filePathCache and ignores the intent.
        i.putExtra("return-data", false);
        getActivity().startActivityForResult(i, REQ_CROP);
    }

    private void afterSysCrop(JSONObject options, Intent intent) {
        // The cropped image is taken from the path chosen in startSysCrop; the intent is not read.
        XFile xfile = new XFile(filePathCache, options);
        returnFileInfo(xfile);
    }

    private void afterSysPictureCrop(JSONObject options, Intent intent) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Uri uri = intent.getData();
        // The gallery image is resolved to a real path and wrapped again as a file URI, because
        // startSysCrop builds its own URI from a file path.
        String tokenPicPath = getFileRealPath(uri, IMAGE_TYPE);
        Uri nexUri = Uri.fromFile(new File(tokenPicPath));
        startSysCrop(nexUri);
    }

    private void afterSysChooseFile(JSONObject options, Intent intent) {
        Uri uri = intent.getData();
        // The XFile starts with no resource. If the intent has no data URI, it is returned as it
        // is, with no error message.
        XFile xfile = new XFile(null, options);
        if (uri != null) {
            String fileRealPath;
            long fileSize;
            // content: URIs are mapped to a file path through XWebUtils; any other scheme uses the
            // URI's path as the file path.
            if (XWebUtils.isSchemaUri(uri, "content")) {
                fileRealPath = XWebUtils.getUriPath(getActivity(), uri);
                fileSize = WidgetFileUtils.getFileLengthB(fileRealPath);
            } else {
                fileRealPath = uri.getPath();
                fileSize = WidgetFileUtils.getFileLengthB(fileRealPath);
            }

            xfile.initResource(fileRealPath);
            // Example: a "size" of 1048576 with a 2,000,000-byte file clears the resource and sets
            // the too-large message. A missing or zero "size" means no limit. The empty-file check
            // runs afterwards, so a fileSize of 0 or less ends with the empty-file message.
            long maxSize = options.getLongValue("size");
            if (maxSize > 0 && fileSize > maxSize) {
                xfile.initResource(null);
                xfile.setErrorMessage("选择文件太大了");
            }
            if (fileSize <= 0) {
                xfile.initResource(null);
                xfile.setErrorMessage("选择文件是空文件");
            }
        }
        returnFileInfo(xfile);
    }

    private void afterSysChooseVideo(JSONObject options, Intent intent) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        Uri uri = intent.getData();
        // Same flow as afterSysChoosePicture, but with VIDEO_TYPE, so the page receives the path
        // of the temp copy.
        String tokenVideoPath = getFileRealPath(uri, VIDEO_TYPE);
        XFile xfile = new XFile(tokenVideoPath, options);
        returnFileInfo(xfile);
    }

    /**
     * 返回按钮自定逻辑
     *
     * @return
     */
    private boolean customBackClick() {
        // Only pages that registered in backPressMap get the custom handling, and the lookup uses
        // the URL showing now.
        String curUrl = getWebUrl();
        if (backPressMap.containsKey(curUrl)) {
            JSApiObject options = backPressMap.get(curUrl);
            String title = options.getString("title");
            // A missing "h5Block" counts as false, which lets the native back step continue after
            // the positive callback.
            Boolean h5Block = options.getBoolean("h5Block"); // 默认值处理
            if (h5Block == null) {
                h5Block = false;
            }
            final Boolean finalH5Block = h5Block;
            String message = options.getString("message");
            JSONObject positiveButton = options.getJSONObject("positiveButton");
            // Without a "positiveButton" object no dialog is shown and the JS callback runs at
            // once. With one, a "negativeButton" object with a "text" field is read as well.
            if (positiveButton == null) {
                positiveCallbackClick(finalH5Block);
            } else {
                String positiveButtonText = options.getJSONObject("positiveButton").getString("text");
                String negativeButtonText = options.getJSONObject("negativeButton").getString("text");
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 3);
                // setCancelable(false) means the dialog closes only through one of its two
                // buttons.
                builder.setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // 确定按钮
                        positiveCallbackClick(finalH5Block);
                        dialog.cancel();
                    }
                }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // 取消按钮
                                negativeClick(finalH5Block);
                                dialog.cancel();
                            }
                        }
                );
                builder.create().show();
            }
            // The press counts as handled even while the dialog is still waiting for a choice.
            return true;
        } else {
            return customOnBackPress();
        }
    }

    /**
     * Empty: the negative button only closes the dialog, the page stays where it is, and no
     * callback is called.
     */
    private void negativeClick(Boolean h5Block) {
    }

    /**
     * 系统返回键逻辑
     *
     * @return
     */
    private boolean customOnBackPress() {
        // A finishing activity gets false without the web history being touched.
        if (!getActivity().isFinishing()) {
            return historyBack(-1);
        } else {
            return false;
        }
    }

    /**
     * Same checks as getWebUrl, but returns the view itself.
     */
    protected WebView getWeb() {
        View wv = getWebView();
        if (wv != null && wv instanceof WebView) {
            return ((WebView) wv);
        }
        return null;
    }

    /**
     * 历史页面回退
     *
     * @param go go
     * @return
     */
    protected boolean historyBack(int go) {
        // Only zero or negative steps are accepted; a positive go logs a warning and returns
        // false.
        if (go > 0) {
            Logger.t(TAG).w("historyBack go为整数数据异常不处理");
            return false;
        }
        WebView web = getWeb();
        if (web == null) {
            return false;
        }
        // With no back history the press is left unhandled and false is returned.
        if (!web.canGoBack()) {
            return false;
        }
        String oldUrl = getWebUrl();
        // The stop listener of the page being left runs before the navigation.
        if (htmlStopMap.containsKey(oldUrl)) {
            htmlStopMap.get(oldUrl).call();
        }
        // H5回退后触发页面onResume，接收回退事件
        WebBackForwardList webBackForwardList = web.copyBackForwardList();
        // The resume listener looked up is the one for the entry just before the current one; at
        // index 0, oldUrl stays the current URL. Example: with history A, B, C and C current,
        // oldUrl becomes B.
        int currentIndex = webBackForwardList.getCurrentIndex();
        if (currentIndex > 0) {
            // 当前历史页面
            currentIndex--;
            oldUrl = webBackForwardList.getItemAtIndex(currentIndex).getUrl();
        }
        // 本次回退后，当前页面下次回调不存在，清除当前页面监听
        removeHtmlEventListener(getWebUrl());
        // The WebView always navigates; the resume listener fires only when the previous page
        // registered one.
        web.goBackOrForward(go);
        // Runs after a 500 ms delay instead of at once. new Handler() binds to the calling
        // thread's Looper, so this method must be called on a thread that has one, as the UI
        // thread does.
        if (htmlResumeMap.containsKey(oldUrl)) {
            String newUrl = oldUrl;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    htmlResumeMap.get(newUrl).call();
                }
            }, 500);
        }
        return true;
    }

    /**
     * 回退到指定url页
     *
     * @param url
     */
    protected void historyBack(String url) {
        WebView web = getWeb();
        if (web == null) {
            return;
        }
        // goModel holds the step so that the UI-thread block can set it; it starts at -1.
        TransferBasicDataModel goModel = new TransferBasicDataModel();
        goModel.setIntType(-1);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebBackForwardList webBackForwardList = web.copyBackForwardList();
                // Example: with history A, B, C, D at current index 3 and url B at index 1, go = 1
                // - 3 = -2, two pages back. If url is not in the list go stays -1, and if url is
                // the current page go is 0, which passes the go > 0 check.
                int count = webBackForwardList.getSize();
                int go = -1;
                for (int i = 0; i < count; i++) {
                    String curUrl = webBackForwardList.getItemAtIndex(i).getUrl();
                    if (StringUtils.equals(curUrl, url)) {
                        go = i - webBackForwardList.getCurrentIndex();
                        break;
                    }
                }
                goModel.setIntType(go);
                historyBack(goModel.getIntType());
            }
        });
    }

    /**
     * 清除监测条件
     *
     * @param url
     */
    private void removeHtmlEventListener(String url) {
        // Clears all three listener maps for the URL, so a page reached again later starts without
        // its old listeners.
        backPressMap.remove(url);
        htmlResumeMap.remove(url);
        htmlStopMap.remove(url);
    }

    private void positiveCallbackClick(boolean h5Block) {
        String curUrl = getWebUrl();
        // Expects backPressMap to hold an entry with a "callback" function for the current URL.
        // This is reached from customBackClick, after the lookup for the same URL succeeded.
        JSApiObject options = backPressMap.get(curUrl);
        JSApiFunction function = options.getFunction("callback");
        function.call();
        // When the page does not block, the native back step follows 500 ms later on the main
        // looper. historyBack then removes this page's back-press entry, so the next press on the
        // page it leaves is not intercepted again.
        if (h5Block == false) {
            // 内部继续处理
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    customOnBackPress();
                }
            }, 500);
        }
    }

    /**
     * 媒体采集
     *
     * @param options 参数
     */
    protected void doCollectMultimedia(JSApiObject options) {
        JSApiFunction callBack = options.getFunction("callback");
        // The callback is keyed by the current URL; collectMediaCallBack finds it only if the same
        // URL is still showing when the camera activity returns.
        collectMultiMap.put(getWebUrl(), callBack);
        String collectionType = options.getString("collectionType");
        boolean needStream = options.getBoolean("needStream");
        int model = 0;
        try {
            // A non-numeric or missing collectionType leaves model at 0.
            model = Integer.parseInt(collectionType);
        } catch (Exception e) {
        }
        Intent intent = new Intent();
        intent.putExtra("camera_model_key", model);
        intent.putExtra("need_stream", needStream);
        intent.setClass(getActivity(), WidgetCameraActivity.class);
        getActivity().startActivityForResult(intent, REQ_COLLECT_MIDEA);
    }

    private void collectMediaCallBack(Intent intent) {
        String tag = getWebUrl();
        JSApiFunction function = null;
        // An empty URL or no stored callback returns without replying.
        if (!TextUtils.isEmpty(tag)) {
            function = collectMultiMap.get(tag);
        }
        if (function == null) {
            return;
        }
        JSONObject temp = new JSONObject();
        JSONObject result = new JSONObject();
        // Any exception in this block replies with success false and an error message instead of
        // propagating. That includes a null result intent or a missing "grid_data_key" list.
        try {
            //拍摄完成
            Bundle extras = intent.getExtras();
            // need_stream is read from the result intent, not from the request options.
            boolean needStream = intent.getBooleanExtra("need_stream", false);
            ArrayList<WidgetPictureModel> mQueryTheFileList = (ArrayList<WidgetPictureModel>) extras.get("grid_data_key");
            JSONArray array = new JSONArray();
            JSONObject item = null;
            for (WidgetPictureModel widgetPictureModel : mQueryTheFileList) {
                item = new JSONObject();
                item.put("type", widgetPictureModel.getType());
                item.put("filePath", widgetPictureModel.getPath());
                item.put("fileName", widgetPictureModel.getFileName());
                item.put("fileLength", widgetPictureModel.getFileLength());
                item.put("lastModifiedTime", widgetPictureModel.getLastModified());
                if (needStream) {
                    // 获取流数据
                    Bitmap out = null;
                    // Type 1 items get a bitmap decoded with the limits 400 and 800, and type 3
                    // items get a micro video thumbnail. Other types get no "img" field.
                    if (widgetPictureModel.getType() == 1) {
                        // 图片
                        out = WidgetImageUtils.getLoacalBitmap(widgetPictureModel.getPath(), 400, 800);
                    } else if (widgetPictureModel.getType() == 3) {
                        // 视频
                        out = ThumbnailUtils.createVideoThumbnail(widgetPictureModel.getPath(),
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                    }
                    if (out != null) {
                        try {
                            // The thumbnail bytes are Base64 with NO_WRAP, so the string has no
                            // line breaks. A failed compression just leaves "img" out.
                            item.put("img", Base64.encodeToString(WidgetImageUtils.compressBitmapToThumbnail(out), Base64.NO_WRAP));
                        } catch (Exception e) {
                        }
                    }
                }
                array.add(item);
            }
            result.put("data", array);
            result.put("success", true);
            function.call(result);
        } catch (Exception e) {
            // 解析异常
            result.put("success", false);
            result.put("errorMessage", "解析异常");
            function.call(result);
        }
        temp.put("callback", "");
    }

    /**
     * 对离线下载文件进行数据解析和接入下载框架
     *
     * @param webContainer  容器对象
     * @param downloadTaskk 下载任务
     * @return
     */
    public boolean dealDownloadTask(final XContainer webContainer, WebCacheDownloadTask downloadTaskk) {
        // Without the storage permission this returns false, and nothing is recorded or
        // downloaded.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        //1.设置数据下载路径
        StringBuffer targetPath = new StringBuffer();
        // Example: user "u1", app "a1" and primary id "p1" give FILE_DIR + "/download/u1/a1/p1"
        // and the task id "u1_a1_p1".
        targetPath.append(WidgetConfigProperties.FILE_DIR).append("/download/").append(downloadTaskk.getUserId())
                .append(File.separator).append(downloadTaskk.getAppId()).append(File.separator).append(downloadTaskk.getPrimaryId());
        File downloadDirctory = WidgetFileUtils.getOwnCacheDirectory(getActivity(), targetPath.toString());
        // Ids that resolve outside the download root are rejected before any database row is
        // written or any file requested.
        if (!isInsideDownloadDir(downloadDirctory)) {
            return false;
        }
        String taskID = downloadTaskk.getUserId() + "_" + downloadTaskk.getAppId() + "_" + downloadTaskk.getPrimaryId();
        //2.录入下载数据到下载数据库
        CacheDownloadTask insertTask = new CacheDownloadTask();
        insertTask.setTaskId(taskID);
        insertTask.setAppId(downloadTaskk.getAppId());
        insertTask.setPrimaryId(downloadTaskk.getPrimaryId());
        insertTask.setUserId(downloadTaskk.getUserId());
        insertTask.setTargetPath(downloadDirctory.getPath());
        insertTask.setDownloaded(0);
        insertTask.setTotalLength(downloadTaskk.getTotalLength());
        insertTask.setSpeed(0.f);
        insertTask.setDataInfo(downloadTaskk.getDataInfo());
        insertTask.setCreatedTime(WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        insertTask.setUpdatedTime(WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        insertTask.setStatus(3);
        // The inserted row is read back by task id, so the parser and the broadcast get the stored
        // record.
        DownloadDBManager.insertDownloadGroup(insertTask);
        //3.生成订阅者
        CacheDownloadTask cacheDownloadTask = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskID);
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
        downloadSubscriber.setTaskId(taskID);                           //录入唯一标识类型
        downloadSubscriber.setContainerClass(webContainer.getClass());//录入容器Class对象
        downloadSubscriber.setContainerHashCode(webContainer.hashCode());//录入容器唯一标识
        downloadSubscriber.setJsCallback(downloadTaskk.getJsCallback());//录入下载完成js回调
        //4.解析下载Model
        final ArrayList<DownloadFile> downloadFiles = (ArrayList<DownloadFile>) DownloadManagerUtils.parseDownloadFiles(cacheDownloadTask, downloadTaskk.getFileInfo());
        //5.构造发送下载的广播Model
        CacheDownloadModel cacheDownloadModel = new CacheDownloadModel();
        cacheDownloadModel.setValid(true);
        cacheDownloadModel.setCacheDownloadTask(cacheDownloadTask);
        cacheDownloadModel.setDownloadSubscribers(downloadSubscriber);
        cacheDownloadModel.setDownloadFiles(downloadFiles);
        // Download file rows are inserted inside a DAO session transaction. Each file also gets an
        // offline resource entry whose key is its URL-encoded download URL and whose value is its
        // target path.
        GreenDaoUtils.getDownloadDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (DownloadFile downloadFile : downloadFiles) {
                    DownloadDBManager.insertDownloadFile(downloadFile);
                    OfflineRes offlineRes = new OfflineRes();
                    try {
                        // Encodes with UTF-8; the fallback uses the single-argument encode
                        // overload, which uses the platform default encoding.
                        offlineRes.setKey(URLEncoder.encode(downloadFile.getDownloadURL(), "UTF-8"));
                    } catch (Exception e) {
                        offlineRes.setKey(URLEncoder.encode(downloadFile.getDownloadURL()));
                    }
                    offlineRes.setVal(downloadFile.getTargetPath());
                    offlineRes.setType("downloadRes");
                    CacheDbHelper.getInstance(getActivity()).insertResToDb(offlineRes);
                    CacheDbHelper.getInstance(getActivity()).insertResToMap(offlineRes);
                }
            }
        });
        //6.接入下载
        Intent intent = new Intent(DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION);
        // The group action carries "cacheFiles" and a CacheDownloadModel holding the task, its
        // subscriber and its files.
        intent.putExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND, "cacheFiles");
        intent.putExtra("extra_info", cacheDownloadModel);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        return true;
    }

    /**
     * 判断离线下载目录是否位于下载根目录之内
     *
     * @param dir 下载目录
     * @return
     */
    private boolean isInsideDownloadDir(File dir) {
        // Example: with base ".../download", the prefix is ".../download/". The path
        // ".../download/u1/a1/p1" passes, a primary id of "../../x" resolves outside and fails,
        // and ".../download2/x" fails because of the appended separator. A null directory or an
        // IOException gives false.
        if (dir == null) {
            return false;
        }
        try {
            File base = WidgetFileUtils.getOwnCacheDirectory(getActivity(), WidgetConfigProperties.FILE_DIR + "/download/");
            String basePath = base.getCanonicalPath();
            String dirPath = dir.getCanonicalPath();
            return dirPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 解析缓存数据
     *
     * @param options
     * @return
     */
    protected WebCacheDownloadTask parseWebCacheDownloadTask(JSApiObject options) {
        // Expects the task JSON under "$1" and an optional callback under "$2". On a conversion
        // failure it shows a toast, calls the callback with success false and a msg, and returns
        // null, which callers must check for.
        JSONObject jsonObject = options.getJSONObject("$1");
        JSApiFunction function = options.getFunction("$2");
        try {
            return JSONObject.toJavaObject(jsonObject, WebCacheDownloadTask.class);
        } catch (Exception e) {
            WidgetLogger.e(TAG, "下载参数解析异常");
            ToastUtils.showShort("下载文件信息不完整，不能下载");
            if (function != null) {
                Map<String, Object> ret = new HashMap<String, Object>();
                ret.put("success", false);
                ret.put("msg", "参数解析异常");
                function.call(ret);
            }
        }
        return null;
    }

    /**
     * 更新离线下载文件
     *
     * @param webContainer
     * @param downloadTaskk
     * @return
     */
    public boolean dealDownloadTaskUpdate(final XContainer webContainer, WebCacheDownloadTask downloadTaskk) {
        // Same permission and path checks as dealDownloadTask, but the stored task is reused
        // instead of a new one being inserted.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        //1.设置数据下载路径
        StringBuffer targetPath = new StringBuffer();
        targetPath.append(WidgetConfigProperties.FILE_DIR).append("/download/").append(downloadTaskk.getUserId())
                .append(File.separator).append(downloadTaskk.getAppId()).append(File.separator).append(downloadTaskk.getPrimaryId());
        File downloadDirctory = WidgetFileUtils.getOwnCacheDirectory(getActivity(), targetPath.toString());
        if (!isInsideDownloadDir(downloadDirctory)) {
            return false;
        }
        //2.录入下载数据到下载数据库
        String taskID = downloadTaskk.getUserId() + "_" + downloadTaskk.getAppId() + "_" + downloadTaskk.getPrimaryId();
        // Expects an earlier dealDownloadTask to have stored this task id; the row is then updated
        // in place.
        CacheDownloadTask cacheDownloadTask = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskID);
        //3.构造发送下载的广播Model
        CacheDownloadModel cacheDownloadModel = new CacheDownloadModel();
        cacheDownloadModel.setValid(true);
        //4 修改离线下载包,下载状态为未下载且同步下载数
        cacheDownloadTask.setDownloaded(0);
        cacheDownloadTask.setTotalLength(downloadTaskk.getTotalLength());
        cacheDownloadTask.setSpeed(0.f);
        cacheDownloadTask.setTargetPath(downloadDirctory.getPath());
        cacheDownloadTask.setDataInfo(downloadTaskk.getDataInfo());
        cacheDownloadTask.setUpdatedTime(WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        cacheDownloadTask.setStatus(3);
        DownloadDBManager.updateDownloadGroup(cacheDownloadTask);
        //3.生成订阅者
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
        downloadSubscriber.setTaskId(taskID);                           //录入唯一标识类型
        downloadSubscriber.setContainerClass(webContainer.getClass());//录入容器Class对象
        downloadSubscriber.setContainerHashCode(webContainer.hashCode());//录入容器唯一标识
        downloadSubscriber.setJsCallback(downloadTaskk.getJsCallback());//录入下载完成js回调
        //获取已有文件
        List<DownloadFile> existDownloadFiles = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFilesByParentId(taskID);
        // Old offline cache entries are removed by download URL before the file rows are deleted,
        // since those rows are the only place the old URLs are read from here.
        for (DownloadFile downloadFile : existDownloadFiles) {
            CacheDbHelper.getInstance(getActivity()).delResFromDb(downloadFile.getDownloadURL());
            CacheDbHelper.getInstance(getActivity()).delResFromMap(downloadFile.getDownloadURL());
        }
        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().deleteByParentId(taskID);
        //删除旧的下载文件
        WidgetFileUtils.deleteDir(downloadDirctory);
        //5.解析下载Model
        final ArrayList<DownloadFile> downloadFiles = (ArrayList<DownloadFile>) DownloadManagerUtils.parseDownloadFiles(cacheDownloadTask, downloadTaskk.getFileInfo());
        // The new file rows and offline entries are written the same way as in dealDownloadTask.
        GreenDaoUtils.getDownloadDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (DownloadFile downloadFile : downloadFiles) {
                    DownloadDBManager.insertDownloadFile(downloadFile);
                    OfflineRes offlineRes = new OfflineRes();
                    try {
                        offlineRes.setKey(URLEncoder.encode(downloadFile.getDownloadURL(), "UTF-8"));
                    } catch (Exception e) {
                        offlineRes.setKey(URLEncoder.encode(downloadFile.getDownloadURL()));
                    }
                    offlineRes.setVal(downloadFile.getTargetPath());
                    offlineRes.setType("downloadRes");
                    CacheDbHelper.getInstance(getActivity()).insertResToDb(offlineRes);
                    CacheDbHelper.getInstance(getActivity()).insertResToMap(offlineRes);
                }
            }
        });
        cacheDownloadModel.setCacheDownloadTask(cacheDownloadTask);
        cacheDownloadModel.setDownloadSubscribers(downloadSubscriber);
        // setDownloadSize below reads the downloaded count that was reset to 0 above, so the group
        // restarts from 0.
        cacheDownloadModel.setDownloadFiles(downloadFiles);
        //记录已下载大小
        cacheDownloadModel.setDownloadSize(cacheDownloadTask.getDownloaded());
        //6.接入下载
        Intent intent = new Intent(DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION);
        // Uses the same group action and "cacheFiles" command as a first download, so the receiver
        // treats the update like a new group.
        intent.putExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND, "cacheFiles");
        intent.putExtra("extra_info", cacheDownloadModel);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        return true;
    }
}
