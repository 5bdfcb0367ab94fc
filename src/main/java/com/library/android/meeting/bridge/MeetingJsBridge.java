/*
 * Exposes meeting and member-picking actions to the web page through @JavascriptInterface methods
 * that each take a JSON string. Joining a room checks camera and audio permissions, the shared
 * MeetingHelper authorization flag and a non-empty roomId, and reports failures through error()
 * with the callback id taken from the request. The group and picker methods pass the raw string to
 * activities found by app-specific actions. Those started for result come back through
 * onActivityResult, which turns the returned data into a success callback.
 */
package com.library.android.meeting.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.library.android.meeting.helper.MeetingHelper;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.plug.permission.PermissionsManager;
import com.library.android.widget.plug.permission.PermissionsResultAction;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.library.android.widget.utils.settings.WidgetPermissionsChecker;
import com.zennotec.portal.net.util.ImServiceUtil;

import java.io.Serializable;

public class MeetingJsBridge extends MeetingBridge implements Serializable {
    /**
     * Result code the picker activities are expected to return; onActivityResult compares
     * resultCode with this value, not with Activity.RESULT_OK.
     */
    private static final int RESULT_OK = 256;
    /**
     * Shared by createDisGroup, selectMembers and echoMembers, so onActivityResult cannot tell
     * them apart and relies on the callback id inside the returned data.
     */
    public static final int SELECT_MEMBERS_REQ_CODE = 257;
    public MeetingJsBridge(XContainer container){
        super(container);
    }

    /**
     * 加入会议
     */
    @JavascriptInterface
    public void openMeetingByRoom(final String data){
        final JSONObject jsonObject = JSONObject.parseObject(data);
        // A missing permission ends the call here: the error is reported at once and the
        // permission request runs on its own, so if the user then grants access, the page has to
        // call again.
        if(WidgetPermissionsChecker.lacksPermissions(getContainer().getCurrentActivity(), Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)){
            WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消相机和音视频权限，请手动开启");
            JSONObject errorObj = createErrorData(jsonObject, "用户权限不足");
            requestPermission(jsonObject);
            error(errorObj);
            return;
        }
        // When authorization is off only an alert is shown; no error callback reaches the page.
        if(!MeetingHelper.getInstance().isAuthEnable()){
            WidgetDialogUtils.showAlert(getContainer().getCurrentActivity(), "提示",
                    "视频通话功能暂未授权，请联系管理员");
            return;
        }
        // TextUtils.isEmpty covers both a missing roomId key and an empty value.
        if(TextUtils.isEmpty(jsonObject.getString("roomId"))){
            JSONObject errorObj = createErrorData(jsonObject, "房间号不能为空");
            error(errorObj);
            return;
        }
        ImServiceUtil imServiceUtil = new ImServiceUtil();
        imServiceUtil.enterMeeting(getContainer().getCurrentActivity() ,jsonObject);
    }

    /**
     * Granting leads to no further step here; a denial reports the same permission error through
     * the request's error callback.
     */
    private void requestPermission( JSONObject params){
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                getContainer().getCurrentActivity(),
                new String[]{ Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(final String permission) {
                        WidgetDialogUtils.showToastText(getContainer().getCurrentActivity(), "您已取消相机和音视频权限，请手动开启");
                        JSONObject errorObj = createErrorData(params, "用户权限不足");
                        error(errorObj);
                    }
                });
    }
    /**
     * 创建临时群
     */
    @JavascriptInterface
    public void createDisGroup(final String data) {
        Intent intent = new Intent();
        Activity cur = getContainer().getCurrentActivity();
        // The action is the app's package name plus a suffix, so it resolves only to an activity
        // declaring that action; if none does, starting it throws ActivityNotFoundException.
        intent.setAction(cur.getApplicationContext().getPackageName() +".imessage" +".middlejs");
        Bundle bundle = new Bundle();
        // The only extras are the type value and the page's unparsed string; the methods below use
        // the same layout with other type values.
        bundle.putInt("type", 12);
        bundle.putString("param", data);
        intent.putExtras(bundle);
        cur.startActivityForResult(intent, SELECT_MEMBERS_REQ_CODE);
    }

    /**
     * 创建临时群并进入会议
     */
    @JavascriptInterface
    public void createDisAndToMeeting(final String data) {
        if(!MeetingHelper.getInstance().isAuthEnable()){
            WidgetDialogUtils.showAlert(getContainer().getCurrentActivity(), "提示",
                    "视频通话功能暂未授权，请联系管理员");
            return;
        }
        Intent intent = new Intent();
        Activity cur = getContainer().getCurrentActivity();
        intent.setAction(cur.getApplicationContext().getPackageName() +".imessage" +".adddisgroup");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 13);
        bundle.putString("param", data);
        intent.putExtras(bundle);
        // Started without a request code, so no result comes back through onActivityResult and
        // this method never triggers a success callback.
        cur.startActivity(intent);
    }

    /**
     * 选人
     */
    @JavascriptInterface
    public void selectMembers(final String data){
        Intent intent = new Intent();
        Activity cur = getContainer().getCurrentActivity();
        intent.setAction(cur.getApplicationContext().getPackageName() +".imessage" +".adddisgroup");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 11);
        bundle.putString("param", data);
        intent.putExtras(bundle);
        cur.startActivityForResult(intent, SELECT_MEMBERS_REQ_CODE);
    }

    /**
     * 选人（带回显）
     */
    @JavascriptInterface
    public void echoMembers(final String data){
        Intent intent = new Intent();
        Activity cur = getContainer().getCurrentActivity();
        intent.setAction(cur.getApplicationContext().getPackageName() +".imessage" +".adddisgroup");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 14);
        bundle.putString("param", data);
        intent.putExtras(bundle);
        cur.startActivityForResult(intent, SELECT_MEMBERS_REQ_CODE);
    }

    /**
     * Failure carries a type and message, success a callback id; extending Serializable lets an
     * implementation travel in an Intent extra or Bundle.
     */
    public interface CreateRoomResult extends Serializable{
        void onFail(String type, String errMsg);

        void onSuccess(String callbackId);
    }

    /**
     * 判断当前设备是不是 HUAWEI Pad
     */
    private boolean deviceIsHuaWeiPad(Activity context) {
        // The masked size class must be large or bigger, so a normal phone layout fails, and the
        // manufacturer must match one of three names ignoring case; both tests must pass.
        boolean judgeWindowBit = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        boolean judgeMobileManufacturer = (Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("hw") || "HONOR".equalsIgnoreCase(Build.MANUFACTURER));
        return judgeWindowBit && judgeMobileManufacturer;
    }

    private JSONObject createErrorData(JSONObject dataObj, String msg){
        // The callback id is read from the request's error key; if the page sent none, callback is
        // null.
        String callbackId = dataObj.getString("error");
        JSONObject result = new JSONObject();
        JSONObject errJson = new JSONObject();
        errJson.put("success", false);
        errJson.put("msg", msg);
        errJson.put("name", "paramError");
        // params is a JSON string, not an object; for example, error id cb7 gives callback cb7 and
        // params holding success false, the message and name paramError as text.
        String jsonResult = JSONObject.toJSONString(errJson);
        result.put("callback", callbackId);
        result.put("params", jsonResult);
        return result;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_MEMBERS_REQ_CODE && resultCode == RESULT_OK) {
            // The returned intent must carry a JSON string under data that includes the callback
            // id; for example, {callback: cb3, members: [...]} becomes callback cb3 with params
            // set to the text of {members: [...]}.
            String dataJson = data.getStringExtra("data");
            JSONObject dataObj = JSONObject.parseObject(dataJson);
            String callback = dataObj.getString("callback");
            JSONObject res = new JSONObject();
            res.put("callback", callback);
            dataObj.remove("callback");
            res.put("params",JSONObject.toJSONString(dataObj));
            success(res);
        }
        // The base bridge still sees every result, including ones forwarded above.
        return super.onActivityResult(requestCode, resultCode, data);
    }
}
