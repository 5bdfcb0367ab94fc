/*
 * Opens the phone's SMS composer or dialer for a number supplied by the page; an empty number
 * instead shows a toast and reports code 1001 through onFail.
 */
package cn.talrira.emp.micro.jsapi;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Description : 工具类
 */
@JSApiPluginAnno(value = "util", registerToRoot = true)
public class UtilJSApiPlugin extends JSApiPlugin {

    public void sendSms(JSApiObject params) {
        String phoneNum = params.getString("phoneNum");
        params.getFunction("onSuccess");
        JSApiFunction onFail = params.getFunction("onFail");
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("手机号码为空");
            onFail.call(new JSONObject().fluentPut("code", 1001).fluentPut("errorMsg", "传参错误"));
            return;
        }
        // The smsto: URI fills in the recipient, and sms_body leaves the message text empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNum));
        intent.putExtra("sms_body", "");
        getActivity().startActivity(intent);
    }

    public void callPhone(JSApiObject params) {
        String phoneNum = params.getString("phoneNum");
        JSApiFunction success = params.getFunction("onSuccess");
        JSApiFunction onFail = params.getFunction("onFail");
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("手机号码为空");
            onFail.call(new JSONObject().fluentPut("code", 1001).fluentPut("errorMsg", "传参错误"));
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        getActivity().startActivity(intent);
        // Success is reported with code 200 as soon as the dialer is started, not when a call
        // happens.
        success.call(new JSONObject().fluentPut("code", 200).fluentPut("msg", "成功"));
    }

}
