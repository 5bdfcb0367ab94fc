package com.zennotec.portal.net.util;

import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * One-time access codes for H5 apps, from the server's OAuth code (getOauthCode). Blocks until
 * the server answers: callers run it off the main thread.
 */
public class HappSsoUtil {

    /**
     * Returns "" when the code could not be got.
     */
    public String generateAccessCode(String appId) {
        try {
            JSONObject data = HttpCallback.to(RetrofitManager.getInstance().httpApi().getOauthCode()).get();
            return data == null || data.getString("oauthCode") == null ? "" : data.getString("oauthCode");
        } catch (Exception e) {
            Logger.t("HappSsoUtil").e(e, "generateAccessCode appId=" + appId);
            return "";
        }
    }
}
