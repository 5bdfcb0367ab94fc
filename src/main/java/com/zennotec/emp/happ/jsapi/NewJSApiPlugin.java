/*
 * The "common" plugin extends the UI plugin helper with requestAuthCode. It creates the one-time
 * code on a single-thread pool and answers on the UI thread: onSuccess receives {code}, and onFail
 * receives {error} when the code is empty or generation throws. It also reports back presses as
 * not handled by returning false.
 */
package com.zennotec.emp.happ.jsapi;

import android.text.TextUtils;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.logger.Logger;
import com.zennotec.portal.net.util.HappSsoUtil;

/**
 * 常用JS API extend
 *
 */
@JSApiPluginAnno(value = "common", registerToRoot = true)
public class NewJSApiPlugin extends UiJSApiPluginAssist {

    /**
     * 获取Auth授权码（一次性）
     * @param options appKey 应用key，onSuccess 成功接口，
     *                onFail 失败接口，
     */
    public void requestAuthCode(JSApiObject options) {
        // Code generation runs on the single background pool, and both replies are posted back to
        // the UI thread.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSApiFunction success = options.getFunction("onSuccess");
                    JSApiFunction fail = options.getFunction("onFail");
                    HappSsoUtil ut = new HappSsoUtil();
                    String code = ut.generateAccessCode(options.getString("appKey"));
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty code goes to onFail, not to onSuccess.
                            if (TextUtils.isEmpty(code)) {
                                fail.call(new JSONObject().fluentPut("error", "\u83b7\u53d6authCode\u5931\u8d25"));
                            } else {
                                JSONObject data = new JSONObject().fluentPut("code", code);
                                success.call(data);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.t("UiJSApiPlugin").e(e, "requestAuthCode");
                    // onFail is read again here because the local from the try block is not in
                    // scope. It is called only when the page supplied it.
                    JSApiFunction fail = options.getFunction("onFail");
                    if (fail != null) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fail.call(new JSONObject().fluentPut("error", "\u83b7\u53d6authCode\u5931\u8d25"));
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
