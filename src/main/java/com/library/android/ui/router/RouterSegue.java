/*
 * Starts a registered Activity by router name. It parses a JSON parameter string, strips a fixed
 * set of control keys, and copies the remaining entries into Intent extras. The target class comes
 * from RouterTable. When built from a Context that is not an Activity it adds
 * FLAG_ACTIVITY_NEW_TASK. With target "_blank" it also finishes the Activity it was built with. An
 * unknown name, or a router with no class, starts nothing.
 */
package com.library.android.ui.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang.StringUtils;

public class RouterSegue {

    public static final String ACTIVITY_HOLD_TARGET = "_self";

    public static final String ACTIVITY_FINISH_TARGET = "_blank";

    private Activity activity;

    /**
     * Always set, while activity is set only by the Activity constructor, so only that form can
     * finish the caller.
     */
    private Context context;

    public RouterSegue(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public RouterSegue(Context context) {
        this.context = context;
    }

    /**
     * 打开本地Activity
     * @param routerName 路由名称
     * @param params 跳转参数（key-value键值对形式）
     * @param target 是否销毁当前Activity {@link #ACTIVITY_FINISH_TARGET} 表示销毁
     */
    public void openNativeActivity(String routerName, String params, String target) {
        JSONObject nativeParams = null;
        // Null, empty or whitespace-only params give an empty object; any other text is parsed as
        // a JSON object.
        if (StringUtils.isBlank(params)) {
            nativeParams = new JSONObject();
        }
        else {
            nativeParams = JSONObject.parseObject(params);
        }
        //移除不需要传递给Activity的参数
        if (nativeParams.containsKey("dispatchData")) {
            nativeParams.remove("dispatchData");
        }
        if (nativeParams.containsKey("GMO")) {
            nativeParams.remove("GMO");
        }
        if (nativeParams.containsKey("_callbackProxy")) {
            nativeParams.remove("_callbackProxy");
        }
        if (nativeParams.containsKey("type")) {
            nativeParams.remove("type");
        }
        if (nativeParams.containsKey("pushState")) {
            nativeParams.remove("pushState");
        }
        Intent intent = new Intent();
        //将非Activity调用setFlags()
        if (this.context != null && (!(this.context instanceof Activity))) {
            // Android requires NEW_TASK when startActivity is called from a Context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (this.context != null) {
            Router router = RouterTable.getRouter(routerName);
            Class clazz = null;
            if (router != null) { clazz = router.getClazz(); }
            if (clazz != null) {
                intent.setClass(this.context, clazz);
                for (String key : nativeParams.keySet()) {
                    // getString turns each value into text, so {"id":5} becomes the extra "id" =
                    // "5".
                    String value = nativeParams.getString(key);

                    if (StringUtils.endsWithIgnoreCase(key, "blockUiFlag")
                            || StringUtils.endsWithIgnoreCase(key, "blockUiFullScreenFlag")
                            || StringUtils.endsWithIgnoreCase(key, "blockUICancelable")
                    ) {
                        // A key ending in one of these names, in any letter case, becomes a
                        // boolean extra. "pageBlockUiFlag":"TRUE" gives true, while "1" or any
                        // other text gives false.
                        intent.putExtra(key, Boolean.parseBoolean(value));
                    }
                    else {
                        intent.putExtra(key, value);
                    }
                }
                context.startActivity(intent);
                //目标为_blank时同时销毁当前Activity
                if (StringUtils.equalsIgnoreCase(ACTIVITY_FINISH_TARGET, target) && this.activity != null) {
                    this.activity.finish();
                }
            }
        }
    }

}
