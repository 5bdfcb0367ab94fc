/*
 * Lets a page set the app badge count: the plugin looks up CommonService once when constructed and
 * forwards each requested count to it.
 */
package cn.talrira.emp.micro.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.common.CommonService;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.xiaojinzi.component.impl.service.ServiceManager;

@JSApiPluginAnno(value = "badge", registerToRoot = true)
public class BadgeJSApiPlugin extends JSApiPlugin {
    private CommonService commonService;

    public BadgeJSApiPlugin() {
        commonService = ServiceManager.get(CommonService.class);
    }

    public void setBadge(JSApiObject data){
        int count = data.getInteger("count");
        // The lookup may yield no service, in which case the count is dropped without any
        // callback.
        if (null!=commonService){
            commonService.setBadge(count);
        }
    }
}
