/*
 * Starts the system camera, pickers, crop and QR capture on the container's current activity, and
 * turns their results into XFile replies through returnFileInfo or into cleared file-input
 * callbacks through fileChooserCancel. doChooseFile stores the request's options in
 * chooseFileOptions, and onActivityResult reads them back for any code from REQ_CAMERA to
 * REQ_VIDEO. Crop requests take two round trips: first the camera or gallery, then REQ_CROP
 * through startSysCrop. Uploads and downloads go to UploadManager and DownloadManager with a
 * subscriber carrying the container's class and hash code; downloads are sent as local broadcasts.
 * Offline cache tasks keep their group row, file rows and offline resource entries in step, keyed
 * by userId_appId_primaryId.
 */
package com.library.android.ui.browser.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.browser.model.WebCacheDownloadTask;
import com.library.android.ui.browser.model.WebDown;
import com.library.android.ui.browser.model.XFile;
import com.library.android.ui.container.basic.JsContainer;
import com.library.android.ui.photo.delegate.PhotoPlugOutlet;
import com.library.android.ui.photo.slider.activity.PhotoSliderActivity;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.ui.zxing.portrait.CaptureActivity;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.container.basic.XContainer;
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
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetActivityUtils;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.library.android.widget.utils.settings.WidgetPermissionsChecker;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Native side of the UI bridge: the system pickers (camera, gallery, files, crop, video), the
 * photo slider, uploads, downloads and offline caches. Feedback goes to the container's engine.
 */
public abstract class UIBridge extends XBridge implements XFeedbackInterface {

    /**
     * The seven codes form the contiguous range 203 to 209 that onActivityResult claims as picker
     * results, so a new picker code has to stay inside that range to be handled there.
     */
    public static final int REQ_CAMERA = 203;   //调用系统相机
    public static final int REQ_CHOOSE = 204;   //从相册中选择图片
    public static final int REQ_FILE = 205;     //选择本地任意文件
    public static final int REQ_CAMERA_CROP = 206;  //拍摄完毕剪切
    public static final int REQ_PICTURE_CROP = 207;  //调用系统图库剪切
    public static final int REQ_CROP = 208; //系统剪切完毕
    public static final int REQ_VIDEO = 209;   //本地视频选择

    /** Path the camera writes the photo to. */
    protected String tokenPicPath;

    /** The file the crop activity writes its output to. */
    private String filePathCache;

    /** Options of the running nativeDoChooseFile request. */
    private JSONObject chooseFileOptions;

    public UIBridge(XContainer container) {
        super(container);
    }

    /**
     * Each of the three feedback callbacks hands the JSON object as is to the container's engine;
     * the bridge adds nothing to it.
     */
    @Override
    public void success(JSONObject params) {
        mContainer.getXEngine().success(params);
    }

    @Override
    public void error(JSONObject params) {
        mContainer.getXEngine().error(params);
    }

    @Override
    public void cancel(JSONObject params) {
        mContainer.getXEngine().cancel(params);
    }

    /** Hands a picked file of a nativeDoChooseFile request back to the page. */
    public abstract void returnFileInfo(XFile fileInfo);

    /** A page's file input got its file (null when none). */
    public abstract void fileChooserClosed(Uri uri);

    /**
     * Every launcher uses the activity the container reports as current at call time, so results
     * are delivered to that activity.
     */
    private Activity getActivity() {
        return mContainer.getCurrentActivity();
    }

    /**
     * Requires the container to be a JsContainer; with any other container the cast throws
     * ClassCastException.
     */
    private JsContainer getJsContainer() {
        return (JsContainer) mContainer;
    }

    /**
     * The page's file input or picker request ended without a file: both pending callbacks go.
     */
    public void fileChooserCancel() {
        getJsContainer().getxBaseWebChromeClient().setUploadMessage(null);
        getJsContainer().getxBaseWebChromeClient().setUploadCallbackAboveL(null);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes outside 203 to 209 are not picker results and go to XBridge's own handling.
        if (!(requestCode >= REQ_CAMERA && requestCode <= REQ_VIDEO)) {
            return super.onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled picker, or a result with no stored request, clears the page's pending file
        // callbacks; returning true still marks the result as handled here.
        if (Activity.RESULT_OK != resultCode || chooseFileOptions == null) {
            fileChooserCancel();
            return true;
        }
        // chooseFileOptions is not reset, so after REQ_CAMERA_CROP or REQ_PICTURE_CROP the later
        // REQ_CROP result still finds the same options.
        JSONObject options = chooseFileOptions;
        switch (requestCode) {
            // These two codes only launch the crop; chosenUri returns null, which is ignored, and
            // the reply comes with the REQ_CROP result.
            case REQ_CAMERA_CROP:
            case REQ_PICTURE_CROP:
                chosenUri(requestCode, data);
                break;
            // Files of any type go through afterSysChooseFile for the size and empty-file checks.
            case REQ_FILE:
                afterSysChooseFile(options, data);
                break;
            // A picked video is resolved and copied to a temp file (image=false); a gallery image
            // below is resolved to its media store path without copying.
            case REQ_VIDEO:
                returnFileInfo(new XFile(getFileRealPath(data.getData(), false), options));
                break;
            case REQ_CHOOSE:
                returnFileInfo(new XFile(getFileRealPath(data.getData(), true), options));
                break;
            // REQ_CAMERA and REQ_CROP land here: chosenUri gives the file at tokenPicPath or
            // filePathCache and its path is reported; a null Uri reports a null path.
            default:
                Uri uri = chosenUri(requestCode, data);
                returnFileInfo(new XFile(uri == null ? null : uri.getPath(), options));
                break;
        }
        return true;
    }

    /**
     * The file a picker request returned. A request that asked for cropping starts the crop
     * instead and gives null; the crop's own result (REQ_CROP) gives the cropped file.
     */
    public Uri chosenUri(int requestCode, Intent data) {
        switch (requestCode) {
            case REQ_CAMERA:
                // Needs tokenPicPath set by openCarcme on this same bridge; the camera wrote there
                // through EXTRA_OUTPUT, so the result intent is not read.
                return Uri.fromFile(new File(tokenPicPath));
            case REQ_CAMERA_CROP:
                startSysCrop(Uri.fromFile(new File(tokenPicPath)));
                return null;
            case REQ_PICTURE_CROP:
                // The gallery URI is first resolved to a real file path, because startSysCrop
                // works from a file path.
                startSysCrop(Uri.fromFile(new File(getFileRealPath(data.getData(), true))));
                return null;
            case REQ_CROP:
                return Uri.fromFile(new File(filePathCache));
            default:
                // Any other code yields the intent's own data, or null when the picker returned no
                // intent.
                return data == null ? null : data.getData();
        }
    }

    /**
     * 获取系统选择器
     */
    protected void doChooseFile(JSONObject options) {
        // The options are stored before anything starts, even when fileType matches none of the
        // branches and no picker is launched.
        this.chooseFileOptions = options;
        String fileType = options.getString("fileType");
        if ("image/shoot".equals(fileType)) {
            openCarcme(REQ_CAMERA);
        } else if ("image/shoot->crop".equals(fileType)) {
            openCarcme(REQ_CAMERA_CROP);
        } else if ("image/picture".equals(fileType)) {
            choosePicture(REQ_CHOOSE);
        } else if ("image/shoot|file/*".equals(fileType)) {
            fileChooserFile();
        } else if ("image/picture->crop".equals(fileType)) {
            choosePicture(REQ_PICTURE_CROP);
        } else if ("image/shoot|picture".equals(fileType)) {
            fileChooserPicture();
        } else if ("image/shoot|picture->crop".equals(fileType)) {
            // Example: "image/shoot|picture->crop" shows the two-item chooser with REQ_CAMERA_CROP
            // and REQ_PICTURE_CROP, so either choice then goes through the crop step.
            chooseImageForCrop();
        } else if ("file/*".equals(fileType)) {
            chooseFile(REQ_FILE);
        } else if ("video/*".equals(fileType)) {
            chooseVideo(REQ_VIDEO);
        }
    }

    /**
     * 打开系统相机拍照
     */
    public void openCarcme(int reqCode) {
        // Without camera permission the request ends at once with a toast and cleared callbacks
        // instead of a camera launch.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.CAMERA)) {
            WidgetDialogUtils.showToastText(getActivity(), "您已取消相机权限，请手动开启相机权限");
            fileChooserCancel();
            return;
        }
        // A fresh jpeg path is taken for each shot, and its parent folder is created because the
        // camera app writes into it directly.
        tokenPicPath = WidgetFileUtils.getTakePicPath(getActivity(), "jpeg");
        File file = new File(tokenPicPath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output target comes from fileUri, which also adds the read and write grant flags to
        // this same intent on Android 7 and later.
        i.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(file, i));
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        getActivity().startActivityForResult(i, reqCode);
    }

    private Uri fileUri(File file, Intent intent) {
        // From Android N a file URI handed to another app raises FileUriExposedException, so a
        // content URI from the app's FileProvider authority is used with grant flags; older
        // versions take the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return FileProvider.getUriForFile(getActivity(), WidgetConstantUtils.getFileProviderAuthority(getActivity()), file);
        }
        return Uri.fromFile(file);
    }

    private void choosePicture(int reqCode) {
        // ACTION_PICK on the external images collection limits the choice to images; the content
        // URI it returns is resolved later by getFileRealPath.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        getActivity().startActivityForResult(intent, reqCode);
    }

    private void chooseVideo(int reqCode) {
        // Same as choosePicture but on the external video collection; the result is copied to a
        // temp file in getFileRealPath.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        getActivity().startActivityForResult(intent, reqCode);
    }

    /**
     * 选择本地任意文件
     */
    public void chooseFile(int reqCode) {
        // Storage permission is checked before the generic picker; lacking it ends the request
        // like a cancel.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getActivity(), "您已取消文件权限，请手动开启文件权限");
            fileChooserCancel();
            return;
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        getActivity().startActivityForResult(Intent.createChooser(i, null), reqCode);
    }

    /**
     * 拍照或本地文件
     */
    public void fileChooserFile() {
        showChooser(new String[]{"拍照", "选择文件"}, REQ_CAMERA, REQ_FILE, false);
    }

    /**
     * 拍照或相册
     */
    public void fileChooserPicture() {
        showChooser(new String[]{"拍照", "相册"}, REQ_CAMERA, REQ_CHOOSE, true);
    }

    /**
     * 拍照或相册，并且剪切
     */
    public void chooseImageForCrop() {
        showChooser(new String[]{"拍照", "相册"}, REQ_CAMERA_CROP, REQ_PICTURE_CROP, true);
    }

    /**
     * Item 0 takes a photo with cameraReq; item 1 opens the gallery (picture) or the file picker
     * with otherReq. Back or an outside touch cancels.
     */
    private void showChooser(String[] items, final int cameraReq, final int otherReq, final boolean picture) {
        // Without mounted external storage the request ends with a toast and cleared callbacks,
        // and no dialog is shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            WidgetDialogUtils.showToastText(getActivity(), "请插入手机存储卡再使用本功能");
            fileChooserCancel();
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    openCarcme(cameraReq);
                } else if (picture) {
                    choosePicture(otherReq);
                } else {
                    chooseFile(otherReq);
                }
            }
        }).create();
        // Cancelling the dialog clears the page's callbacks; picking an item leaves them for
        // onActivityResult to settle.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                fileChooserCancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Launches the system crop for a local image file, asking for a 1:1, 100 by 100 PNG written to
     * filePathCache; its result returns under REQ_CROP.
     */
    private void startSysCrop(Uri data) {
        Intent i = new Intent("com.android.camera.action.CROP");
        // The input goes through fileUri so the crop app can read it on Android 7 and later.
        i.setDataAndType(fileUri(new File(data.getPath()), i), "image/*");
        i.putExtra("crop", "true");
        i.putExtra("aspectX", 1);
        i.putExtra("aspectY", 1);
        i.putExtra("outputX", 100);
        i.putExtra("outputY", 100);
        i.putExtra("noFaceDetection", true);
        i.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        String path = data.getPath();
        // The output keeps the source's file name under the external vendor/cache/pics folder: a
        // source ending in /abc.jpeg gives a filePathCache ending in /vendor/cache/pics/abc.jpeg,
        // so a later crop of a same-named file writes to the same path.
        filePathCache = Environment.getExternalStorageDirectory() + "/vendor/cache/pics/" + path.substring(path.lastIndexOf("/") + 1);
        File fileSave = new File(filePathCache);
        if (!fileSave.getParentFile().exists()) {
            fileSave.getParentFile().mkdirs();
        }
        i.putExtra("output", Uri.fromFile(fileSave));
        // With return-data false the cropped image is read from filePathCache rather than from the
        // result intent.
        i.putExtra("return-data", false);
        getActivity().startActivityForResult(i, REQ_CROP);
    }

    /**
     * A content URI is resolved to its file through the media store; a video is copied to a temp
     * file first.
     */
    private String getFileRealPath(Uri uri, boolean image) {
        // A path that exists on disk is used directly; otherwise the URI is queried in the content
        // resolver for the image or video data column.
        String path = uri.getPath();
        if (!new File(path).exists()) {
            String column = image ? MediaStore.Images.Media.DATA : MediaStore.Video.Media.DATA;
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{column}, null, null, null);
            // A null cursor gives null; an empty cursor leaves path null, which the blank check
            // below returns.
            if (cursor == null) {
                return null;
            }
            try {
                path = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
            } finally {
                cursor.close();
            }
        }
        // Images, and blank paths of either kind, are returned as they are.
        if (StringUtils.isBlank(path) || image) {
            return path;
        }
        // A video is copied to a temp file named with the source's suffix, and the copy's path is
        // returned instead of the source's.
        String targetPath = WidgetFileUtils.getVideoTempsPath(getActivity(), WidgetFileUtils.getFileSuffix(path));
        WidgetFileUtils.copyFileTo(path, targetPath);
        return targetPath;
    }

    private void afterSysChooseFile(JSONObject options, Intent intent) {
        Uri uri = intent.getData();
        XFile xfile = new XFile(null, options);
        // With no URI in the result the page gets an XFile with a null resource and no error
        // message.
        if (uri != null) {
            // Content URIs are resolved to a file path through XWebUtils; other schemes use the
            // URI's path as is.
            String fileRealPath = XWebUtils.isSchemaUri(uri, "content") ? XWebUtils.getUriPath(getActivity(), uri) : uri.getPath();
            long fileSize = WidgetFileUtils.getFileLengthB(fileRealPath);
            xfile.initResource(fileRealPath);
            // A missing or zero size option means no limit, since fastjson's getLongValue gives 0
            // for an absent key. Example: size 1048576 with a 2000000-byte file clears the
            // resource and sets the too-large message.
            long maxSize = options.getLongValue("size");
            if (maxSize > 0 && fileSize > maxSize) {
                xfile.initResource(null);
                xfile.setErrorMessage("选择文件太大了");
            }
            // Checked after the limit, so a length of 0 or less clears the path and replaces any
            // earlier message with the empty-file one.
            if (fileSize <= 0) {
                xfile.initResource(null);
                xfile.setErrorMessage("选择文件是空文件");
            }
        }
        returnFileInfo(xfile);
    }

    /**
     * 扫描二维码
     */
    public void qRCodeCapture(int reqCode) {
        // The capture result returns under the caller's reqCode; a code from 203 to 209 would be
        // taken as a picker result by onActivityResult.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CaptureActivity.class);
        getActivity().startActivityForResult(intent, reqCode);
    }

    /**
     * 图片预览
     */
    protected void photoSliderShow(ArrayList<PhotoSliderModel> sliderList) {
        // The photo plug-in is initialised on every call, before the permission check; without
        // storage permission only a toast appears and nothing is sent back.
        new PhotoPlugOutlet().initPlug(getActivity().getApplication(), OutletCenter.getNAMESPACE());
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        Intent it = new Intent();
        it.setClass(getActivity(), PhotoSliderActivity.class);
        it.putExtra(PhotoSliderActivity.PHOTO_SLIDER_EXTRA_KEY, sliderList);
        getActivity().startActivity(it);
    }

    /**
     * 清除CDR缓存：数据库记录与缓存文件
     */
    protected boolean delCacheDir() {
        // Database records are removed first; the returned value reflects only deleting the
        // TEMP_DIR + "CDR" directory.
        CacheDbHelper.delCacheDir();
        return WidgetFileUtils.deleteDir(WidgetFileUtils.getOwnCacheDirectory(getActivity().getApplication(),
                WidgetConfigProperties.TEMP_DIR + "CDR"));
    }

    /**
     * 原生处理上传事件
     */
    protected void doUpload(UploadTaskModel uploadTaskModel) {
        // The upload service is kept running before the task is queued.
        WidgetActivityUtils.serviceKeepRunning(getActivity(), UploadManager.class, true);
        UploadTaskSubscriber uploadTaskSubscriber = new UploadTaskSubscriber();
        uploadTaskSubscriber.setTaskId(uploadTaskModel.getUploadTask().getTaskId());
        // The container's class and hash code identify this container instance to the upload side.
        uploadTaskSubscriber.setContainerClass(mContainer.getClass());
        uploadTaskSubscriber.setContainerHashCode(mContainer.hashCode());
        uploadTaskModel.setSubscriber(uploadTaskSubscriber);
        // The model is registered before the start request, which carries only the task id.
        UploadManagerUtils.putUploadTaskModel(uploadTaskModel);
        UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
        uploadTaskInfo.setTaskId(uploadTaskModel.getUploadTask().getTaskId());
        UploadManagerUtils.startUploadTask(uploadTaskInfo);
    }

    /**
     * 下载文件后打开
     */
    protected void downloadFileToBeOpened(WebDown down) {
        downloadFile(down, WebDown.WEBDOWN_TYPE_TOBEOPEN);
    }

    /**
     * 只下载文件
     */
    protected void downloadFileOnly(WebDown down) {
        downloadFile(down, WebDown.WEBDOWN_TYPE_ONLY_DDOWNLOAD);
    }

    private void downloadFile(WebDown down, String downloadType) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WidgetDialogUtils.showToastText(getActivity(), "您已取消文件权限，请手动开启文件权限");
            return;
        }
        // A null target path means no valid destination for this WebDown: the download is dropped
        // with a log entry and the page gets no reply.
        String targetPath = XWebUtils.getDownloadToPath(getActivity(), down);
        if (targetPath == null) {
            WidgetLogger.e("UIBridge", "下载路径不合法");
            return;
        }
        WidgetActivityUtils.serviceKeepRunning(getActivity(), DownloadManager.class, true);
        String url = down.getDownUrl();
        ArrayList<DownloadModel> broadCastData = new ArrayList<>();
        DownloadModel downloadData = new DownloadModel();
        downloadData.setIdentity(url);//下载地址当做唯一性标识
        downloadData.setDescription("文件下载完成，立即查看吗？");
        downloadData.setDownloadURL(url);
        downloadData.setTargetPath(targetPath);
        downloadData.setDownloadType(downloadType);
        downloadData.setRequestMethod(down.getRequestMethod());
        downloadData.setRequestParams(down.getDownloadParams());
        downloadData.setRequestHeaders(down.getDownloadHeaders());
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
        // The subscriber is keyed by the WebDown's unique key, while the model's identity is the
        // URL.
        downloadSubscriber.setTaskId(down.getUniqueKey());
        downloadSubscriber.setContainerClass(mContainer.getClass());
        downloadSubscriber.setContainerHashCode(mContainer.hashCode());
        downloadSubscriber.setJsCallback(down.getJsCallback());
        // Callback params travel as a JSON string, or null when the page sent none.
        downloadSubscriber.setJsParams(down.getCallbackParams() == null ? null : down.getCallbackParams().toJSONString());
        downloadData.setDownloadSubscriber(downloadSubscriber);
        broadCastData.add(downloadData);
        // The one-model list goes out as the extra_info extra of a local broadcast, which only
        // receivers in this process get.
        Intent intent = new Intent(DownloadManagerConstants.DOWNLOAD_RECEIVER_ACTION);
        intent.putExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND, "DownlodFile");
        intent.putExtra("extra_info", broadCastData);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * 对离线下载文件进行数据解析和接入下载框架
     */
    protected boolean dealDownloadTask(WebCacheDownloadTask downloadTask) {
        // A null directory, from missing storage permission or ids leading outside the download
        // root, rejects the task before any database write.
        File downloadDir = downloadDir(downloadTask);
        if (downloadDir == null) {
            return false;
        }
        String taskID = taskId(downloadTask);
        CacheDownloadTask insertTask = new CacheDownloadTask();
        insertTask.setTaskId(taskID);
        insertTask.setAppId(downloadTask.getAppId());
        insertTask.setPrimaryId(downloadTask.getPrimaryId());
        insertTask.setUserId(downloadTask.getUserId());
        insertTask.setTargetPath(downloadDir.getPath());
        // A new group starts at 0 bytes downloaded with status 3, the same status resetTask sets
        // for an update.
        insertTask.setDownloaded(0);
        insertTask.setTotalLength(downloadTask.getTotalLength());
        insertTask.setSpeed(0.f);
        insertTask.setDataInfo(downloadTask.getDataInfo());
        insertTask.setCreatedTime(WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        insertTask.setUpdatedTime(WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        insertTask.setStatus(3);
        DownloadDBManager.insertDownloadGroup(insertTask);
        // The row is read back by task id so the parsed files and the broadcast use the stored
        // entity.
        CacheDownloadTask cacheDownloadTask = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskID);
        // The cast requires parseDownloadFiles to return an ArrayList, since sendCacheDownload
        // takes one.
        ArrayList<DownloadFile> downloadFiles = (ArrayList<DownloadFile>) DownloadManagerUtils.parseDownloadFiles(cacheDownloadTask, downloadTask.getFileInfo());
        insertDownloadFiles(downloadFiles);
        // update=false leaves the model's download size unset for a fresh group.
        sendCacheDownload(cacheDownloadTask, downloadTask, downloadFiles, false);
        return true;
    }

    /**
     * 更新离线下载文件：旧文件全部删除后重新下载
     */
    protected boolean dealDownloadTaskUpdate(WebCacheDownloadTask downloadTask) {
        File downloadDir = downloadDir(downloadTask);
        if (downloadDir == null) {
            return false;
        }
        String taskID = taskId(downloadTask);
        // resetTask expects the group row to exist; it sets downloaded to 0, which
        // sendCacheDownload then reports as the starting size.
        CacheDownloadTask cacheDownloadTask = resetTask(taskID, downloadTask, downloadDir);
        List<DownloadFile> existDownloadFiles = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFilesByParentId(taskID);
        // Each old file's offline entry is removed from both the database and the in-memory map
        // before the rows and files go, so no lookup still resolves to a deleted file.
        for (DownloadFile downloadFile : existDownloadFiles) {
            CacheDbHelper.getInstance(getActivity()).delResFromDb(downloadFile.getDownloadURL());
            CacheDbHelper.getInstance(getActivity()).delResFromMap(downloadFile.getDownloadURL());
        }
        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().deleteByParentId(taskID);
        // The whole task directory is deleted, so every file in the new list is downloaded again.
        WidgetFileUtils.deleteDir(downloadDir);
        ArrayList<DownloadFile> downloadFiles = (ArrayList<DownloadFile>) DownloadManagerUtils.parseDownloadFiles(cacheDownloadTask, downloadTask.getFileInfo());
        insertDownloadFiles(downloadFiles);
        sendCacheDownload(cacheDownloadTask, downloadTask, downloadFiles, true);
        return true;
    }

    /**
     * 增量更新离线下载文件：已有的文件保留，只下载新增的文件
     */
    protected boolean dealDownloadTaskUpdateIncremental(WebCacheDownloadTask downloadTask) {
        File downloadDir = downloadDir(downloadTask);
        if (downloadDir == null) {
            return false;
        }
        String taskID = taskId(downloadTask);
        CacheDownloadTask cacheDownloadTask = resetTask(taskID, downloadTask, downloadDir);
        // Existing files are matched by download URL only; a URL that was recorded before is kept
        // without comparing its contents.
        Set<String> existUrls = new HashSet<>();
        for (DownloadFile downloadFile : GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFilesByParentId(taskID)) {
            existUrls.add(downloadFile.getDownloadURL());
        }
        ArrayList<DownloadFile> downloadFiles = new ArrayList<>();
        int keptSize = 0;
        // Only URLs not yet recorded are queued and inserted; rows for files absent from the new
        // list are left as they are.
        for (DownloadFile downloadFile : DownloadManagerUtils.parseDownloadFiles(cacheDownloadTask, downloadTask.getFileInfo())) {
            if (!existUrls.contains(downloadFile.getDownloadURL())) {
                downloadFiles.add(downloadFile);
            } else {
                // Kept files count toward downloaded by their size on disk, with a negative length
                // counting as 0. Example: kept files of 1000 and 2500 bytes give downloaded =
                // 3500, which the broadcast sends as the starting size.
                keptSize += Math.max(0, WidgetFileUtils.getFileLengthB(downloadFile.getTargetPath()));
            }
        }
        // resetTask already saved downloaded as 0; this second update stores the kept total.
        cacheDownloadTask.setDownloaded(keptSize);
        DownloadDBManager.updateDownloadGroup(cacheDownloadTask);
        insertDownloadFiles(downloadFiles);
        sendCacheDownload(cacheDownloadTask, downloadTask, downloadFiles, true);
        return true;
    }

    private String taskId(WebCacheDownloadTask downloadTask) {
        // Example: userId u1, appId a2 and primaryId p3 give u1_a2_p3, the key every cache task
        // path uses for the group row and its file rows.
        return downloadTask.getUserId() + "_" + downloadTask.getAppId() + "_" + downloadTask.getPrimaryId();
    }

    /**
     * The task's download directory, or null without storage permission or when the page's ids
     * lead outside the download root.
     */
    private File downloadDir(WebCacheDownloadTask downloadTask) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return null;
        }
        // Builds FILE_DIR/download/userId/appId/primaryId from the page's ids.
        StringBuffer targetPath = new StringBuffer();
        targetPath.append(WidgetConfigProperties.FILE_DIR).append("/download/").append(downloadTask.getUserId())
                .append(File.separator).append(downloadTask.getAppId()).append(File.separator).append(downloadTask.getPrimaryId());
        File dir = WidgetFileUtils.getOwnCacheDirectory(getActivity(), targetPath.toString());
        try {
            String basePath = WidgetFileUtils.getOwnCacheDirectory(getActivity(), WidgetConfigProperties.FILE_DIR + "/download/").getCanonicalPath();
            // Both sides are canonical, so ".." segments and symbolic links are resolved before
            // comparing; a primaryId of ../../x resolves outside the base and gives null. The
            // separator is appended so a sibling folder whose name merely starts with "download"
            // doesn't pass the prefix test.
            if (dir == null || !dir.getCanonicalPath().startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            // A path that cannot be made canonical is rejected too.
            return null;
        }
        return dir;
    }

    /** Marks an existing task as waiting to download again with the page's new data. */
    private CacheDownloadTask resetTask(String taskID, WebCacheDownloadTask downloadTask, File downloadDir) {
        // Expects an existing row for taskID; neither update path creates one. Status 3 matches a
        // fresh insert.
        CacheDownloadTask cacheDownloadTask = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskID);
        cacheDownloadTask.setDownloaded(0);
        cacheDownloadTask.setTotalLength(downloadTask.getTotalLength());
        cacheDownloadTask.setSpeed(0.f);
        cacheDownloadTask.setTargetPath(downloadDir.getPath());
        cacheDownloadTask.setDataInfo(downloadTask.getDataInfo());
        cacheDownloadTask.setUpdatedTime(WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        cacheDownloadTask.setStatus(3);
        DownloadDBManager.updateDownloadGroup(cacheDownloadTask);
        return cacheDownloadTask;
    }

    /** File rows and their offline entries are written in one transaction. */
    private void insertDownloadFiles(final List<DownloadFile> downloadFiles) {
        GreenDaoUtils.getDownloadDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (DownloadFile downloadFile : downloadFiles) {
                    DownloadDBManager.insertDownloadFile(downloadFile);
                    OfflineRes offlineRes = new OfflineRes();
                    try {
                        // The key is the UTF-8 percent-encoded download URL, the same form
                        // DownloadCacheTask uses when not keying by path; the fallback uses the
                        // platform's default encoding.
                        offlineRes.setKey(URLEncoder.encode(downloadFile.getDownloadURL(), "UTF-8"));
                    } catch (Exception e) {
                        offlineRes.setKey(URLEncoder.encode(downloadFile.getDownloadURL()));
                    }
                    // Each entry maps that key to the file's target path as type downloadRes, in
                    // both CacheDbHelper's database and its in-memory map.
                    offlineRes.setVal(downloadFile.getTargetPath());
                    offlineRes.setType("downloadRes");
                    CacheDbHelper.getInstance(getActivity()).insertResToDb(offlineRes);
                    CacheDbHelper.getInstance(getActivity()).insertResToMap(offlineRes);
                }
            }
        });
    }

    private void sendCacheDownload(CacheDownloadTask cacheDownloadTask, WebCacheDownloadTask downloadTask,
                                   ArrayList<DownloadFile> downloadFiles, boolean update) {
        // The subscriber ties the group to this container by class and hash code and carries the
        // page's jsCallback.
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
        downloadSubscriber.setTaskId(cacheDownloadTask.getTaskId());
        downloadSubscriber.setContainerClass(mContainer.getClass());
        downloadSubscriber.setContainerHashCode(mContainer.hashCode());
        downloadSubscriber.setJsCallback(downloadTask.getJsCallback());
        CacheDownloadModel cacheDownloadModel = new CacheDownloadModel();
        cacheDownloadModel.setValid(true);
        cacheDownloadModel.setCacheDownloadTask(cacheDownloadTask);
        cacheDownloadModel.setDownloadSubscribers(downloadSubscriber);
        cacheDownloadModel.setDownloadFiles(downloadFiles);
        // Only updates set a starting size: 0 after a full update, the kept bytes after an
        // incremental one.
        if (update) {
            cacheDownloadModel.setDownloadSize(cacheDownloadTask.getDownloaded());
        }
        // Groups use DOWNLOAD_GROUP_RECEIVER_ACTION, apart from the single-file action used in
        // downloadFile.
        Intent intent = new Intent(DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION);
        intent.putExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND, "cacheFiles");
        intent.putExtra("extra_info", cacheDownloadModel);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
