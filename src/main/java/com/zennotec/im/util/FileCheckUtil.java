/*
 * Supports a file picker and the opening of a server-side preview of a sent file. A checkbox tap
 * goes through checkedListener, which enforces count and size limits and posts a CheckedFileEvent
 * on the "checkedFile" LiveEventBus channel. Receivers call updateAddTv to mirror that event into
 * their own path list and button label. A preview starts at jumpToCoCallPreview, which first loads
 * the allowed suffix list if MessageApp has none cached. toPreview then checks the file's suffix,
 * and previewFile shows a waiting dialog and probes the preview URL from a shared single-thread
 * executor. The probe either hands a URL to HappService on the UI thread or dismisses the dialog
 * with a failure toast.
 */
package com.zennotec.im.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.service.common.HappService;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.model.event.CheckedFileEvent;
import com.zennotec.im.net.MessageRetrofitHelperWrap;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.portal.net.BaseLiveDataObserver;
import com.zennotec.portal.net.NetSdk;
import com.zennotec.portal.net.helper.OkhttpBuilder;
import com.zennotec.ui.dialog.WaitingDialog;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileCheckUtil {

    /**
     * Type 1 means unchecked and type 2 means checked. updateAddTv adds the path only for 2 and
     * removes it for any other type.
     */
    public static void changeCheck(int type, String filePath, int fileSize) {
        CheckedFileEvent event = new CheckedFileEvent();
        event.setType(type);
        event.setFilePath(filePath);
        event.setFileSize(fileSize);
        LiveEventBus.get("checkedFile", CheckedFileEvent.class).post(event);
    }

    /**
     * Reads checkedFilePaths and checkedFileSize but never changes them. Only the checkbox and the
     * posted event change here, so a caller that wants its list current has to apply the event, as
     * updateAddTv does.
     */
    public static void checkedListener(CheckBox cb, List<String> checkedFilePaths, int checkedFileSize, String filePath, int fileSize, int selectTotal) {
        if (cb.isChecked()) {
            // Unchecking needs no limit checks. The event is posted only if the path is listed, so
            // a tap on a path that is not listed posts nothing.
            cb.setChecked(false);
            if (checkedFilePaths.contains(filePath)) {
                changeCheck(1, filePath, fileSize);
            }
        } else {
            // The count limit is checked first. With selectTotal 9 and nine paths already listed,
            // the tap shows a toast and the box stays unchecked.
            if (checkedFilePaths.size() == selectTotal) {
                ToastUtil.shortShow("文件数量不能超过" + selectTotal);
                return;
            }
            //判断文件大小
            if (Const.SINGLE_SIZE_LIMIT != -1) {
                if (fileSize > Const.SINGLE_SIZE_LIMIT) {
                    ToastUtil.shortShow("超过单个文件大小上限！");
                    return;
                }
            }
            if (Const.TOTAL_SIZE_LIMIT != -1) {
                // Adds this file to what is already selected. For example, 8 + 3 against a total
                // limit of 10 is refused with a toast.
                if (checkedFileSize + fileSize > Const.TOTAL_SIZE_LIMIT) {
                    ToastUtil.shortShow("超过已选文件总量上限！");
                    return;
                }
            }
            // The box is checked only after the count check and both size checks have passed.
            cb.setChecked(true);
            // The event is posted only when the path is new, so a path already in the list is not
            // added twice.
            if (!checkedFilePaths.contains(filePath)) {
                changeCheck(2, filePath, fileSize);
            }
        }
    }

    public static void updateAddTv(TextView addTv, CheckedFileEvent event, List<String> checkList, int selectTotal, String startText) {
        // Same as the six-argument form, with ConversationType.SINGLE as the type.
        updateAddTv(addTv, event, checkList, selectTotal, startText, ConversationType.SINGLE);
    }

    /**
     * Applies one event to checkList, skipping a duplicate on add and an absent path on remove,
     * then shows the new count on the button.
     */
    public static void updateAddTv(TextView addTv, CheckedFileEvent event, List<String> checkList, int selectTotal, String startText, ConversationType type) {
        if (event.getType() == 2) {
            if (!checkList.contains(event.getFilePath())) {
                checkList.add(event.getFilePath());
            }
        } else  {
            if (checkList.contains(event.getFilePath())) {
                checkList.remove(event.getFilePath());
            }
        }
        setTextCount(addTv, checkList.size(), startText);
    }

    /**
     * A count of 0 shows the plain text. Otherwise the count is appended in brackets, so text "发送"
     * with count 3 gives "发送(3)".
     */
    public static void setTextCount(TextView tv, int count, String text) {
        if (count == 0) {
            tv.setText(text);
        } else  {
            tv.setText(text + "(" + count + ")");
        }
    }

    public static boolean isImageFile(String shareFileType) {
        if (!TextUtils.isEmpty(shareFileType) && "image/*".equals(shareFileType)) {
            return true;
        } else  {
            return false;
        }
    }

    /**
     * Matches only the exact string "text/plain", so a type that carries extra parameters such as
     * a charset gives false.
     */
    public static boolean isTextFile(String shareFileType) {
        if (!TextUtils.isEmpty(shareFileType) && "text/plain".equals(shareFileType)) {
            return true;
        } else {
            return false;
        }
    }

    //跳转至预览文件
    public static void jumpToCoCallPreview(Fragment fragment, String mFileId, String mFileName, String sessionId, ConversationType cType) {
        // The suffix list is fetched only when the cached one is null or empty. On success it is
        // stored in MessageApp before toPreview reads it back, so those two calls must stay in
        // that order.
        List<String> fileSuffixList = MessageApp.getInstance().getPreviewTypes();
        if (fileSuffixList == null || fileSuffixList.isEmpty()) {
            MessageRetrofitHelperWrap.getInstance().getPreviewTypes().observe(fragment, new BaseLiveDataObserver<List<String>>() {
                @Override
                public void onFail(int code, String msg) {
                    // A failed fetch shows "[code]msg" as a toast and opens nothing.
                    ToastUtils.showShort("[" + code + "]" + msg);
                }

                @Override
                public void onSuccess(List<String> strings) {
                    MessageApp.getInstance().setPreviewTypes(strings);
                    toPreview(fragment.getActivity(), mFileId, mFileName, sessionId, cType);
                }
            });
        } else  {
            toPreview(fragment.getActivity(), mFileId, mFileName, sessionId, cType);
        }
    }

    /**
     * Takes the text after the last dot and lowercases it, so "Report.PDF" gives "pdf". The file
     * is previewed only if that suffix is in the cached list. A name with no dot, or one that ends
     * in a dot, is refused.
     */
    private static void toPreview(Activity activity, String mFileId, String mFileName, String sessionId, ConversationType cType) {
        List<String> fileSuffixList = MessageApp.getInstance().getPreviewTypes();
        int index = mFileName.lastIndexOf(".");
        if (index != -1 && index < (mFileName.length() - 1)) {
            String fileSuffix = mFileName.substring(index + 1).toLowerCase();
            if (fileSuffixList.indexOf(fileSuffix) != -1) {
                previewFile(cType, sessionId, mFileId, mFileName, activity);
            } else {
                ToastUtils.showShort("不支持的文件类型");
            }
        } else {
            ToastUtils.showShort("不支持的文件类型");
        }
    }


    /**
     * Created on the first preview and reused afterwards, so the client setup for each probe runs
     * one at a time on the same thread. The request itself is then handed to OkHttp's dispatcher
     * by enqueue.
     */
    private static ExecutorService es;

    /**
     * The waiting dialog is shown on the calling thread and dismissed in openPreviewFile, or when the
     * request fails. A single chat uses "/chat/" and any other type uses "/muc/".
     */
    private static void previewFile(ConversationType cType, String sessionId, String mFileId, String mFileName, Activity activity) {
        WaitingDialog dialog = new WaitingDialog(activity, R.style.WaitDialogStyle, null);
        dialog.show();
        // For example, a single chat with session s1 and file f1 gives the server URL followed by
        // /portal-chat/api/v1/chat/s1/files/f1/actions/preview?cType= and the type's code.
        String url = NetSdk.getInstance().getServerUrl() + "/portal-chat/api/v1"+ ((cType == ConversationType.SINGLE) ? "/chat/" : "/muc/") +
                sessionId + "/files/" + mFileId + "/actions/preview?cType=" + cType.getCode();
        if (es == null) {
            es = Executors.newSingleThreadExecutor();
        }
       es.submit(new Runnable() {
            @Override
            public void run() {
                getPreviewInfo(activity, url, mFileName, dialog);
            }
        });
    }

    /**
     * Builds a new client on every call.
     */
    private static void getPreviewInfo(Activity activity, String url, String mFileName, WaitingDialog dialog) {
        try {
            URL URL =  new URL(url);
            OkHttpClient.Builder builder = new OkhttpBuilder().getBuilder();
            // Redirects are switched off so that a 301 or 302 reaches onResponse, where its
            // Location is passed on rather than followed.
            builder.followRedirects(false);
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(50, TimeUnit.SECONDS);
            builder.writeTimeout(50, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);

            // Adds every Interceptor that ServiceLoader finds, in the loader's order.
            ServiceLoader<Interceptor> serviceLoaders = ServiceLoader.load(Interceptor.class);
            for (Interceptor serviceLoader : serviceLoaders) {
                builder.addInterceptor(serviceLoader);
            }
            OkHttpClient okHttpClient = builder.build();
            // On this probe the token is sent as the "portal-token" header.
            Request request = new Request.Builder().
                    url(URL)
                    .addHeader("portal-token", NetSdk.getInstance().getToken())
                    .get().build();
            // The callbacks run on an OkHttp thread, so both outcome helpers switch to the UI
            // thread before touching the dialog.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //请求失败
                    e.printStackTrace();
                    // A network failure dismisses the dialog and shows the failure toast.
                    closePreviewDialog(dialog);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only the status code is used, and the body is never read.
                    int code = response.code();
                    response.close();
                    // Only 200, 301 and 302 open the preview; other codes dismiss the dialog with a
                    // toast. On 200 the same URL is opened with the token passed as a cookie string.
                    if (code == 200) {
                        //直接跳转
                        openPreviewFile(activity, url, "portal-token=" + NetSdk.getInstance().getToken(), mFileName, dialog);
                    } else if (code == 301 || code == 302) {
                        //重定向
                        String location = response.header("Location");
                        // The Location header can be null if it is absent. It is passed as the URL
                        // with no cookie.
                        openPreviewFile(activity, location, null, mFileName, dialog);
                    } else {
                        closePreviewDialog(dialog);
                    }
                }
            });
        }catch (Exception e) {
            // An error while building the request, such as a malformed URL, is only printed.
            // Neither closePreviewDialog nor openPreviewFile is called.
            e.printStackTrace();
        }
    }

    private static void closePreviewDialog(WaitingDialog dialog) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses the dialog only if it is still showing, but shows the failure toast in
                // every case.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showShort("文件预览失败");
            }
        });
    }

    /**
     * Dismisses the dialog first, then asks HappService to show the URL. vCookie carries the token
     * string after a 200 and is null after a redirect.
     */
    private static void openPreviewFile(Activity activity, String url, String vCookie, String mFileName, WaitingDialog dialog) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                ServiceManager.get(HappService.class).toPreviewFile(activity, url, vCookie, mFileName);
            }
        });
    }


    public static int getCountLimit(int function) {
        // Function 2 allows one file, and any other value allows nine.
        int countLimit = 9;
        if (function == 2) {
            countLimit = 1;
        }
        return countLimit;
    }

    public static String getSendText(int function) {
        // Function 2 labels the button "上传", and any other value labels it "发送".
        String sendText = "发送";
        if (function == 2) {
            sendText = "上传";
        }
        return sendText;
    }

}
