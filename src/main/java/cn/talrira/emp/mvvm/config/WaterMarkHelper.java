/*
 * Holds the app-wide watermark settings: the drawing style given to WaterMarkManager, an on/off
 * switch, the set of module names that should show a watermark, and the watermark text. init sets
 * the style once from an Application. initConfig reads a JSON config, stores the switch and module
 * list, and picks the text according to water_mark_type. For the xunfei type the text is fetched
 * over HTTP on a background thread and applied only when a non-empty result arrives. Callers then
 * use isWaterMarkEnabled and isModuleEnabled to decide whether a screen draws the watermark.
 */
package cn.talrira.emp.mvvm.config;

import android.app.Application;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.Set;

import me.aurelion.x.ui.view.watermark.WaterMarkInfo;
import me.aurelion.x.ui.view.watermark.WaterMarkManager;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * 添加水印全局统一设置类
 */
public class WaterMarkHelper {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile WaterMarkHelper instance;

    private boolean waterMarkEnabled;
    /**
     * Only grows: initConfig adds names but never clears the set, so calling it again keeps names
     * from earlier configs.
     */
    private Set<String> moduleNames = new HashSet<>();

    public static WaterMarkHelper getInstance() {
        if (instance == null) {
            synchronized (WaterMarkHelper.class) {
                if (instance == null) {
                    instance = new WaterMarkHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Text size and the horizontal and vertical spacing are given in dp and converted to pixels
     * for the current device; the text is drawn rotated by -20 degrees and centred.
     */
    public void init(Application application) {
        WaterMarkManager.setInfo(WaterMarkInfo.create()
                .setDegrees(-20)
                .setTextSize(ViewUtils.dpToPx(application, 14))
                .setTextColor(Color.parseColor("#22666666"))
                .setTextBold(false)
                .setDx(ViewUtils.dpToPx(application, 60))
                .setDy(ViewUtils.dpToPx(application, 120))
                .setAlign(Paint.Align.CENTER)
                .generate());
    }

    public void initConfig(JSONObject jsonObject) {
        // getBooleanValue gives false when the key is missing, so watermarks are off unless the
        // config turns them on.
        this.waterMarkEnabled = jsonObject.getBooleanValue("water_mark");
        String moduleName = jsonObject.getString("water_mark_module");
        if (StringUtils.isNotBlank(moduleName)) {
            // The split does not trim, so "chat, webview" stores " webview" and
            // isModuleEnabled(webview) returns false.
            for (String s : moduleName.split(",")) {
                moduleNames.add(s);
            }
        }

        String type = jsonObject.getString("water_mark_type");
        // A missing or unknown type leaves the current text unchanged.
        if ("extraContent".equals(type)) { //附加内容
            WaterMarkManager.setText(jsonObject.getString("water_mark_extra_content"));
        } else if ("name+username".equals(type)) { //姓名+用户账号
            // Depends on EmpInfoHelper already holding the user; with no user, the text is not
            // set.
            UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                WaterMarkManager.setText(userInfo.name + userInfo.username);
            }
        } else if ("name+mobile".equals(type)) { //姓名+手机号后四位
            UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                // For example, name "Li" and mobile "5550001234" give "Li1234"; an empty mobile
                // gives just the name, and a mobile shorter than four characters is used whole.
                WaterMarkManager.setText(userInfo.name + (StringUtils.isEmpty(userInfo.mobile) ? "" : StringUtils.right(userInfo.mobile, 4)));
            }
        } else if ("xunfei".equals(type)) { //讯飞
            UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                this.setXunfeiMark(jsonObject, userInfo);
            }
        }
    }

    private void setXunfeiMark(JSONObject jsonObject, UserInfo userInfo) {
        // No request is made when the URL key is missing or empty.
        String xunfeiUrl = jsonObject.getString("water_mark_xunfei_url");
        if (!TextUtils.isEmpty(xunfeiUrl)) {
            // executeBySingle runs the blocking request off the caller's thread. Cancellation and
            // failure are ignored, which leaves the old text in place.
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return getXunfeiMark(xunfeiUrl, userInfo);
                }

                @Override
                public void onSuccess(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        WaterMarkManager.setText(result);
                    }
                }


                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });

        }
    }

    private String getXunfeiMark(String xunfeiUrl, UserInfo userInfo) {
        String result = "";
        // Reuses the app's shared OkHttpClient, so its existing settings apply to this request as
        // well.
        OkHttpClient client = RetrofitManager.getInstance().getOkHttpClient();
        // The JSON body carries appId and employeeCode, where employeeCode is the user's id.
        JSONObject params = new JSONObject()
                .fluentPut("appId", "YOUR_APP_ID")
                .fluentPut("employeeCode", userInfo.id);
        RequestBody body = RequestBody.create(
                MediaType.get("application/json"),
                params.toJSONString()
        );
        Request request = new Request.Builder()
                .url(xunfeiUrl)
                .post(body)
                .build();
        Call call = client.newCall(request);
        // execute blocks, which is why this method runs only inside the background task;
        // try-with-resources closes the response.
        try (Response response = call.execute()) { //同步请求
            if (response.isSuccessful() && response.body() != null) {
                String string = response.body().string();
                Logger.d("getXunfeiMark=" + string);
                JSONObject jsonObject = (JSONObject) JSONObject.parse(string);
                // Only a code of 200 in the JSON body returns data. A non-success HTTP status,
                // another code, a missing code (its null fails on unboxing) or a body that is not
                // an object all return the empty string, which onSuccess ignores.
                if (200 == jsonObject.getInteger("code")) {
                    result = jsonObject.getString("data");
                }
            }
        } catch (Exception e) {
            Logger.e(e, "getXunfeiMark 出现异常：" + e.getMessage());
        }
        return result;
    }

    public boolean isWaterMarkEnabled() {
        return waterMarkEnabled;
    }

    /**
     * Matches the enum constant's name exactly, so names in the config are case-sensitive, for
     * example "groupChat".
     */
    public boolean isModuleEnabled(ModuleNameType type) {
        return moduleNames.contains(type.toString());
    }

    /**
     * The constant names are the exact strings expected in water_mark_module.
     */
    public enum ModuleNameType {
        chat,
        groupChat,
        addressbook,
        webview
    }
}
