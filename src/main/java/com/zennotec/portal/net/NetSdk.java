/*
 * Process-wide singleton holding network settings: the app context, a token supplier and the
 * server URL, which is split into host, port and an SSL flag. It also holds setter-controlled
 * flags for encryption, system header params and request logging on errors. getContext returns
 * null and getToken returns null until initSDK has run.
 */
package com.zennotec.portal.net;

import android.content.Context;
import android.util.Log;

import com.tencent.mmkv.MMKV;

/**
 * 网络请求SDK
 *
 * Application 中初始化
 *
 */
public class NetSdk {

    private Context context;
    private TokenSupplier supplier;
    private boolean useSsl;
    private boolean encrypt;
    //是否在Header上携带系统隐藏的参数配置
    private boolean includeSystem = false;
    //打印错误日志执行请求体
    private boolean errorLogShowRequest = false;

    private String serverAddr = "";
    private int serverPort = 0;
    private static final String TAG = "NetSdk";

    private NetSdk() {
    }

    private static volatile NetSdk instance;

    /**
     * Double-checked locking on the volatile field creates exactly one instance even when threads
     * race.
     */
    public static NetSdk getInstance() {
        if (instance == null) {
            synchronized (NetSdk.class) {
                if (instance == null) {
                    instance = new NetSdk();
                }
            }
        }
        return instance;
    }

    public void initSDK(Context context, String url, TokenSupplier supplier) {
        // The context is kept from the first call only; the supplier and URL are replaced, and
        // MMKV.initialize runs on every call.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        this.supplier = supplier;
        MMKV.initialize(this.context);
        setServerUrl(url);
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setHttpEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public Context getContext() {
        return context;
    }

    /**
     * There is no caching: the supplier is asked every time.
     */
    public String getToken() {
        if(supplier!=null){
            return supplier.returnToken();
        }
        return null;
    }

    public boolean isIncludeSystem() {
        return includeSystem;
    }

    public void setIncludeSystem(boolean includeSystem) {
        this.includeSystem = includeSystem;
    }

    public void setErrorLogShowRequest(boolean errorLogShowRequest) {
        this.errorLogShowRequest = errorLogShowRequest;
    }

    public boolean isErrorLogShowRequest() {
        return errorLogShowRequest;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public int getServerPort() {
        return serverPort;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    private String serverUrl;

    private void setServerUrl(String serverUrl) {
        Log.i(TAG, "serverUrl url= " + serverUrl);
        try {
            useSsl = serverUrl.startsWith("https://");
            String[] split = serverUrl.split("://")[1].split("/")[0].split(":");
            serverAddr = split[0];
            serverPort = Integer.parseInt(split[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        this.serverUrl = serverUrl;
    }
}
