/*
 * Supplies the hosting PageActivity's params map as this plugin's properties; when the activity is
 * not a PageActivity it returns null.
 */
package cn.talrira.emp.micro.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.micro.activity.PageActivity;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.Map;

@JSApiPluginAnno("params")
public class ParamsJSApiPlugin extends JSApiPlugin {
    @Override
    public Map getProperties() {
        if (getActivity() instanceof PageActivity) {
            PageActivity activity = (PageActivity) getActivity();
            return activity.getParamsMap();
        }
        return null;
    }
}
