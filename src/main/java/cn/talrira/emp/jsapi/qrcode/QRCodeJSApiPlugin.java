/*
 * Provides a "qrcode" JS API plugin, declared through JSApiPluginAnno with registerToRoot set,
 * with two methods. scanQRCode passes the whole request object to a QRCodeService and returns the
 * scanned text under "resultStr" to the request's success function. previewImage opens
 * PicturePagerActivity over a list of image URLs, starting at the requested one.
 */
package cn.talrira.emp.jsapi.qrcode;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.common.QRCodeService;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.xiaojinzi.component.impl.service.ServiceManager;

import cn.talrira.emp.view.PicturePagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@JSApiPluginAnno(registerToRoot = true, value = "qrcode")
public class QRCodeJSApiPlugin extends JSApiPlugin {

    /**
     * Looked up once, when the plugin instance is constructed, and reused for every scan that
     * instance handles.
     */
    private QRCodeService codeService = ServiceManager.get(QRCodeService.class);

    public void scanQRCode(JSApiObject object) {
        object.getString("desc");
        object.getInteger("needResult");
        object.getStringArray("scanType");
        JSApiFunction function = object.getFunction("success");
        codeService.scanQRCode(object, result -> {
            Map<String, String> map = new HashMap<>();
            map.put("resultStr", result);
            function.call(map);
        });
    }

    public void previewImage(JSApiObject object) {
        String current = object.getString("current");
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(object.getStringArray("urls")));
        // indexOf gives -1 when current is null or not in urls, so the pager then starts at the
        // first image. For example, with urls [a, b, c], current "b" opens at index 1 and current
        // "z" opens at 0.
        PicturePagerActivity.showImageList(getActivity(), null, urls, Math.max(urls.indexOf(current), 0));
    }

}
