/*
 * Exposes a page-callable waterMark action that reads the content string from the call's data and
 * hands it to WaterMarkManager as the watermark text.
 */
package cn.talrira.emp.micro.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import me.aurelion.x.ui.view.watermark.WaterMarkManager;

@JSApiPluginAnno(value = "app", registerToRoot = true)
public class AppJSApiPlugin extends JSApiPlugin {

    public void waterMark(JSApiObject data) {
        String content = data.getString("content");
        WaterMarkManager.setText(content);
    }
}
