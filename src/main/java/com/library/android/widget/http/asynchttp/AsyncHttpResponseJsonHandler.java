/*
 * Base handler for HTTP callbacks that turns response text into a fastjson JSONObject and hands it
 * to onAsyncSuccess or onAsyncFailure, which subclasses implement. The caller drives it through
 * onStart, progress callbacks, then onSuccess, onFailure or onCancel, and finally onFinish.
 * onStart can show a progress dialog and arm a timeout, and onFinish dismisses the dialog and
 * disarms the timeout. The timeout is a Runnable posted with a delay on a Handler, and when it
 * fires it calls cancelRequest(true). Request progress is sampled to keep a bytes-per-second
 * estimate in internetSpeed.
 */
package com.library.android.widget.http.asynchttp;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.plug.request.helper.HappOkhttpException;
import com.library.android.widget.plug.request.helper.ResponseCallback;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetDialogUtils;

import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 思想：
 * 该类用于继承
 * 默认将响应文本按json方式解析
 *
 */

public abstract class AsyncHttpResponseJsonHandler implements AsyncHttpResponseTextInterface, ResponseCallback {


    /**
     * Replaced in the constructor by a shortened class name plus the ":JHRH" suffix; setTAG can
     * override it afterwards.
     */
    protected String TAG = "BaseHandler";

    protected String description = "Send http request.";

    //当前网络速度
    private float internetSpeed = 0;

    /**
     * Epoch time in whole seconds of the last speed sample; 0 until the first sample is taken.
     */
    private long lastTime = 0;

    /**
     * Byte count at the last speed sample, used as the base for the next difference.
     */
    private long bytesWritten = 0;


    //核心超时机制
    protected boolean alert = false;
    /**
     * Must be enabled through setCoreTimeout before onStart to arm the timeout; onFinish reads it
     * again to disarm.
     */
    protected boolean coreTimeout = false;
    /**
     * Delay in milliseconds passed to postDelayed; it is read each time the timeout is armed, so
     * setCoreTimeoutLimit takes effect only if called before onStart.
     */
    private int coreTimeoutLimit = 20000;

    private Handler uiHandler = null;
    private TimeoutThread timeoutThread = null;

    /**
     * Set only when alert is true, and dismissed in onFinish.
     */
    protected ProgressDialog dialog ;
    protected ProgressBar progressBar ;


    public AsyncHttpResponseJsonHandler() {
        // A class named MyDownloadHandler (17 chars) becomes "MyDownload...:JHRH", and one named
        // JsonH becomes "JsonH:JHRH". The logged description is still the default, since no
        // subclass code has run yet.
        TAG = this.getClass().getSimpleName();
        if (TAG.length() > 10) {
            TAG = new StringBuffer().append(TAG.substring(0, 10)).append("...:").append("JHRH").toString();
        } else {
            TAG = new StringBuffer().append(TAG).append(":").append("JHRH").toString();
        }
        WidgetLogger.i(TAG, description);

        // Built here, before the other constructors assign uiHandler, so the runnable posts to a
        // main-looper Handler. The Handler constructor and setUiHandler repoint it.
        timeoutThread = new TimeoutThread(this);
    }

    public AsyncHttpResponseJsonHandler(boolean alert) {
        this();
        // Assigned after this(), which is fine because only onStart reads it, later.
        this.alert = alert;
    }

    public AsyncHttpResponseJsonHandler(ProgressBar progressBar) {
        this();
        this.progressBar = progressBar;
    }

    public AsyncHttpResponseJsonHandler(Handler handler) {
        this();
        // The timeout runnable is repointed to this Handler as well.
        this.uiHandler = handler;
        if (handler != null) {
            this.timeoutThread.handler = handler;
        }
    }

    @Override
    public boolean isBais() {
        return false;
    }

    @Override
    public void onStart() {
        if (alert) {
            // Needs a current activity from the activity stack; the dialog is kept so onFinish can
            // dismiss it.
            dialog = WidgetDialogUtils.showProgress(ActivityStackManager.getCurrentContainer().getCurrentActivity());
        }

        //启动超时管理器
        if (isCoreTimeout()) {
            timeoutThread.startTimeoutThread();
        }
        onAsyncStart();
    }

    //正常可以广泛的拿来用的方法,可以用来计算当前网速，显示百分比等
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // Time is in whole seconds, so samples within the same second are skipped and the speed
        // keeps its last value. Example: 1000 bytes at second 100, then 5000 bytes at second 102,
        // gives (5000-1000)/2 = 2000 bytes per second.
        long curTime = new Date().getTime() / 1000;
        if ((curTime - lastTime) > 0) {
            setInternetSpeed(1.0f * (bytesWritten - this.bytesWritten) / (curTime - lastTime));
            this.bytesWritten = bytesWritten;
            this.lastTime = curTime;
        }

        // Subclasses get every call, including those skipped for the speed sample.
        onAsyncProgress(bytesWritten, totalSize);
    }

    @Override
    public void onResponseProgress(long bytesWritten, long totalSize, boolean done) {
    }

    @Override
    public void onRequestProgress(long bytesWritten, long totalSize, boolean done) {
        // Request progress feeds the speed estimate; the done flag is dropped.
        this.onProgress(bytesWritten, totalSize);
    }


    @Override
    public void onFailure(int statusCode, Headers headers, String responseText, HappOkhttpException throwable) {

        AsyncHttpHelper.reset();

        // This local map shadows the description field and becomes the fallback JSON body.
        Map<String, Object> description = new HashMap<>();
        description.put("statusCode", statusCode);
        description.put("responseText", responseText);
        JSONObject resultJson = null;
        try {
            // Text that is not JSON, empty or null text included, still reaches the subclass,
            // wrapped as {statusCode, responseText, parseJson}.
            resultJson = JSONObject.parseObject(responseText);
        } catch (Exception e) {
            description.put("parseJson", "转json异常");
            resultJson = new JSONObject(description);
        }
        // A null result from parseObject gets the same fallback as a thrown parse error.
        if (resultJson == null) {
            description.put("parseJson", "转json异常");
            resultJson = new JSONObject(description);
        }
        onAsyncFailure(statusCode, headers, resultJson, throwable);
    }

    @Override
    public void onFailure(HappOkhttpException e) {
        AsyncHttpHelper.reset();
        Map<String, Object> description = new HashMap<>();
        // 490 marks a failure with no HTTP response, so headers are null and the exception text
        // takes the place of responseText.
        description.put("statusCode", 490);
        description.put("responseText", e.toString());
        JSONObject resultJson = new JSONObject(description);
        onAsyncFailure(490, null, resultJson, e);
    }

    @Override
    public void onSuccess(int statusCode, Headers headers, InputStream stream) {
    }

    @Override
    public void onSuccess(int statusCode, Headers headers, String responseText) {
        AsyncHttpHelper.reset();

        Map<String, Object> description = new HashMap<>();
        description.put("statusCode", statusCode);
        description.put("responseText", responseText);
        JSONObject resultJson = null;

        try {
            // On a parse error the subclass gets the same statusCode, responseText and parseJson
            // wrapper that onFailure builds.
            resultJson = JSONObject.parseObject(responseText);
        } catch (Exception e) {
            description.put("parseJson", "转json异常");
            resultJson = new JSONObject(description);
        }
        onAsyncSuccess(statusCode, headers, resultJson);
    }

    @Override
    public void onCancel() {
        AsyncHttpHelper.reset();
        WidgetLogger.i(TAG, "调用client.cancelAllRequests(),取消所有在发送的http请求!");
        // Zeroes the speed estimate so it does not keep a stale value after cancelling.
        setInternetSpeed(0);
        onAsyncCancel();
    }


    @Override
    public void onFinish() {

        if (dialog != null) {
            dialog.dismiss();
        }
        // Removing callbacks does nothing if the timeout already ran, so this is fine whether or
        // not it fired.
        if (coreTimeout) {
            timeoutThread.stopTimeoutThread();
        }

        onAsyncFinish();
    }


    @Override
    public void onAsyncStart() {

    }


    @Override
    public void onAsyncCancel() {

    }


    @Override
    public void onAsyncFinish() {
    }

    @Override
    public void onAsyncProgress(long bytesWritten, long totalSize) {

    }


    /**
     * Called with true by the timeout runnable; here it only logs, so subclasses can override it
     * to cancel the underlying call.
     */
    public void cancelRequest(boolean isCallOnCancle) {
        WidgetLogger.w(TAG, "正在取消本次请求");
    }

    public String getTAG() {
        return this.TAG;
    }

    public void setTAG(String tag) {
        this.TAG = tag;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getInternetSpeed() {
        return this.internetSpeed;
    }

    public void setInternetSpeed(float internetSpeed) {
        this.internetSpeed = internetSpeed;
    }

    public long getBytesWritten() {
        return this.bytesWritten;
    }

    public void setBytesWritten(int bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

    public boolean isCoreTimeout() {
        return this.coreTimeout;
    }

    public void setCoreTimeout(boolean enableCoreTimeout) {
        this.coreTimeout = enableCoreTimeout;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public void setUiHandler(Handler uiHandler) {
        // Also repoints the timeout Handler; call it before onStart, because a runnable already
        // posted stays on the old Handler and stopTimeoutThread would then remove it from the
        // wrong one.
        this.uiHandler = uiHandler;
        this.timeoutThread.handler = uiHandler;
    }

    public void setCoreTimeoutLimit(int coreTimeoutLimit) {
        this.coreTimeoutLimit = coreTimeoutLimit;
    }


    /**
     * 超时处理类
     */
    private class TimeoutThread implements Runnable {
        private AsyncHttpResponseTextInterface asyncHttp = null;
        private Handler handler = null;

        public TimeoutThread(AsyncHttpResponseTextInterface asyncHttp) {
            handler = uiHandler == null ? new Handler(Looper.getMainLooper()) : uiHandler;
            this.asyncHttp = asyncHttp;
        }

        /**
         * 超时后取消本次请求
         */
        @Override
        public void run() {
            try {
                // Prepares a Looper on the running thread if it has none, before calling
                // cancelRequest(true); any exception is logged, not rethrown.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                cancelRequest(true);
                stopTimeoutThread();
            } catch (Exception e) {
                WidgetLogger.e(TAG, e);
            }
        }

        public void startTimeoutThread() {
            // The delay is the configured limit, 20000 ms (20 s) unless set otherwise.

            WidgetLogger.i("设置最大超时", "最大超时时间是：" + coreTimeoutLimit);
            // Posts this runnable once; if onFinish runs first, stopTimeoutThread removes it and
            // cancelRequest is never called.
            handler.postDelayed(this, coreTimeoutLimit);
        }

        public void stopTimeoutThread() {
            WidgetLogger.i("设置最大超时", coreTimeoutLimit + "秒过去了，Socket超时了");
            handler.removeCallbacks(this);
        }
    }


}
