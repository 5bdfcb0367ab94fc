/*
 * Bridges script calls from the embedded web pages to native features. Each public method reads
 * named or positional ("$1", "$2") arguments from a JSApiObject and, when the page passed one,
 * answers through a JSApiFunction. The calls cover cache and cookie storage, a shared loading
 * dialog, toasts and dialogs, QR and media activities, activity-stack routing, upload and
 * cache-download task groups, and the messaging, contacts and meeting services. Callbacks that
 * must outlive a call are stored in the inherited container helper's callback map and referenced
 * by a hash string. Most methods catch exceptions and only log them, which leaves the page without
 * a reply.
 */
package com.zennotec.emp.happ.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.mvvm.helper.textsize.PreferenceUtil;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.MeetingVendorService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.android.meeting.helper.MeetingHelper;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.DiskCache;
import com.library.android.ui.browser.cache.db.LocalCacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.browser.dialog.ZennotecLoadingDialog;
import com.library.android.ui.browser.model.WebCacheDownloadTask;
import com.library.android.ui.browser.model.WebDown;
import com.library.android.ui.browser.model.WebFile;
import com.library.android.ui.media.model.MediaModel;
import com.library.android.ui.media.videoplayer.VideoPlayerActivity;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;
import com.library.android.ui.utils.CacheUtil;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.ui.zxing.portrait.CaptureActivity;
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
import com.library.android.widget.plug.recorder.model.ErrorInfo;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.model.UploadTaskInfo;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.model.UploadTaskSubscriber;
import com.library.android.widget.plug.upload.service.UploadManager;
import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetActivityUtils;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.library.android.widget.utils.settings.WidgetPackageUtils;
import com.library.android.widget.utils.settings.WidgetPermissionsChecker;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.zennotec.emp.happ.dialog.ConfirmAlertDialog;
import com.zennotec.emp.happ.dialog.ConfirmCancelAlertDialog;
import com.zennotec.emp.happ.entity.MemberSnapShot;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.happ.sdk.io.FileUtils;
import com.zennotec.portal.net.util.HappSsoUtil;
import com.zennotec.portal.net.util.ImServiceUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Cookie;

import org.apache.commons.lang.StringUtils;

/**
 * UI组件
 */
@JSApiPluginAnno(registerToRoot = true, value = "ui")
public class UiJSApiPlugin extends UiJSApiPluginAssist {

    /**
     * 选择成员请求码
     */
    public static final int SELECT_MEMBERS_REQ_CODE = 257;

    /**
     * Passes the cache information that CacheUtil computes for the application context straight to
     * the page's "callback". Any failure, including a missing callback, is only logged, and the
     * page gets no answer.
     */
    public void getHappCache(JSApiObject param) {
        try {
            JSApiFunction jsCallback = param.getFunction("callback");
            jsCallback.call(CacheUtil.getCache(getActivity().getApplicationContext()));
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "getHappCache");
        }
    }

    /**
     * Hands the script's "names" list to CacheUtil for deletion. No callback is invoked, so the
     * page cannot learn whether anything was removed.
     */
    public void deleteHappCache(JSApiObject param) {
        try {
            List names = param.getList("names");
            CacheUtil.deleteCache(getActivity(), names);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "deleteHappCache");
        }
    }

    /**
     * Reads the app-wide font scale stored through PreferenceUtil and returns it to the page in
     * one callback as {fontSize: value}.
     */
    public void getFontSize(JSApiObject param) {
        JSApiFunction jsCallback;
        try {
            jsCallback = param.getFunction("callback");
            Map<String, Object> result = new HashMap<>();
            result.put("fontSize", PreferenceUtil.getAppFontScale(getActivity()));
            jsCallback.call(result);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "getFontSize");
        }
    }

    /**
     * The one loading dialog shared by zennotecBlockUI, zennotecUnblockUI and onActivityDestroy.
     * The first block call creates it and later calls reuse it, so repeated block calls never
     * stack a second dialog.
     */
    private ZennotecLoadingDialog zennotecLoadingDialog;

    /**
     * Shows a blocking loading dialog, reusing the existing one where possible. The "cancelable"
     * flag decides whether the user may dismiss it. Missing or malformed arguments end in the
     * catch, and nothing is shown.
     */
    public void zennotecBlockUI(JSApiObject param) {
        try {
            param.getBoolean("fullscreen");
            boolean cancelable = param.getBoolean("cancelable");
            // On the first call the dialog is built with the requested cancelable mode and shown
            // at once.
            if (zennotecLoadingDialog == null) {
                zennotecLoadingDialog = new ZennotecLoadingDialog(getActivity(), cancelable);
                zennotecLoadingDialog.show();
            } else {
                // When the cancelable mode changes, a visible dialog is dismissed before the flag
                // is switched, and the show call below brings it back under the new mode. Example:
                // shown as cancelable, then called with cancelable=false, the dialog is dismissed,
                // updated and shown again.
                if (zennotecLoadingDialog.isCancelable() != cancelable) {
                    if (zennotecLoadingDialog.isShowing()) {
                        zennotecLoadingDialog.dismiss();
                    }
                    zennotecLoadingDialog.setCancelablity(cancelable);
                }
                // The dialog is shown only if it is hidden, so a second block call with the same
                // mode leaves the visible dialog as it is.
                if (!zennotecLoadingDialog.isShowing()) {
                    zennotecLoadingDialog.show();
                }
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "zennotecBlockUI");
        }
    }

    /**
     * Dismisses the shared dialog when the host activity is destroyed, so no dialog window stays
     * tied to a finished activity. The base class's own cleanup runs first.
     */
    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (zennotecLoadingDialog != null) {
            zennotecLoadingDialog.dismiss();
        }
    }

    /**
     * Hides the dialog rather than dismissing it, so the next zennotecBlockUI call shows the same
     * instance again. Nothing happens if no block call has created the dialog yet.
     */
    public void zennotecUnblockUI(JSApiObject param) {
        try {
            if (zennotecLoadingDialog != null) {
                zennotecLoadingDialog.hide();
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "zennotecUnblockUI");
        }
    }

    /**
     * Clears the CDR web cache in two steps. First CacheDbHelper.delCacheDir clears the database
     * records, then the CDR folder under the temp directory in the app's own cache area is
     * deleted. The callback receives {isSuccess}.
     */
    public void nativeDoDelCdrCacheDir(JSApiObject param) {
        try {
            JSApiFunction jsCallback = param.getFunction("jsCallback");
            //清除数据库记录
            CacheDbHelper.delCacheDir();
            //清除文件
            boolean isSuccess =
                    WidgetFileUtils.deleteDir(WidgetFileUtils.getOwnCacheDirectory(
                            OutletCenter.getHappOutlet().getApplication(),
                            WidgetConfigProperties.TEMP_DIR + "CDR"));
            // isSuccess carries only the folder deletion result from WidgetFileUtils.deleteDir. If
            // the database step throws, the catch skips the callback entirely.
            Map<String, Object> map = new HashMap<>();
            map.put("isSuccess", isSuccess);
            jsCallback.call(map);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoDelCdrCacheDir");
        }
    }

    /**
     * Opens the photo slider. Each entry of "sliders" is a JSON string parsed into a
     * PhotoSliderModel. The entry whose index equals "current" is flagged as the current one.
     */
    public void nativeDoPhotoSlider(final JSApiObject param) {
        try {
            ArrayList<PhotoSliderModel> psMList = new ArrayList<>();
            int currentIndex = param.getInteger("current");

            String[] sliderArr = param.getStringArray("sliders");
            // Example: with three sliders and current=1, only the second model is flagged, and a
            // current outside 0..2 flags none. A malformed entry throws and aborts the whole
            // slider.
            for (int i = 0; i < sliderArr.length; i++) {
                PhotoSliderModel psm = JSONObject.parseObject(sliderArr[i], PhotoSliderModel.class);
                if (currentIndex == i) {
                    psm.setCurrent(true);
                }
                psMList.add(psm);
            }
            // photoSliderShow is inherited and receives the full list in the order the script
            // gave.
            photoSliderShow(psMList);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoPhotoSlider");
        }
    }

    /**
     * 按key写入磁盘缓存
     */
    public void diskcachePut(JSApiObject param) {
        // Stores the value under the key in the local disk cache through updateDiskCache. There is
        // no callback. nativeDoDiskcache does the same with positional arguments.
        try {
            String key = param.getString("key");
            String value = param.getString("value");
            LocalCacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication())
                    .updateDiskCache(key, value);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "diskcachePut");
        }
    }

    /**
     * 按key读取磁盘缓存，通过回调返回
     */
    public void diskcacheGet(JSApiObject param) {
        try {
            // Asynchronous read. A missing row yields an empty string instead of null, so the page
            // cannot tell a missing key from a stored empty value.
            JSApiFunction jsCallback = param.getFunction("jsCallback");
            String key = param.getString("key");
            DiskCache diskCache =
                    LocalCacheDbHelper
                            .getInstance(OutletCenter.getHappOutlet().getApplication())
                            .getDiskCacheResource(key);
            String value = diskCache != null ? diskCache.getCValue() : "";
            jsCallback.call(value);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "diskcacheGet");
        }
    }

    /**
     * 按key读取磁盘缓存，直接返回
     */
    public String diskcacheDirectGet(JSApiObject param) {
        // Synchronous variant of diskcacheGet: the value goes straight back to the calling script.
        // Any failure is logged under the diskcacheGet tag and also yields an empty string.
        try {
            String key = param.getString("key");
            DiskCache diskCache =
                    LocalCacheDbHelper
                            .getInstance(OutletCenter.getHappOutlet().getApplication())
                            .getDiskCacheResource(key);
            return diskCache != null ? diskCache.getCValue() : "";
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "diskcacheGet");
        }
        return "";
    }

    public void clearAllCookie(JSApiObject param) {
        try {
            // Clears the web view cookie store, first session cookies and then all cookies. Both
            // removals get null callbacks, so neither reports when it completes.
            // setAcceptCookie(true) keeps the store accepting new cookies afterwards.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
            // Asks CookieSyncManager to sync the cleared store once the removals have been
            // requested.
            CookieSyncManager.createInstance(getActivity()).sync();
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "clearAllCookie");
        }
    }

    /**
     * Stores page-supplied content as an offline resource for a URL. The URL-encoded key looks up
     * an existing OfflineRes: a hit overwrites that resource's file, and a miss writes a new file
     * under the temp directory. Headers and data come from the "value" object. The outcome goes to
     * "htmlCallback" as {success}.
     */
    public void cacheUrl(JSApiObject param) {
        try {
            String key = param.getString("key");
            JSONObject valueObj = param.getJSONObject("value");
            String headers = valueObj.getString("headers");
            String data = valueObj.getString("data");
            OfflineRes res = new OfflineRes();
            CacheDbHelper cacheDbHelper = CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication());
            // UTF-8 encoding is tried first. If it throws, the one-argument URLEncoder.encode with
            // the platform default charset is used instead.
            try {
                res.setKey(URLEncoder.encode(key, "UTF-8"));
            } catch (Exception e) {
                res.setKey(URLEncoder.encode(key));
            }
            // The in-memory offline map is keyed by the encoded URL, so this lookup and the insert
            // below must use the same encoded form.
            OfflineRes offlineRes = (OfflineRes) cacheDbHelper.getOfflineResMap().get(res.getKey());
            StringBuffer cacheSb = new StringBuffer();
            //1、已缓存过该资源，就覆盖资源
            if (offlineRes != null) {
                // For a resource cached before, its stored file path and record are reused, so the
                // new data replaces the old file in place.
                cacheSb.append(offlineRes.getVal());
                res = offlineRes;
            } else {//2、未缓存过该资源，新增资源
                cacheSb.append(WidgetConfigProperties.TEMP_DIR).append(Uri.parse(key).getPath()).append("/").append(UUID.randomUUID());
            }
            res.setHeaders(headers);
            File file = null;
            try {
                file = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), cacheSb.toString());
                // Only new paths are checked. The URL path comes from script and may contain "..",
                // so the canonical file must stay inside the temp directory. Otherwise the
                // IllegalArgumentException sends the call to the failure branch below.
                if (offlineRes == null && !isWithinDir(WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), WidgetConfigProperties.TEMP_DIR), file)) {
                    throw new IllegalArgumentException("key");
                }
                // The data is written as bytes in the platform default charset. close runs in
                // finally even when the write fails.
                OutputStream outputStream = FileUtils.openOutputStream(file);
                try {
                    outputStream.write(data.getBytes());
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            } catch (Exception e) {
                // Any path or write failure leaves file null. The callback then reports
                // success=false, and neither the database nor the map is touched.
                file = null;
                Recorder.r(new ErrorInfo("XWebResourceResponse.getData--文件处理异常，有可能是权限问题", e.getMessage()));
            }
            JSApiFunction jsCallback = param.getFunction("htmlCallback");
            Map<String, Object> result = new HashMap<>();
            if (file == null) {
                result.put("success", false);
            } else {
                // On success the record gets the file path and type "dataRes" and is written to
                // both the database and the in-memory map.
                res.setVal(file.getPath());
                res.setType("dataRes");
                cacheDbHelper.insertResToDb(res);
                cacheDbHelper.insertResToMap(res);
                result.put("success", true);
            }
            jsCallback.call(result);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cacheUrl");
        }
    }

    /**
     * Routes to a native page through RouterService, using the url and title inside the "params"
     * object. No result is sent back.
     */
    public void openNativeActivity(JSApiObject param) {
        try {
            JSONObject jsonObject = param.getJSONObject("params");

            String url = jsonObject.getString("url");
            String title = jsonObject.getString("title");
            ServiceManager.get(RouterService.class).forward(url,title);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "openNativeActivity");
        }
    }

    /**
     * Returns the app's version name through the first positional callback "$1".
     */
    public void getVersionName(JSApiObject param) {
        try {
            param.getFunction("$1")
                    .call(WidgetPackageUtils.getVersionName());
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "getVersionName");
        }
    }

    /**
     * Starts a single download. The status callback is stored in the container's callback map
     * under its hash, and only that hash string goes into the WebDown model, which is also kept in
     * memory under "editCallBack". Only the "toBeOpen" and "onlyDownload" types reach
     * downloadFile. Other types are logged and ignored.
     */
    public void openDownloadLine(JSApiObject param) {
        try {
            XContainer historyContainer = containerHelper.reflectHappContainer();
            JSApiFunction downloadStatusCallback = param.getFunction("jsCallback");
            String callbackStr = getCallbackHash(downloadStatusCallback);
            containerHelper.getCallbackMap().put(callbackStr, downloadStatusCallback);
            WebDown webDown;
            try {
                // fastjson converts the whole argument object into WebDown. A parse failure shows
                // a toast and returns without calling the page back.
                JSONObject jsonObject = new JSONObject(param);
                webDown = JSONObject.toJavaObject(jsonObject, WebDown.class);
                webDown.setJsCallback(callbackStr);
                String callbackJsStr = webDown.getJsCallback();
                memcachePut("editCallBack", callbackJsStr);
            } catch (Exception e1) {
                WidgetLogger.e("UiJSApiPlugin", "下载参数解析异常");
                ToastUtils.showShort("下载文件信息不完整，不能下载");
                return;
            }
            String downloadType = webDown.getDownType();
            // The type match ignores case. Example: "ONLYDOWNLOAD" passes, while null or "preview"
            // falls to the log branch.
            if (StringUtils.equalsIgnoreCase(downloadType, "toBeOpen") || StringUtils.equalsIgnoreCase(downloadType, "onlyDownload")) {
                downloadFile(historyContainer, webDown, downloadType);
            } else {
                WidgetLogger.e("UiJSApiPlugin", "不支持" + downloadType + "类型的下载方式");
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "openDownloadLine");
        }
    }

    /**
     * 多次下载文件状态监听
     *
     * @param param 下载任务组参数（userId、appId、primaryId）
     */
    public void registDownloadFilesListener(JSApiObject param) {
        // Subscribes the page to progress of an existing cache-download task group. A
        // DownloadSubscriber is registered with CacheDownloadManager, carrying the group id, the
        // current container's class and hash code, and the "jsCallback" hash. The subscribe result
        // goes to "htmlCallback".
        try {
            XContainer historyContainer = containerHelper.reflectHappContainer();
            WebCacheDownloadTask webCacheDownloadTask;
            try {
                JSONObject jsonObject = new JSONObject(param);
                webCacheDownloadTask = JSONObject.toJavaObject(jsonObject, WebCacheDownloadTask.class);
                JSApiFunction jsCallback = param.getFunction("jsCallback");
                String callback = getCallbackHash(jsCallback);
                containerHelper.getCallbackMap().put(callback, jsCallback);
                webCacheDownloadTask.setJsCallback(callback);
            } catch (Exception e1) {
                WidgetLogger.e("UiJSApiPlugin", "下载参数解析异常");
                ToastUtils.showShort("下载文件信息不完整，不能下载");
                JSApiFunction errorCallback = param.getFunction("callback");
                Map<String, Object> errorResult = new HashMap<>();
                errorResult.put("success", false);
                errorResult.put("msg", "参数解析异常");
                errorCallback.call(errorResult);
                return;
            }
            //下载任务组ID
            String taskGroupId = webCacheDownloadTask.getUserId() + "_" + webCacheDownloadTask.getAppId() + "_" + webCacheDownloadTask.getPrimaryId();
            // Group id example: userId "u1", appId "a2" and primaryId "p3" give "u1_a2_p3". A null
            // part becomes the text "null" through string concatenation.
            DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
            downloadSubscriber.setTaskId(taskGroupId);
            downloadSubscriber.setContainerClass(historyContainer.getClass());
            downloadSubscriber.setContainerHashCode(historyContainer.hashCode());
            downloadSubscriber.setJsCallback(webCacheDownloadTask.getJsCallback());
            // A false result from setDownloadSubscribers is reported with msg "no such primary id"
            // and success=false.
            boolean isSubscribe = CacheDownloadManager.getInstance(getActivity()).setDownloadSubscribers(taskGroupId, downloadSubscriber);
            JSApiFunction callback = param.getFunction("htmlCallback");
            Map<String, Object> result = new HashMap<>();
            if (!isSubscribe) {
                result.put("msg", "no such primary id");
            }
            result.put("success", isSubscribe);
            callback.call(result);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "registDownloadFilesListener");
        }
    }

    /**
     * 删除唯一标识下的文件夹
     */
    public void deleteUniqueFolder(JSApiObject param) {
        // Deletes FILE_DIR/download/<uniqueKey>, plus /<relativePath> when one is given, from the
        // app's own cache area, and answers {success, message}. Both parts come from script, so
        // the resolved folder must pass isWithinDir against FILE_DIR/download/ before anything is
        // deleted.
        try {
            JSApiFunction callback = null;
            Map<String, Object> map = new HashMap<>();
            try {
                String owner = param.getString("uniqueKey");
                callback = param.getFunction("callback");
                String relativePath = param.getString("relativePath");
                // Example: uniqueKey "k1" and relativePath "img" give FILE_DIR +
                // "/download/k1/img". A blank relativePath targets the whole "k1" folder.
                StringBuffer dir = new StringBuffer(WidgetConfigProperties.FILE_DIR).append("/download/").append(owner);
                //文件夹名称
                if (StringUtils.isNotBlank(relativePath)) {
                    dir.append(File.separatorChar).append(relativePath);
                }
                File file = WidgetFileUtils.getOwnCacheDirectory(getActivity(), dir.toString());
                File baseDir = WidgetFileUtils.getOwnCacheDirectory(getActivity(), WidgetConfigProperties.FILE_DIR + "/download/");
                // A path that leaves the base after canonical resolution, for instance through
                // "../", throws and is reported as a failed deletion.
                if (file != null && !isWithinDir(baseDir, file)) {
                    throw new IllegalArgumentException("relativePath");
                }
                // A folder that does not exist still counts as success, so repeated calls all
                // report success.
                if (file != null && file.exists()) {
                    WidgetFileUtils.deleteDir(file);
                }
                map.put("success", true);
                map.put("message", "删除文件成功");
            } catch (Exception e1) {
                map.put("success", false);
                map.put("message", "删除文件失败");
            }
            callback.call(map);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "deleteUniqueFolder");
        }

    }

    /**
     * Decides containment on canonical paths, so ".." segments and symbolic links are resolved
     * before the comparison. The added separator stops sibling prefixes from matching: base
     * "/c/dl" contains itself and "/c/dl/x", but not "/c/dlx". Null on either side returns false.
     * IOException from getCanonicalPath goes to the caller's catch.
     */
    private static boolean isWithinDir(File baseDir, File file) throws IOException {
        if (baseDir == null || file == null) {
            return false;
        }
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }

    /**
     * Shows "message" as a toast. A numeric "duration" always gives a short toast. A non-numeric
     * one gives a long toast only for "long" in any letter case, and a short toast otherwise.
     */
    public void showNativeToast(JSApiObject param) {
        try {
            String message = "";
            try {
                message = param.getString("message");
                // The parse only classifies the duration, and its number is discarded. A missing
                // duration makes parseInt(null) throw NumberFormatException, so it takes the catch
                // branch and shows a short toast.
                Integer.parseInt(param.getString("duration"));
            } catch (NumberFormatException e) {
                String duration = param.getString("duration");
                if (StringUtils.equalsIgnoreCase("long", duration)) {
                    ToastUtils.showLong(message);
                } else {
                    ToastUtils.showShort(message);
                }
                return;
            }
            ToastUtils.showShort(message);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "showNativeToast");
        }
    }

    /**
     * Builds a ConfirmAlertDialog from the "param" object and passes it "sureCallback". Title and
     * content stay as empty strings when reading them throws. Without a "param" object nothing is
     * shown and no callback fires.
     */
    public void showAlert(JSApiObject param) {
        try {
            String title = "";
            String content = "";
            JSONObject option = param.getJSONObject("param");
            JSApiFunction sureCallback = param.getFunction("sureCallback");
            if (option != null) {
                try {
                    title = option.getString("title");
                } catch (Exception e) {
                    WidgetLogger.w("UiJSApiPlugin", "alert提示框，title为空，将使用默认标题");
                }
                try {
                    content = option.getString("content");
                } catch (Exception e) {
                    WidgetLogger.w("UiJSApiPlugin", "alert提示框，content空，不展示内容控件");
                }
                ConfirmAlertDialog alertDialog = new ConfirmAlertDialog(getActivity(), title, content, option);
                // setConfirmDialoag(false) is the mode difference from showConfirm, which passes
                // true and also sets a cancel callback.
                alertDialog.setConfirmDialoag(false);
                alertDialog.setSureCallback(sureCallback);
                alertDialog.show();
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "showAlert");
        }
    }

    /**
     * Confirm counterpart of showAlert. It parses the options and applies the defaults the same
     * way, but builds a ConfirmCancelAlertDialog and passes both "sureCallback" and
     * "cancelCallback".
     */
    public void showConfirm(JSApiObject param) {
        try {
            String title = "";
            String content = "";
            JSONObject option = param.getJSONObject("param");
            JSApiFunction sureCallback = param.getFunction("sureCallback");
            JSApiFunction cancelCallback = param.getFunction("cancelCallback");
            if (option != null) {
                try {
                    title = option.getString("title");
                } catch (Exception e) {
                    WidgetLogger.w("UiJSApiPlugin", "alert提示框，title为空，将使用默认标题");
                }
                try {
                    content = option.getString("content");
                } catch (Exception e) {
                    WidgetLogger.w("UiJSApiPlugin", "alert提示框，content空，不展示内容控件");
                }
                ConfirmCancelAlertDialog alertDialog = new ConfirmCancelAlertDialog(getActivity(), title, content, option);
                alertDialog.setConfirmDialoag(true);
                alertDialog.setSureCallback(sureCallback);
                alertDialog.setCancelCallback(cancelCallback);
                alertDialog.show();
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "showConfirm");
        }
    }

    /**
     * Copies the web view's cookies for the URL in "$1" into XWebUtils.OKHTTP3_WEB_COOKIES as
     * okhttp3 Cookie objects, keyed by the URL's domain. The entry for that domain is replaced,
     * not merged. When the web view has no cookie for the URL, the old entry stays.
     */
    public void setCookieForAsyncHttp(JSApiObject param) {
        try {
            String urlStr = param.getString("$1");
            CookieSyncManager.createInstance(OutletCenter.getHappOutlet().getApplication());
            CookieManager cookieManager = CookieManager.getInstance();
            String domain = XWebUtils.getDomain(urlStr);
            String cookie = cookieManager.getCookie(urlStr);
            //当有cookie的时候才保存
            if (!StringUtils.isBlank(cookie)) {
                // Example: "a=1; b=x=y; c" yields only cookie a with value "1". "b=x=y" splits
                // into three parts and "c" into one, so both are skipped. Names are trimmed but
                // values are not, and every cookie gets path "/".
                String[] cookieItems = TextUtils.split(cookie, ";");
                List<Cookie> cookies = new ArrayList<>();
                for (int i = 0; i < cookieItems.length; i++) {
                    String[] temp = cookieItems[i].split("=");
                    if (temp != null && temp.length == 2) {
                        Cookie.Builder builder = new Cookie.Builder();
                        builder.name(temp[0].trim()).value(temp[1]).
                                domain(domain).path("/");
                        cookies.add(builder.build());
                    }
                }
                XWebUtils.OKHTTP3_WEB_COOKIES.put(domain, cookies);
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "setCookieForAsyncHttp");
        }
    }

    /**
     * Runs onBackPressed through runOnUiThread, so it executes on the main thread whatever thread
     * the call comes from.
     */
    public void nativeDoBackPress(JSApiObject param) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Tells the page whether a file it describes is present locally. Without storage permission
     * only a toast is shown. The arguments become a WebFile, and XWebUtils.getWebFilePath maps
     * that to a local path. The WebFile's own callback params, plus exist and totalSize, go to the
     * callback.
     */
    public void nativeDoFileExist(JSApiObject param) {
        try {
            JSApiFunction jsCallback = param.getFunction("jsCallback");
            //判断文件权限
            if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
                return;
            }
            WebFile parse;
            try {
                JSONObject jsonObject = new JSONObject(param);
                parse = JSONObject.toJavaObject(jsonObject, WebFile.class);
            } catch (Exception e1) {
                WidgetLogger.e("UiJSApiPlugin", "H5判断文件存在失败，json参数错误");
                return;
            }
            String localPath = XWebUtils.getWebFilePath(getActivity(), parse);
            // A blank path means getWebFilePath produced no path for this file type. Only a log
            // entry is written, and the page gets no callback.
            if (StringUtils.isBlank(localPath)) {
                WidgetLogger.e("UiJSApiPlugin", "不支持" + parse.getFileType() + "类型的验证存在方式");
                return;
            }
            // exist is totalSize != 0, so a zero-byte file reports exist=false, the same as any
            // file whose length call returns 0.
            long totalSize = WidgetFileUtils.getFileLengthB(localPath);
            JSONObject res = parse.getCallbackParams();
            res.put("exist", totalSize != 0);
            res.put("totalSize", totalSize);
            jsCallback.call(res);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoFileExist");
        }
    }


    /**
     * Starts recording on the UI thread after two checks. Storage permission must already be held,
     * otherwise only a toast is shown. Microphone permission is requested when missing, and
     * realRecord then runs from the grant callback. A denial shows a toast, and the page is not
     * told.
     */
    public void startAudioRecord(final JSApiObject options) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
                    return;
                }
                try {
                    if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(),
                                new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionsResultAction() {
                                    @Override
                                    public void onGranted() {
                                        realRecord(options);
                                    }

                                    @Override
                                    public void onDenied(String permission) {
                                        ToastUtils.showShort("您已取消录音权限，请手动开启录音权限");
                                    }
                                });
                    } else {
                        realRecord(options);

                    }
                } catch (Exception e) {
                    Logger.t("UiJSApiPlugin").e(e, "startAudioRecord");
                }
            }
        });
    }

    /**
     * Stops the recording through the inherited stopRecord, but only while microphone permission
     * is held. Unlike startAudioRecord, it runs on the calling thread.
     */
    public void stopAudioRecord(final JSApiObject options) {
        try {
            if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                ToastUtils.showShort("您已取消录音权限，请手动开启录音权限");
                return;
            }
            stopRecord(options);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "stopAudioRecord");
        }
    }

    public void playMedia(JSApiObject options) {
        // Opens VideoPlayerActivity. fileSourceType 2 puts "filePath" into the URL field. Type 0
        // puts it into the local path field and also requires storage permission. Any other value
        // sets neither field and still launches the player with that type code.
        try {

            int fileSourceType = options.getInteger("fileSourceType");
            String fileName = options.getString("fileName");
            String  path = options.getString("filePath");
            MediaModel mediaModel = new MediaModel();
            mediaModel.setName(fileName);
            //2：网络地址，0：本地文件
            if (fileSourceType == 2) {
                mediaModel.setUrl(path);
            } else if (fileSourceType == 0) {
                mediaModel.setFilePath(path);
                //判断权限
                if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
                    return;
                }
            }
            // The player receives both the model and the raw source type code as extras.
            Intent intent = new Intent();
            intent.putExtra("video_model_key", mediaModel);
            intent.putExtra("video_source_model_key", fileSourceType);
            intent.setClass(getActivity(), VideoPlayerActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.t("UiJSApiPlugin").e(e, "playMedia");
        }
    }

    /**
     * Launches the portrait CaptureActivity for a result with request code REQ_QR_CODE. The "$1"
     * callback is stored in the inherited qrCaptureCallback field before the permission check. The
     * scan result comes back as an activity result, not from this method. Missing camera
     * permission only shows a toast, and no permission request is made.
     */
    public void qRCodeCapture(JSApiObject options) {
        try {
            qrCaptureCallback = options.getFunction("$1");
            if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.CAMERA)) {
                ToastUtils.showShort("您已取消相机权限，请手动开启相机权限");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getActivity(), CaptureActivity.class);
            getActivity().startActivityForResult(intent, REQ_QR_CODE);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "qRCodeCapture");
        }
    }

    /**
     * Variant of qRCodeCapture. It passes "scanType", and "resultArray" as the extra
     * "resultArrayName", uses REQ_QR_CODE_SCAN, and keeps "jsCallback" in qrScanCallback. The
     * camera check runs before any argument is read and shows its message through
     * WidgetDialogUtils.
     */
    public void qRCodeScan(JSApiObject options) {
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.CAMERA)) {
            WidgetDialogUtils
                    .showToastText(getActivity(), "您已取消相机权限，请手动开启相机权限");
            return;
        }
        try {
            String scanType = options.getString("scanType");
            String resultArray = options.getString("resultArray");
            qrScanCallback = options.getFunction("jsCallback");
            // The launch is refused only when all three values are null. Any one of them being
            // present is enough to start the scanner.
            if (scanType == null && resultArray == null && qrScanCallback == null) {
                WidgetLogger.e("UiJSApiPlugin", "扫描参数解析异常");
                ToastUtils.showShort("扫描参数不完整，不能启动扫描");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("scanType", scanType);
            intent.putExtra("resultArrayName", resultArray);
            intent.setClass(getActivity(), CaptureActivity.class);
            getActivity().startActivityForResult(intent, REQ_QR_CODE_SCAN);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "qRCodeScan");
        }
    }

    /**
     * Goes back to the topmost activity whose route id equals "routeId" and finishes every
     * activity above it. If the target is a JsActivity showing a different URL, it reloads with
     * "url". A missing or empty routeId finishes all containers instead.
     */
    public void routerGoto(JSApiObject options) {
        String url = null;
        String routeId = null;
        try {
            routeId = options.getString("routeId");
            url = options.getString("url");
        } catch (Exception e) {
            WidgetLogger.e("UiJSApiPlugin", "routerGoto 没有 routeId");
        }
        try {
            if (!TextUtils.isEmpty(routeId)) {
                //找到所有的 Activity
                List<Pair<Activity, String>> activityPairs = ApplicationLifecycleCallback.get().getActivityPairs();
                if (activityPairs.isEmpty()) {
                    return;
                }
                // 找到符合 routeId 的 Activity 是在栈中的第几个 activity
                int index = -1;
                // The search runs from the top of the stack down, so with duplicate route ids the
                // most recent match wins. Example: ids [A, B, A, C] and routeId A give index 2,
                // and only C is finished.
                for (int i = activityPairs.size() - 1; i >= 0; i--) {
                    final String pairRouteId = activityPairs.get(i).second;
                    if (pairRouteId.equals(routeId)) {
                        index = i;
                        break;
                    }
                }
                // With no match the stack is left untouched and nothing is reported.
                if (index == -1) {
                    return;
                }
                // The target is taken before anything closes. Activities above it are then
                // finished from the top down, skipping any that are already finishing.
                final Activity targetActivity = activityPairs.get(index).first;
                // 将栈中位于目标 Activity 之上的 Activity 先关闭
                for (int i = activityPairs.size() - 1; i > index; i--) {
                    final Activity destroyActivity = activityPairs.get(i).first;
                    if (!destroyActivity.isFinishing()) {
                        destroyActivity.finish();
                    }
                }
                if (targetActivity instanceof JsActivity) {
                    final JsActivity jsActivity = (JsActivity) targetActivity;
                    final String urlParam = url;
                    // The reload runs on the target's UI thread because it reads and drives the
                    // web view. An empty url, or the URL already shown, leaves the page as it is.
                    jsActivity.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String currentUrl = jsActivity.getXWebView().getUrl();
                            if (!TextUtils.isEmpty(urlParam) && !TextUtils.equals(currentUrl, urlParam)) {
                                jsActivity.reloadWithUrl(urlParam);
                            }
                        }
                    });
                }
            } else {
                finishAllContainers();
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "routerGoto");
        }
    }

    /**
     * Finishes every activity whose route id appears in "routeIds", wherever it sits in the stack.
     * Activities without a route id are never closed. Nothing is reported back.
     */
    public void routerClose(JSApiObject options) {
        List<Pair<Activity, String>> activityPairs =
                ApplicationLifecycleCallback.get().getActivityPairs();

        try {
            String[] routerIds = options.getStringArray("routeIds");
            // The ids are copied into an ArrayList for the contains checks. A missing "routeIds"
            // makes Arrays.asList throw, and the catch only logs it.
            List<String> needClose = new ArrayList<>(Arrays.asList(routerIds));
            for (int i = activityPairs.size() - 1; i >= 0; i--) {
                final String routerId = activityPairs.get(i).second;
                final Activity activity = activityPairs.get(i).first;
                if (!TextUtils.isEmpty(routerId) && needClose.contains(routerId)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "routerClose");
        }
    }

    /**
     * 发起上传任务
     *
     * @param param 包含所有文件
     */
    public void nativeDoUpload(JSApiObject param) {
        //判断文件权限
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        // Starts an upload task from the whole argument object. The "callback" function is stored
        // in the callback map, and its hash string replaces it in the arguments. createUploadTask
        // therefore receives plain data with the callback referenced by hash.
        try {
            JSApiFunction uploadStatusCallback = param.getFunction("callback");
            String callbackStr = getCallbackHash(uploadStatusCallback);
            containerHelper.getCallbackMap().put(callbackStr, uploadStatusCallback);
            // This must run before the JSONObject copy below, or the copy would still hold the
            // function object under "callback".
            param.put("callback", callbackStr);
            doUpload(UploadManagerUtils.createUploadTask(new JSONObject(param)));
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUpload");
        }
    }

    /**
     * 查询上传任务，返回任务集合
     *
     * @param param 上传任务参数
     */
    public void nativeDoUploadTask(JSApiObject param) {
        // Looks up upload tasks that match the arguments and returns {taskParams, tasks}. Each
        // task holds the UploadTask's fields plus a "files" list. An empty result still calls back
        // with an empty tasks array.
        try {
            Map<UploadTask, List<UploadFile>> taskListMap =
                    UploadManagerUtils.queryUploadTaskAndFiles(new JSONObject(param));

            //发起回调
            JSApiFunction uploadStatusCallback = param.getFunction("callback");
            JSONObject uploadTaskList = new JSONObject();

            // The query above ran with the callback still present. Removing it here only keeps the
            // function out of the echoed taskParams.
            param.remove("callback");
            uploadTaskList.put("taskParams", new JSONObject(param));
            if (taskListMap.isEmpty()) {
                uploadTaskList.put("tasks", new JSONArray());
                uploadStatusCallback.call(uploadTaskList);
            } else {
                JSONArray tasks = new JSONArray();
                // Each task is serialized to a JSON string and parsed back, which gives a
                // JSONObject that "files" can be added to.
                for (Map.Entry<UploadTask, List<UploadFile>> entry : taskListMap.entrySet()) {
                    JSONObject uploadTaskJsonObject =
                            JSONObject.parseObject(JSONObject.toJSONString(entry.getKey()));
                    uploadTaskJsonObject.put("files", entry.getValue());
                    tasks.add(uploadTaskJsonObject);
                }
                uploadTaskList.put("tasks", tasks);
                uploadStatusCallback.call(uploadTaskList);
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUploadTask");
        }
    }

    /**
     * 恢复上传任务操作
     *
     * @param param 上传任务参数
     */
    public void nativeDoUploadResume(JSApiObject param) {
        //判断文件权限
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        // Resumes an upload task by taskId. The subscriber callback is registered first. A task
        // missing from memory is rebuilt from the database with a subscriber bound to the current
        // container and registered with UploadManagerUtils. "callback" then reports one of four
        // outcomes: not found, already uploaded (10), cancelled (8), or queued with status 3.
        try {
            //订阅回调
            JSApiFunction uploadSubscribeStatusCallback = param.getFunction("subscriberCallback");
            String uploadSubscriberStr = getCallbackHash(uploadSubscribeStatusCallback);
            containerHelper.getCallbackMap().put(uploadSubscriberStr, uploadSubscribeStatusCallback);

            String taskId = param.getString("taskId");
            UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
            if (uploadTaskModel == null) {
                Map<UploadTask, List<UploadFile>> taskListMap =
                        UploadManagerUtils.queryUploadTaskAndFiles(new JSONObject(param));
                if (!taskListMap.isEmpty()) {
                    for (Map.Entry<UploadTask, List<UploadFile>> entry : taskListMap.entrySet()) {
                        UploadTask uploadTask = entry.getKey();
                        // The rebuilt task gets the new subscriber hash and, when given, fresh
                        // "uploadHeaders". The in-memory branch below only updates the callback
                        // hash.
                        uploadTask.setJsCallback(uploadSubscriberStr);

                        String uploadHeaders = param.getString("uploadHeaders");
                        if (!StringUtils.isEmpty(uploadHeaders)) {
                            uploadTask.setUploadHeaders(uploadHeaders);
                        }

                        uploadTaskModel = new UploadTaskModel();
                        uploadTaskModel.setUploadTask(uploadTask);
                        uploadTaskModel.setUploadingFiles(new ArrayList<>(entry.getValue()));
                        XContainer historyContainer = containerHelper.reflectHappContainer();
                        UploadTaskSubscriber uploadTaskSubscriber = new UploadTaskSubscriber();
                        uploadTaskSubscriber.setTaskId(uploadTaskModel.getUploadTask().getTaskId());
                        uploadTaskSubscriber.setContainerClass(historyContainer.getClass());
                        uploadTaskSubscriber.setContainerHashCode(historyContainer.hashCode());
                        uploadTaskModel.setSubscriber(uploadTaskSubscriber);
                        UploadManagerUtils.putUploadTaskModel(uploadTaskModel);
                        // break keeps only the first entry, even when the query matched several
                        // tasks.
                        break;
                    }
                }
            } else {
                uploadTaskModel.getUploadTask().setJsCallback(uploadSubscriberStr);
            }
            //发起回调
            JSApiFunction uploadResumeStatusCallback = param.getFunction("callback");
            JSONObject uploadResumeJsonObject = new JSONObject();
            // The callback function is dropped before the arguments are echoed as taskParams.
            param.remove("callback");
            uploadResumeJsonObject.put("taskParams", new JSONObject(param));

            // 状态 10：已上传成功，8：已取消
            if (uploadTaskModel == null) {
                uploadResumeJsonObject.put("message", "要恢复的任务不存在");
                uploadResumeStatusCallback.call(uploadResumeJsonObject);
            } else if (uploadTaskModel.getUploadTask().getStatus() == 10) {
                uploadResumeJsonObject.put("message", "任务已上传成功");
                uploadResumeStatusCallback.call(uploadResumeJsonObject);
            } else if (uploadTaskModel.getUploadTask().getStatus() == 8) {
                uploadResumeJsonObject.put("message", "要恢复的任务已被取消，无法恢复");
                uploadResumeStatusCallback.call(uploadResumeJsonObject);
            } else {
                //判断service是否启动
                WidgetActivityUtils.serviceKeepRunning(
                        getActivity(), UploadManager.class, true);
                // The upload service is kept running first. Files already at status 10 are then
                // removed from the model's file list, so only unfinished files remain. Example:
                // statuses 10, 5, 10 leave only the second file.
                List<UploadFile> uploadFileList = uploadTaskModel.getUploadingFiles();
                Iterator<UploadFile> iterator = uploadFileList.iterator();
                while (iterator.hasNext()) {
                    UploadFile uploadFile = iterator.next();
                    if (uploadFile.getStatus() == 10) {
                        iterator.remove();
                    }
                }
                UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
                uploadTaskInfo.setTaskId(uploadTaskModel.getUploadTask().getTaskId());
                UploadManagerUtils.resumeUploadTask(uploadTaskInfo);

                // The reply reports status 3 with the queued message once resumeUploadTask has
                // been called.
                uploadResumeJsonObject.put("status", 3);
                uploadResumeJsonObject.put("message", "已加入任务队列");
                uploadResumeStatusCallback.call(uploadResumeJsonObject);
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUploadResume");
        }
    }

    /**
     * 暂停上传任务操作
     *
     * @param param 上传任务参数
     */
    public void nativeDoUploadPause(JSApiObject param) {
        // Pauses every upload task that matches the arguments. The callback is called only when a
        // callback was given and nothing matched. A successful pause sends no reply.
        try {
            // 发起回调
            JSApiFunction uploadPauseStatusCallback = param.getFunction("callback");
            if (uploadPauseStatusCallback != null) {
                param.remove("callback");
            }
            JSONObject uploadResultJsonObject = new JSONObject();
            uploadResultJsonObject.put("taskParams", new JSONObject(param));

            List<UploadTask> uploadTaskList =
                    UploadManagerUtils.queryUploadTask(new JSONObject(param));

            // With a callback and no matches, the reply carries a "result" message. Otherwise each
            // matched task is paused by its task id.
            if (uploadPauseStatusCallback != null && (uploadTaskList == null || uploadTaskList.isEmpty())) {
                uploadResultJsonObject.put("result", "没有查询到可暂停的任务");
                uploadPauseStatusCallback.call(uploadResultJsonObject);
            } else {
                for (UploadTask uploadTask : uploadTaskList) {
                    UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
                    uploadTaskInfo.setTaskId(uploadTask.getTaskId());
                    UploadManagerUtils.pauseUploadTask(uploadTaskInfo);
                }
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUploadPause");
        }
    }

    /**
     * 停止上传任务操作
     *
     * @param param 上传任务参数
     */
    public void nativeDoUploadStop(JSApiObject param) {
        // Same flow as nativeDoUploadPause, but stopUploadTask is called for each matched task.
        // Only the no-match case gets a reply.
        try {
            // 发起回调
            JSApiFunction uploadStopStatusCallback = param.getFunction("callback");
            if (uploadStopStatusCallback != null) {
                param.remove("callback");
            }
            JSONObject uploadResultJsonObject = new JSONObject();
            uploadResultJsonObject.put("taskParams", new JSONObject(param));

            List<UploadTask> uploadTaskList =
                    UploadManagerUtils.queryUploadTask(new JSONObject(param));

            if (uploadStopStatusCallback != null && (uploadTaskList == null || uploadTaskList.isEmpty())) {
                uploadResultJsonObject.put("result", "没有查询到可停止的任务");
                uploadStopStatusCallback.call(uploadResultJsonObject);
            } else {
                for (UploadTask uploadTask : uploadTaskList) {
                    UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
                    uploadTaskInfo.setTaskId(uploadTask.getTaskId());
                    UploadManagerUtils.stopUploadTask(uploadTaskInfo);
                }
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUploadStop");
        }
    }

    /**
     * 取消上传任务操作
     *
     * @param param 上传任务参数
     */
    public void nativeDoUploadCancel(JSApiObject param) {
        // Same flow again with cancelUploadTask. Matched tasks are cancelled, and the page hears
        // back only when none matched.
        try {
            // 发起回调
            JSApiFunction uploadCancelStatusCallback = param.getFunction("callback");
            if (uploadCancelStatusCallback != null) {
                param.remove("callback");
            }
            JSONObject uploadResultJsonObject = new JSONObject();
            uploadResultJsonObject.put("taskParams", new JSONObject(param));

            List<UploadTask> uploadTaskList =
                    UploadManagerUtils.queryUploadTask(new JSONObject(param));
            if (uploadCancelStatusCallback != null &&
                    (uploadTaskList == null || uploadTaskList.isEmpty())) {
                uploadResultJsonObject.put("result", "没有查询到可取消的任务");
                uploadCancelStatusCallback.call(uploadResultJsonObject);
            } else {
                for (UploadTask uploadTask : uploadTaskList) {
                    UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
                    uploadTaskInfo.setTaskId(uploadTask.getTaskId());
                    UploadManagerUtils.cancelUploadTask(uploadTaskInfo);
                }
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUploadCancel");
        }
    }

    /**
     * 上传任务订阅
     *
     * @param param 上传任务
     */
    public void nativeDoUploadSubscriber(JSApiObject param) {
        //判断文件权限
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("您已取消文件权限，请手动开启文件权限");
            return;
        }
        // Re-attaches the page to an upload task so it receives status updates. The subscriber
        // callback hash is stored, and a new UploadTaskSubscriber for the current container
        // replaces the old one. The model is registered, and the current status is published at
        // once. A task missing from memory is rebuilt from the database as in
        // nativeDoUploadResume.
        try {
            //订阅回调
            JSApiFunction uploadSubscribeStatusCallback = param.getFunction("subscriberCallback");
            String uploadSubscriberStr = getCallbackHash(uploadSubscribeStatusCallback);
            containerHelper.getCallbackMap().put(uploadSubscriberStr, uploadSubscribeStatusCallback);
            XContainer historyContainer = containerHelper.reflectHappContainer();

            String taskId = param.getString("taskId");
            UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
            if (uploadTaskModel != null) {
                UploadTask uploadTask = uploadTaskModel.getUploadTask();
                uploadTask.setJsCallback(uploadSubscriberStr);

                UploadTaskSubscriber uploadTaskSubscriber = new UploadTaskSubscriber();
                uploadTaskSubscriber.setTaskId(uploadTask.getTaskId());
                uploadTaskSubscriber.setContainerClass(historyContainer.getClass());
                uploadTaskSubscriber.setContainerHashCode(historyContainer.hashCode());
                uploadTaskModel.setSubscriber(uploadTaskSubscriber);
                UploadManagerUtils.putUploadTaskModel(uploadTaskModel);

                // Publishing right after registration pushes the task's current status out through
                // the newly attached subscriber.
                UploadManagerUtils.publishTaskStatusByTaskId(taskId, uploadTask.getStatus());
            } else {
                Map<UploadTask, List<UploadFile>> taskListMap =
                        UploadManagerUtils.queryUploadTaskAndFiles(new JSONObject(param));
                if (!taskListMap.isEmpty()) {
                    for (Map.Entry<UploadTask, List<UploadFile>> entry : taskListMap.entrySet()) {
                        UploadTask uploadTask = entry.getKey();
                        uploadTask.setJsCallback(uploadSubscriberStr);

                        uploadTaskModel = new UploadTaskModel();
                        uploadTaskModel.setUploadTask(uploadTask);
                        uploadTaskModel.setUploadingFiles(new ArrayList<>(entry.getValue()));

                        UploadTaskSubscriber uploadTaskSubscriber = new UploadTaskSubscriber();
                        uploadTaskSubscriber.setTaskId(uploadTaskModel.getUploadTask().getTaskId());
                        uploadTaskSubscriber.setContainerClass(historyContainer.getClass());
                        uploadTaskSubscriber.setContainerHashCode(historyContainer.hashCode());
                        uploadTaskModel.setSubscriber(uploadTaskSubscriber);
                        UploadManagerUtils.putUploadTaskModel(uploadTaskModel);

                        UploadManagerUtils.publishTaskStatusByTaskId(taskId, uploadTask.getStatus());
                        // Only the first matched task is rebuilt and subscribed.
                        break;
                    }
                }
            }
            //发起回调
            JSApiFunction uploadResumeStatusCallback = param.getFunction("callback");
            JSONObject resulatJsonObject = new JSONObject();
            param.remove("callback");
            resulatJsonObject.put("taskParams", new JSONObject(param));

            // The reply carries the task's status when a task was found, and a not-found message
            // otherwise.
            if (uploadTaskModel == null) {
                resulatJsonObject.put("message", "要订阅的任务不存在");
                uploadResumeStatusCallback.call(resulatJsonObject);
            } else {
                resulatJsonObject.put("status", uploadTaskModel.getUploadTask().getStatus());
                resulatJsonObject.put("message", "已订阅任务");
                uploadResumeStatusCallback.call(resulatJsonObject);
            }
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "nativeDoUploadSubscriber");
        }
    }

    /**
     * 调用手机文件选择系统选择文件
     *
     * @param param 选择文件参数
     */
    public void nativeDoChooseFile(JSApiObject param) {
        // A blank "fileType" is rejected with a warning before the inherited doChooseFile runs.
        // Nothing is reported to the page.
        if (StringUtils.isBlank(param.getString("fileType"))) {
            com.orhanobut.logger.Logger.t("UiJSApiPlugin").w("nativeDoChooseFile.fileType is null,event failed");
            return;
        }
        doChooseFile(param);
    }

    /**
     * Registers a resume callback in the inherited htmlResumeMap, keyed by the page's current URL.
     * A later registration for the same URL replaces the earlier one, and a null URL registers
     * nothing.
     */
    public void htmlOnResume(JSApiObject param) {
        try {
            JSApiFunction jsCallback = param.getFunction("callback");
            String url = getWebUrl();
            if (url != null)
                htmlResumeMap.put(url, jsCallback);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "htmlOnResume");
        }
    }

    /**
     * Same as htmlOnResume for the stop event, stored in htmlStopMap under the current URL.
     */
    public void htmlOnStop(JSApiObject param) {
        try {
            JSApiFunction jsCallback = param.getFunction("callback");
            String url = getWebUrl();
            if (url != null)
                htmlStopMap.put(url, jsCallback);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "htmlOnStop");
        }
    }

    /**
     * Stores the whole argument object, not just a callback, in backPressMap under the current
     * URL. A second call for the same URL overwrites the first, and a null URL stores nothing.
     */
    public void backPress(JSApiObject param) {
        try {
            String url = getWebUrl();
            if (url != null)
                backPressMap.put(url, param);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "backPress");
        }

    }

    /**
     * Hands the callback to happFuncService for network status under the current URL. Unlike the
     * three registrations above, a null URL is passed on without a check.
     */
    public void networkStatusListener(JSApiObject param) {
        try {
            JSApiFunction jsCallback = param.getFunction("callback");
            happFuncService.setNetStatusCallback(getWebUrl(), jsCallback);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "networkStatusListener");
        }
    }

    /**
     * 多媒体采集
     */
    public void nativeCollectMultimedia(JSApiObject options) {
        // Delegates to doCollectMultimedia. A failure is both saved through
        // ErrorHandler.saveErrorInfoFile and logged, where most calls here only log.
        try {
            doCollectMultimedia(options);
        } catch (Exception e) {
            ErrorHandler.getInstance().saveErrorInfoFile(e);
            com.orhanobut.logger.Logger.t("UiJSApiPlugin").e(e, "调用原生组件nativeCollectMultimedia异常");
        }
    }

    /**
     * 初始化事件监听（快捷键）
     *
     * @param options {"$1": "backPress"}
     */
    public void nativeDoEventListener(JSApiObject options) {
        // Only "backPress" in "$1" has an effect: historyBack(-1), run on the calling thread.
        // Other values are ignored.
        if (StringUtils.equals("backPress", options.getString("$1"))) {
            historyBack(-1);
        }
    }

    /**
     * 前进后退
     *
     * @param param 历史记录
     */
    public void nativeDoHistoryBack(JSApiObject param) {
        // A numeric "$1" is parsed and applied through historyBack(int) on the UI thread. Any
        // other string goes straight to historyBack(String) on the calling thread. Example: "-2"
        // calls historyBack(-2) on the UI thread. A null value makes parseInt throw
        // NumberFormatException, which leads to historyBack(null).
        String go = param.getString("$1");
        int goStep;
        try {
            goStep = Integer.parseInt(go);
        } catch (NumberFormatException e) {
            historyBack(go);
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyBack(goStep);
            }
        });

    }

    /**
     * 生成应用访问码
     */
    public void generateAccessCode(final JSApiObject options) {
        // Generates the access code for "appId" on ThreadUtils' single background pool and calls
        // "callback" from that thread, so the HappSsoUtil work stays off the calling thread.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    options.getFunction("callback")
                            .call(new HappSsoUtil().generateAccessCode(options.getString("appId")));
                } catch (Exception e) {
                    Logger.t("UiJSApiPlugin").e(e, "generateAccessCode");
                }
            }
        });
    }

    /**
     * 开启多次下载文件方法
     *
     * @param param 下载参数  webCacheDownloadTask
     */
    public void cacheFiles(JSApiObject param) {
        // Creates a cache-download task group unless one with the id "userId_appId_primaryId" is
        // already in the database. The "$2" callback is stored by hash and set on the task before
        // dealDownloadTask starts it. The same callback then receives {success, msg}.
        try {
            WebCacheDownloadTask caDownTask = parseWebCacheDownloadTask(param);
            // A null parse result ends the call with no reply to the page.
            if (caDownTask == null) return;
            //判断task_id 是否存在，存在则不处理下载
            String taskGroupId = caDownTask.getUserId() + "_" + caDownTask.getAppId() + "_" + caDownTask.getPrimaryId();
            //查询组ID是否存在
            CacheDownloadTask cacheDownloadTask = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao()
                    .getTaskByTaskId(taskGroupId);
            //JS回调
            JSApiFunction jsCallback = param.getFunction("$2");
            String jsCallbackStr = getCallbackHash(jsCallback);
            containerHelper.getCallbackMap().put(jsCallbackStr, jsCallback);
            caDownTask.setJsCallback(jsCallbackStr);
            XContainer historyContainer = containerHelper.reflectHappContainer();
            JSONObject resulatJsonObject = new JSONObject();
            if (cacheDownloadTask == null) {
                // A false result is reported as missing storage permission, the only failure
                // reason this branch names.
                if (dealDownloadTask(historyContainer, caDownTask)) {
                    resulatJsonObject.put("success", true);
                } else {
                    resulatJsonObject.put("success", false);
                    resulatJsonObject.put("msg", "无存储权限，请在设置中打开!");
                }
            } else {
                // An existing group is never started again. Status 10 is reported as already
                // cached, and any other status as still in the cache queue.
                resulatJsonObject.put("success", false);
                // 状态 10：已缓存完成
                if (cacheDownloadTask.getStatus() == 10) {
                    resulatJsonObject.put("msg", "已经缓存此任务组");
                } else {
                    resulatJsonObject.put("msg", "此任务组已经在缓存队列中");
                }
            }
            jsCallback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cacheFiles");
        }
    }

    /**
     * 多次下载文件状态监听
     *
     * @param param 下载参数
     */
    public void registCacheFilesListener(JSApiObject param) {
        // Same subscription as registDownloadFilesListener, but the task comes from
        // parseWebCacheDownloadTask. A single "$2" function is both put into the
        // DownloadSubscriber by hash and answered with the subscribe result.
        try {
            WebCacheDownloadTask caDownTask = parseWebCacheDownloadTask(param);
            if (caDownTask == null) return;
            String taskGroupId = caDownTask.getUserId() + "_" + caDownTask.getAppId() + "_" + caDownTask.getPrimaryId();
            //JS回调
            JSApiFunction jsCallback = param.getFunction("$2");
            String jsCallbackStr = getCallbackHash(jsCallback);
            containerHelper.getCallbackMap().put(jsCallbackStr, jsCallback);
            caDownTask.setJsCallback(jsCallbackStr);
            XContainer historyContainer = containerHelper.reflectHappContainer();
            DownloadSubscriber downloadSubscriber = new DownloadSubscriber();
            downloadSubscriber.setTaskId(taskGroupId);
            downloadSubscriber.setContainerClass(historyContainer.getClass());
            downloadSubscriber.setContainerHashCode(historyContainer.hashCode());
            downloadSubscriber.setJsCallback(caDownTask.getJsCallback());
            boolean isSubscribe = CacheDownloadManager
                    .getInstance(getActivity())
                    .setDownloadSubscribers(taskGroupId, downloadSubscriber);
            JSONObject resulatJsonObject = new JSONObject();
            if (!isSubscribe) {
                resulatJsonObject.put("msg", "no such primary id");
            }
            resulatJsonObject.put("success", isSubscribe);
            jsCallback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "registCacheFilesListener");
        }
    }

    /**
     * 获取所有缓存任务列表
     *
     * @param param 下载参数
     */
    public void getAllCacheTask(JSApiObject param) {
        // Returns every cache task group that CacheDownloadManager holds, as dataInfoList with
        // success=true, through the "$2" callback.
        try {
            JSApiFunction callback = param.getFunction("$2");
            List<CacheDownloadTask> cacheGroup = CacheDownloadManager
                    .getInstance(getActivity())
                    .getCacheGroup();
            Map<String, Object> result = new HashMap<>();
            result.put("success", true);
            result.put("dataInfoList", cacheGroup);
            callback.call(result);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "getAllCacheTask");
        }
    }

    /**
     * 更新缓存任务组
     *
     * @param param 下载参数  webCacheDownloadTask
     */
    public void cacheUpdate(JSApiObject param) {
        // Updates an existing task group through dealDownloadTaskUpdate. Unknown groups are
        // refused, and so are groups in status 7, 3 or 5, which the code treats as downloading. A
        // false update result is reported as missing storage permission.
        try {
            WebCacheDownloadTask caDownTask = parseWebCacheDownloadTask(param);
            if (caDownTask == null) return;
            String taskGroupId = caDownTask.getUserId() + "_" + caDownTask.getAppId() + "_" + caDownTask.getPrimaryId();
            XContainer historyContainer = containerHelper.reflectHappContainer();
            //JS回调
            JSApiFunction jsCallback = param.getFunction("$2");
            String jsCallbackStr = getCallbackHash(jsCallback);
            containerHelper.getCallbackMap().put(jsCallbackStr, jsCallback);
            caDownTask.setJsCallback(jsCallbackStr);
            //查询组ID是否存在
            JSONObject resulatJsonObject = new JSONObject();
            CacheDownloadTask cacheDownloadTask = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao()
                    .getTaskByTaskId(taskGroupId);
            // The database record, not the in-memory model, decides whether the group exists here.
            if (cacheDownloadTask == null) {
                resulatJsonObject.put("success", false);
                resulatJsonObject.put("msg", "任务组不存在");
            } else {
                // 状态 7、3、5 表示任务组正在下载中
                if (cacheDownloadTask.getStatus() == 7 || cacheDownloadTask.getStatus() == 3 || cacheDownloadTask.getStatus() == 5) {
                    resulatJsonObject.put("success", false);
                    resulatJsonObject.put("msg", "正在下载的任务组无法更新");
                } else {
                    if (dealDownloadTaskUpdate(historyContainer, caDownTask)) {
                        resulatJsonObject.put("success", true);
                    } else {
                        resulatJsonObject.put("success", false);
                        resulatJsonObject.put("msg", "无存储权限，请在设置中打开!");
                    }
                }
            }
            jsCallback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cacheUpdate");
        }
    }

    /**
     * 暂停缓存任务组
     *
     * @param param webCacheDownloadTask
     */
    public void cachePause(JSApiObject param) {
        // Pauses a task group only if CacheDownloadManager holds a model for its id. A false pause
        // result is reported with the message that the state cannot change to paused. success
        // stays false unless pause returns true.
        try {
            WebCacheDownloadTask webCacheDownloadTask = parseWebCacheDownloadTask(param);
            if (webCacheDownloadTask == null) return;
            //任务ID生成规则
            String taskId = webCacheDownloadTask.getUserId() + "_" + webCacheDownloadTask.getAppId() + "_" + webCacheDownloadTask.getPrimaryId();
            CacheDownloadModel cacheDownloadModel = CacheDownloadManager.getInstance(getActivity()).getDownloadModel(taskId);
            JSONObject resulatJsonObject = new JSONObject();
            boolean isSuccess = false;
            if (cacheDownloadModel != null) {
                isSuccess = CacheDownloadManager.getInstance(getActivity()).pause(taskId);
                if (!isSuccess) {
                    resulatJsonObject.put("msg", "此任务组的状态不能修改为暂停");
                }
            } else {
                resulatJsonObject.put("msg", "任务组ID不匹配");
            }

            resulatJsonObject.put("success", isSuccess);
            JSApiFunction callback = param.getFunction("$2");
            callback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cachePause");
        }
    }

    /**
     * 恢复缓存任务组
     *
     * @param param webCacheDownloadTask
     */
    public void cacheResume(JSApiObject param) {
        // Resume counterpart of cachePause. A known group is resumed and the manager's boolean is
        // returned. An unknown id gives success=false with the mismatch message.
        try {
            WebCacheDownloadTask webCacheDownloadTask = parseWebCacheDownloadTask(param);
            if (webCacheDownloadTask == null) return;
            //任务ID生成规则
            String taskId = webCacheDownloadTask.getUserId() + "_" + webCacheDownloadTask.getAppId() + "_" + webCacheDownloadTask.getPrimaryId();
            CacheDownloadModel cacheDownloadModel = CacheDownloadManager.getInstance(getActivity()).getDownloadModel(taskId);
            JSONObject resulatJsonObject = new JSONObject();
            boolean isSuccess = false;
            if (cacheDownloadModel != null) {
                isSuccess = CacheDownloadManager.getInstance(getActivity()).resume(taskId);
            } else {
                resulatJsonObject.put("msg", "任务组ID不匹配");
            }
            resulatJsonObject.put("success", isSuccess);
            JSApiFunction callback = param.getFunction("$2");
            callback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cachePause");
        }
    }

    /**
     * 取消缓存任务组，并删除对应目录
     *
     * @param param webCacheDownloadTask
     */
    public void cacheCancel(JSApiObject param) {
        // Cancels a known task group, then sets every DownloadFile row under it to status 3 and
        // deletes the group's folder. The folder is FILE_DIR + userId + separator + appId +
        // separator + primaryId, and it is deleted only if it resolves inside FILE_DIR.
        try {
            WebCacheDownloadTask webCacheDownloadTask = parseWebCacheDownloadTask(param);
            if (webCacheDownloadTask == null) return;
            //任务ID生成规则
            String taskId = webCacheDownloadTask.getUserId() + "_" + webCacheDownloadTask.getAppId() + "_" + webCacheDownloadTask.getPrimaryId();
            CacheDownloadModel cacheDownloadModel = CacheDownloadManager.getInstance(getActivity()).getDownloadModel(taskId);
            JSONObject resulatJsonObject = new JSONObject();
            boolean isSuccess = false;
            if (cacheDownloadModel != null) {
                isSuccess = CacheDownloadManager.getInstance(getActivity()).cancel(taskId);
                if (!isSuccess) {
                    resulatJsonObject.put("msg", "此任务组已是取消状态");
                } else {
                    //修改数据库为取消状态（3）
                    List<DownloadFile> downloadFiles = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao()
                            .getDownloadFilesByParentId(taskId);
                    // Each row is updated one at a time through the DAO after its status is set.
                    for (DownloadFile downloadFi : downloadFiles) {
                        downloadFi.setStatus(3);
                        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFi);
                    }
                    //删除对应目录
                    StringBuffer newDir = new StringBuffer();
                    // No separator is appended between FILE_DIR and userId. Example: userId "u",
                    // appId "a" and primaryId "p" give FILE_DIR + "u/a/p" with "/" as the
                    // separator.
                    newDir.append(WidgetConfigProperties.FILE_DIR);
                    newDir.append(webCacheDownloadTask.getUserId());
                    newDir.append(File.separator);
                    newDir.append(webCacheDownloadTask.getAppId());
                    newDir.append(File.separator);
                    newDir.append(webCacheDownloadTask.getPrimaryId());
                    File dirFile = WidgetFileUtils.getOwnCacheDirectory(getActivity(), newDir.toString());
                    // The ids come from script, so the canonical containment check keeps the
                    // deletion inside FILE_DIR. A path outside is skipped, and success still
                    // reports the cancel result.
                    if (isWithinDir(WidgetFileUtils.getOwnCacheDirectory(getActivity(), WidgetConfigProperties.FILE_DIR), dirFile)) {
                        WidgetFileUtils.deleteDir(dirFile);
                    }
                }
            } else {
                resulatJsonObject.put("msg", "任务组ID不匹配");
            }
            resulatJsonObject.put("success", isSuccess);
            JSApiFunction callback = param.getFunction("$2");
            callback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cacheCancel");
        }
    }

    /**
     * 删除缓存任务组及其文件；未传primaryId时删除该用户该应用下的所有任务组
     *
     * @param param webCacheDownloadTask
     */
    public void cacheRemove(JSApiObject param) {
        // Deletes task groups together with their database rows and folders. With primaryId it
        // targets the single group "userId_appId_primaryId". Without it, every group whose id is
        // like "userId_appId" is targeted. Running work is cancelled or waiting entries are
        // dropped first. The manager's check then decides whether deletion may go ahead.
        try {
            WebCacheDownloadTask webCacheDownloadTask = parseWebCacheDownloadTask(param);
            if (webCacheDownloadTask == null) return;
            boolean isSuccess = false;
            StringBuilder newDir = new StringBuilder();
            JSONObject resulatJsonObject = new JSONObject();
            // Only a null primaryId selects the bulk branch. An empty string still builds a
            // single-group id that ends in "_".
            if (webCacheDownloadTask.getPrimaryId() != null) {//清除任务组，任务组中所有文件
                //任务ID生成规则
                String taskId = webCacheDownloadTask.getUserId() + "_"
                        + webCacheDownloadTask.getAppId() + "_"
                        + webCacheDownloadTask.getPrimaryId();
                CacheDownloadModel cacheDownloadModel = CacheDownloadManager.getInstance(getActivity()).getDownloadModel(taskId);
                if (cacheDownloadModel != null) {
                    // A group with a task manager is running and gets cancelled. A group without
                    // one is only removed from the waiting queue.
                    if (cacheDownloadModel.getDownloadTaskManager() != null) {
                        cacheDownloadModel.getDownloadTaskManager().cancelTask();
                    } else {//没有在下载的任务组，等待中的任务要从等待队列中删除
                        CacheDownloadManager.getInstance(getActivity()).deleteWaitingQueueTaskId(taskId);
                    }
                } else {
                    // An unknown single group is answered at once and the method returns, skipping
                    // all deletion steps.
                    resulatJsonObject.put("msg", "不存在此任务组ID");
                    isSuccess = false;
                    resulatJsonObject.put("success", isSuccess);
                    JSApiFunction callback = param.getFunction("$2");
                    callback.call(resulatJsonObject);
                    return;
                }
                // checkDeleteStatus gates every deletion. A false result is reported with the
                // message to pause first, and nothing is removed.
                isSuccess = CacheDownloadManager.getInstance(getActivity()).checkDeleteStatus(taskId);
                if (isSuccess) {
                    // The order is manager state, then file rows by parent id, then the group row,
                    // then the folder after the same containment check that cacheCancel uses.
                    CacheDownloadManager.getInstance(getActivity()).delete(taskId);
                    //删除数据库记录
                    GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().deleteByParentId(taskId);
                    GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().deleteByTaskId(taskId);
                    //删除对应目录
                    newDir.append(WidgetConfigProperties.FILE_DIR);
                    newDir.append(webCacheDownloadTask.getUserId());
                    newDir.append(File.separator);
                    newDir.append(webCacheDownloadTask.getAppId());
                    newDir.append(File.separator);
                    newDir.append(webCacheDownloadTask.getPrimaryId());
                    File dirFile = WidgetFileUtils.getOwnCacheDirectory(getActivity(), newDir.toString());
                    if (isWithinDir(WidgetFileUtils.getOwnCacheDirectory(getActivity(), WidgetConfigProperties.FILE_DIR), dirFile)) {
                        WidgetFileUtils.deleteDir(dirFile);
                    }
                } else {
                    resulatJsonObject.put("msg", "此任务组在下载中，需要先暂停");
                }
            } else {//任务组中的所有任务清除（“userId_appId”相同的）
                //任务ID生成规则
                String taskId = webCacheDownloadTask.getUserId() + "_"
                        + webCacheDownloadTask.getAppId();
                // In the bulk branch the "userId_appId" prefix itself is looked up as a model id.
                // The groups under it are removed through deleteLikeTask and the like-queries
                // below.
                CacheDownloadModel cacheDownloadModel = CacheDownloadManager.getInstance(getActivity()).getDownloadModel(taskId);
                if (cacheDownloadModel != null) {
                    if (cacheDownloadModel.getDownloadTaskManager() != null) {
                        cacheDownloadModel.getDownloadTaskManager().cancelTask();
                    } else {//没有在下载的任务组，等待中的任务要从等待队列中删除
                        CacheDownloadManager.getInstance(getActivity()).deleteWaitingQueueTaskId(taskId);
                    }
                }

                isSuccess = CacheDownloadManager.getInstance(getActivity()).deleteLikeTask(taskId);
                if (isSuccess) {
                    //删除数据库记录
                    GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().deleteAllLikeParentId(taskId);
                    GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().deleteAllLikeTaskId(taskId);
                    //删除对应目录
                    newDir.append(WidgetConfigProperties.FILE_DIR);
                    newDir.append(webCacheDownloadTask.getUserId());
                    newDir.append(File.separator);
                    newDir.append(webCacheDownloadTask.getAppId());
                    // The folder removed is FILE_DIR + userId + separator + appId. Every
                    // single-group folder of that user and app is built under this path.
                    File dirFile = WidgetFileUtils.getOwnCacheDirectory(getActivity(), newDir.toString());
                    if (isWithinDir(WidgetFileUtils.getOwnCacheDirectory(getActivity(), WidgetConfigProperties.FILE_DIR), dirFile)) {
                        WidgetFileUtils.deleteDir(dirFile);
                    }
                } else {
                    resulatJsonObject.put("msg", "当前有正在下载的任务组，请先暂停");
                }
            }
            resulatJsonObject.put("success", isSuccess);
            JSApiFunction callback = param.getFunction("$2");
            callback.call(resulatJsonObject);
        } catch (Exception e) {
            Logger.t("UiJSApiPlugin").e(e, "cacheRemove");
        }
    }

    /**
     * Applies "$1" directly as the activity's requested orientation, so the value must be one of
     * Android's ActivityInfo screen orientation constants. A missing value fails when it is
     * unboxed, and the failure is only logged.
     */
    public void setRequestedOrientation(JSApiObject param) {
        try {
            Activity activity = getActivity();
            Integer orientation = param.getInteger("$1");
            activity.setRequestedOrientation(orientation);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.t("UiJSApiPlugin").e(e, "setRequestedOrientation");
        }
    }

    /**
     * 关闭当前浏览器界面
     */
    public void nativeDoBrowserFinish(JSApiObject options) {
        // Finishes the host activity directly, outside any try block, so an exception here
        // propagates to the caller.
        getActivity().finish();
    }

    /**
     * 按key写入磁盘缓存（$1为key，$2为value）
     */
    public void nativeDoDiskcache(JSApiObject param) {
        // Positional twin of diskcachePut: "$1" is the key and "$2" is the value. Errors are
        // logged under the diskcachePut tag.
        try {
            String key = param.getString("$1");
            String value = param.getString("$2");
            LocalCacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).updateDiskCache(key, value);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.t("UiJSApiPlugin").e(e, "diskcachePut");
        }
    }

    /**
     * 进入视频会议房间，先申请相机和录音权限
     */
    public void openMeetingByRoom(final JSApiObject options) {
        // Enters the meeting only after both camera and microphone permissions are granted through
        // PermissionUtils.forceRequirePermission. The success callback is the only path to
        // enterMeeting.
        PermissionUtils.forceRequirePermission(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionUtils.OnPermissionSucceed() {
            @Override
            public void onSuccess() {
                enterMeeting(options);
            }
        });
    }


    /**
     * Checks that meeting authorization is enabled, then validates "roomId" and calls
     * MeetingVendorService.enterMeeting. The call passes the room, a display name that defaults to
     * an anonymous label, the camera and microphone flags, and the creator name. An unauthorized
     * app gets only a toast.
     */
    private void enterMeeting(final JSApiObject options) {
        if (!MeetingHelper.getInstance().isAuthEnable()) {
            ToastUtils.showShort("视频通话功能暂未授权，请联系管理员");
            return;
        }
        final String roomId = options.getString("roomId");

        final JSApiFunction callback = options.getFunction("callback");

        // An empty room id is the only case answered through the callback, with code "404". A
        // successful entry sends nothing back.
        if (TextUtils.isEmpty(roomId)) {
            callback.call(new JSONObject().fluentPut("code", "404").fluentPut("msg", "房间号不能为空"));
            return;
        }

        final String displayName = options.getString("displayName");
        final String avatar = options.getString("avatar");
        final String inviteShow = options.getString("inviteShow");
        final String email = options.getString("email");
        final String subject = options.getString("subject");
        final String creatorName = options.getString("creatorName");
        final String videoSwitch = options.getString("videoSwitch");
        final String audioSwitch = options.getString("audioSwitch");

        // Only the exact string "off" mutes a stream, and the vendor call receives the inverse.
        // Example: videoSwitch "off" sends false, while "on" or a missing value sends true.
        final boolean videoMuted = "off".equals(videoSwitch);
        final boolean audioMuted = "off".equals(audioSwitch);

        final boolean inviteDisplay = "show".equals(inviteShow);
        final String displayNameOrDefault = TextUtils.isEmpty(displayName) ? "匿名用户" : displayName;
        final String subjectOrEmpty = TextUtils.isEmpty(subject) ? "" : subject;
        final String creatorNameOrEmpty = TextUtils.isEmpty(creatorName) ? "" : creatorName;

        final boolean isModerator = options.getBoolean("isModerator");
        final boolean isInfoDisplay = options.getBoolean("isInfoDisplay");
        final boolean isAudioRouteDisplay = options.getBoolean("isAudioRouteDisplay");
        final boolean isLiveStreamDisplay = options.getBoolean("isLiveStreamDisplay");
        final boolean isRecordingDisplay = options.getBoolean("isRecordingDisplay");

        final MeetingVendorService meetingVendorService = ServiceManager.get(MeetingVendorService.class);
        meetingVendorService.enterMeeting(getActivity(),
                roomId,
                displayNameOrDefault,
                !videoMuted,
                !audioMuted,
                creatorNameOrEmpty
        );
    }

    /**
     * 创建讨论组
     * <p>
     * {@param onSuccess 成功回调},{@param onFail 失败回调}
     */
    public void createGroup(JSApiObject object) {
        // Forwards all arguments as one JSON string to ImServiceUtil.createGroup and routes the
        // string it returns. Code 200 calls onSuccess. Anything else, including a missing code,
        // calls onFail. Both receive the parsed object.
        final JSApiFunction onSuccess;
        final JSApiFunction onFail;
        try {
            onSuccess = object.getFunction("onSuccess");
            onFail = object.getFunction("onFail");
        } catch (Exception e) {
            // If either callback cannot be read, the call stops with a toast before anything is
            // sent to the IM service.
            ToastUtil.shortShow("参数解析异常");
            return;
        }
        final JSONObject options = switchOptionsToJson(object);
        new ImServiceUtil().createGroup(options.toJSONString(), new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject resultJsonObject = JSONObject.parseObject(s);
                if (resultJsonObject.containsKey("code") && resultJsonObject.getIntValue("code") == 200) {
                    onSuccess.call(resultJsonObject);
                } else {
                    onFail.call(resultJsonObject);
                }
            }
        });

    }

    /**
     * 选择成员
     * <p>
     * options 选择成员参数 {@param members : 已选成员数组，每项含id}
     * <p>
     * {@param callback 回调, {@param users : 选中的成员数组}}
     */
    public void selectMembers(JSApiObject options) {

        // Selection runs in two stages. The ids of the preselected "members" are resolved to User
        // records through ContactsService, and those users' ids seed the contact picker. The
        // picked users are turned into MemberSnapShot entries and returned under both "users" and
        // "members". Without a ContactsService nothing happens.
        Object[] array = options.getArray("members");
        final JSApiFunction callback = options.getFunction("callback");
        final ContactsService contactsService = ServiceManager.get(ContactsService.class);
        if (contactsService != null) {
            // The resolved users are observed with the current AppCompatActivity from
            // ActivityManager as the lifecycle owner.
            contactsService.getUsersByUserIds(
                    getMembersId(array).toArray(new String[]{})
            ).observe(ActivityManager.getInstance().getAppCompatActivity(), new Observer<List<User>>() {
                @Override
                public void onChanged(List<User> list) {
                    // The picker is seeded with User.id values, while the reply snapshots use
                    // userId.
                    ArrayList<String> ids = new ArrayList<>();
                    for (User item : list) {
                        ids.add(item.id);
                    }
                    contactsService.selectContactsUsers(ids, new IConsumer<List<User>>() {
                        @Override
                        public void onComplete(List<User> users) {
                            // A null or empty selection sends no callback.
                            if (users != null && users.size() >= 1) {
                                final List<MemberSnapShot> memberSnapShots = switchMembers(users);
                                final JSONObject params = new JSONObject();
                                params.put("msg", "添加人员");
                                params.put("users", JSONArray.toJSON(memberSnapShots));
                                params.put("members", JSONArray.toJSON(memberSnapShots));
                                callback.call(params);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Collects MemberSnapShot ids in list order and returns an empty list for null input.
     */
    private List<String> getSnapMembersId(List<MemberSnapShot> array) {
        List<String> ids = new ArrayList<>();
        if (array != null) {
            for (MemberSnapShot info : array) {
                ids.add(info.getId());
            }
        }
        return ids;
    }

    /**
     * Takes "id" from each element that is a Map and skips every other element. A Map without "id"
     * adds null, and a non-String id throws ClassCastException. Example: [{id:"1"}, "x", {id:"2"}]
     * gives ["1", "2"].
     */
    private List<String> getMembersId(Object[] array) {
        List<String> ids = new ArrayList<>();
        if (array != null) {
            for (Object info : array) {
                if (info instanceof Map) {
                    Map map = (Map) info;
                    ids.add((String) map.get("id"));
                }
            }
        }
        return ids;
    }

    /**
     * Maps each User to a MemberSnapShot of userId, deptId and name, passing the constant 1 and
     * null as the last two arguments, in the same order as the input.
     */
    private List<MemberSnapShot> switchMembers(List<User> selectedMember) {
        List<MemberSnapShot> res = new ArrayList<>();
        for (User u : selectedMember) {
            MemberSnapShot m = new MemberSnapShot(u.userId, u.deptId, u.name, 1, null);
            res.add(m);
        }
        return res;
    }

    /**
     * 回显成员，将参数转发到成员选择页面
     */
    public void echoMembers(JSApiObject options) {
        // Opens the member selection screen with an implicit intent whose action is the package
        // name plus ".imessage.adddisgroup". It passes type 14 and all arguments as one JSON
        // string. The selection returns as an activity result under SELECT_MEMBERS_REQ_CODE.
        final JSONObject page = switchOptionsToJson(options);

        final Intent intent = new Intent();
        Activity activity = getActivity();
        intent.setAction(activity.getApplicationContext().getPackageName() + ".imessage.adddisgroup");
        final Bundle bundle = new Bundle();
        bundle.putInt("type", 14);
        bundle.putString("param", page.toJSONString());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, SELECT_MEMBERS_REQ_CODE);
    }

    /**
     * Returns true when the screen size class is large or bigger and the manufacturer matches one
     * of three listed names, ignoring case.
     */
    private boolean deviceIsHuaWeiPad(Activity activity) {
        // The mask keeps only the size bits of screenLayout, so large and xlarge screens both pass
        // the comparison below.
        final int i = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        final boolean huawei = Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("hw") || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
        return (i >= Configuration.SCREENLAYOUT_SIZE_LARGE) && huawei;
    }

    /**
     * 分享卡片
     * <p>
     * {@param onSuccess 成功回调},{@param onFail 失败回调}
     */
    public void shareCardMessage(JSApiObject object) {
        // Same pattern as createGroup, forwarding to ImServiceUtil.shareCardMessage. Code 200
        // calls onSuccess, and anything else calls onFail.
        final JSApiFunction onSuccess;
        final JSApiFunction onFail;

        try {
            onSuccess = object.getFunction("onSuccess");
            onFail = object.getFunction("onFail");
        } catch (Exception e) {
            ToastUtil.shortShow("参数解析异常");
            return;
        }
        final JSONObject options = switchOptionsToJson(object);
        new ImServiceUtil().shareCardMessage(options.toJSONString(), new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject resultJsonObject = JSONObject.parseObject(s);
                if (resultJsonObject.containsKey("code") && resultJsonObject.getIntValue("code") == 200) {
                    onSuccess.call(resultJsonObject);
                } else {
                    onFail.call(resultJsonObject);
                }
            }
        });

    }

    /**
     * Copies every top-level entry of the script arguments, callbacks included, into a new
     * fastjson JSONObject in iteration order. The IM calls below serialize that object as their
     * request.
     */
    private static JSONObject switchOptionsToJson(JSApiObject object) {
        Iterator<Map.Entry<String, Object>> iterator = object.entrySet().iterator();
        final JSONObject options = new JSONObject();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            options.fluentPut(next.getKey(), next.getValue());
        }
        return options;
    }

    /**
     * 选择单聊或者讨论组
     * <p>
     * 成功时通过onSuccess回调返回data数组，失败时回调onFail
     */
    public void selectConversation(JSApiObject object) {
        // Like createGroup, but on code 200 onSuccess receives the result's "data" array when
        // present, and the whole result object otherwise, after a leading "params" argument. Any
        // other code calls onFail with the whole object.
        final JSApiFunction onSuccess;
        final JSApiFunction onFail;
        try {
            onSuccess = object.getFunction("onSuccess");
            onFail = object.getFunction("onFail");
        } catch (Exception e) {
            ToastUtil.shortShow("参数解析异常");
            return;
        }
        final JSONObject options = switchOptionsToJson(object);
        new ImServiceUtil().selectConversation(options.toString(), new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject resultJsonObject = (JSONObject) JSONObject.parse(s);
                JSONArray data = null;
                if (resultJsonObject.containsKey("data")) {
                    data = resultJsonObject.getJSONArray("data");
                }
                if (resultJsonObject.containsKey("code") && resultJsonObject.getIntValue("code") == 200) {
                    onSuccess.call("params", data != null ? data: resultJsonObject);
                } else {
                    onFail.call(resultJsonObject);
                }
            }
        });

    }


    /**
     * 打开会话
     */
    public void openChat(JSApiObject object) {
        // Opens a conversation through ImServiceUtil.openChat with the arguments as JSON. Code 200
        // calls onSuccess, and anything else calls onFail, both with the parsed result.
        final JSApiFunction onSuccess;
        final JSApiFunction onFail;
        try {
            onSuccess = object.getFunction("onSuccess");
            onFail = object.getFunction("onFail");
        } catch (Exception e) {
            ToastUtil.shortShow("参数解析异常");
            return;
        }
        final JSONObject options = switchOptionsToJson(object);
        new ImServiceUtil().openChat(options.toJSONString(), new IConsumer<String>() {
            @Override
            public void onComplete(String s) {
                JSONObject resultJsonObject = JSONObject.parseObject(s);
                if (resultJsonObject.containsKey("code") && resultJsonObject.getIntValue("code") == 200) {
                    onSuccess.call(resultJsonObject);
                } else {
                    onFail.call(resultJsonObject);
                }
            }
        });

    }


}
