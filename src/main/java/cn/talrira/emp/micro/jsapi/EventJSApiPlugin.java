/*
 * Passes named events between pages. on stores one handler per event name from the positional
 * arguments $1 and $2. emit forwards an event and its data to the web view of the parent page.
 * callEvent runs the handler stored under a name.
 */
package cn.talrira.emp.micro.jsapi;

import android.app.Activity;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.micro.activity.PageActivity;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.HashMap;
import java.util.Map;

@JSApiPluginAnno("event")
public class EventJSApiPlugin extends JSApiPlugin {
    private Map<String, JSApiFunction> functionMap = new HashMap<>();

    public void on(JSApiObject params) {
        String eventName = params.getString("$1");
        JSApiFunction eventHandle = params.getFunction("$2");
        // A second registration under the same name replaces the first.
        functionMap.put(eventName, eventHandle);
    }

    public void emit(JSApiObject params) {
        String eventName = params.getString("$1");
        Map data = params.getMap("$2");
        // 获取父页面
        Activity activity = ((PageActivity) getActivity()).getParentActivity();
        if (activity instanceof PageActivity) {
            ((PageActivity) activity).getWebView().callJSApiEvent(eventName, data);
        }
    }

    public void callEvent(String eventName, Map eventData) {
        JSApiFunction eventHandle = functionMap.get(eventName);
        // Events with no registered handler are ignored.
        if (eventHandle != null) {
            eventHandle.call(eventData);
        }
    }

}
