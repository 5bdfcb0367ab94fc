/*
 * Shows the call's msg string as a short native toast through ToastUtils.
 */
package cn.talrira.emp.micro.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.blankj.utilcode.util.ToastUtils;

@JSApiPluginAnno("toast")
public class ToastJSApiPlugin extends JSApiPlugin {

    public void show(JSApiObject params){
        ToastUtils. showShort(params.getString("msg"));
    }
}
