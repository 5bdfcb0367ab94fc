/*
 * Exposes two JavaScript-callable methods that answer a web page through the inherited success
 * path. Each reads the page's callback name from the jsCallback field of its JSON argument and
 * replies with an object holding that name under "callback" and a payload under "params". happLOI
 * always reports isSuccess true. happAllLOIs reports, for each library in
 * HAPPLibOutlet.HAPP_LIBOUTLET_INFOS, a few static build fields read by reflection from that
 * library's build config class.
 */
package com.zennotec.happ.stub.bridge;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.library.android.liboutlet.HAPPLibOutlet;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.outlet.LibInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class HAPPJsBridge extends HAPPBridge {
    public HAPPJsBridge(XContainer xContainer) {
        super(xContainer);
    }

    @JavascriptInterface
    public void happLOI(String outParams) {
        JSONObject XResult = new JSONObject();
        // Text that is not valid JSON makes fastjson throw here; a missing jsCallback key leaves
        // the callback null.
        XResult.put("callback", JSONObject.parseObject(outParams).getString("jsCallback"));
        JSONObject XResultParams = new JSONObject();
        XResultParams.put("isSuccess", true);
        XResult.put("params", XResultParams);
        success(XResult);
    }

    @JavascriptInterface
    public void happAllLOIs(String outParams) {
        JSONObject XResult = new JSONObject();
        XResult.put("callback", JSONObject.parseObject(outParams).getString("jsCallback"));
        // The payload maps each library name to its own map of field name to value text.
        XResult.put("params", packageLibsMap());
        success(XResult);
    }

    private Map<String, Map<String, String>> packageLibsMap() {
        return libsMapFactory();
    }

    private Map<String, Map<String, String>> libsMapFactory() {
        Map<String, Map<String, String>> libsMap = new HashMap<>();
        for (LibInfo info : HAPPLibOutlet.HAPP_LIBOUTLET_INFOS) {
            Map<String, String> libInfoMap = libInfoFactory(info);
            // Libraries sharing a name overwrite each other, so the last one in the list wins.
            libsMap.put(info.getLibName(), libInfoMap);
        }
        return libsMap;
    }

    private Map<String, String> libInfoFactory(LibInfo info) {
        Map<String, String> libInfoMap = new HashMap<>();
        // Only fields declared directly on the build config class are seen, not inherited ones.
        Field[] fields = info.getBuildConfig().getDeclaredFields();
        for (Field field : fields) {
            try {
                if (libInfoAttributeFilter(field.getName())) {
                    // The null receiver reads static values; an IllegalAccessException is printed
                    // and only that field is left out.
                    libInfoMap.put(field.getName(), field.get(null).toString());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return libInfoMap;
    }

    /**
     * Matching ignores case, so "NAMESPACE" passes, and the map key keeps the field's declared
     * spelling.
     */
    private boolean libInfoAttributeFilter(String fieldName) {
        if (StringUtils.equalsIgnoreCase(fieldName, "buildGitSHA")) {
            return true;
        }
        if (StringUtils.equalsIgnoreCase(fieldName, "buildGitBranch")) {
            return true;
        }
        if (StringUtils.equalsIgnoreCase(fieldName, "buildTimstamp")) {
            return true;
        }
        if (StringUtils.equalsIgnoreCase(fieldName, "buildByWho")) {
            return true;
        }
        if (StringUtils.equalsIgnoreCase(fieldName, "HAPP_VERSION")) {
            return true;
        }
        if (StringUtils.equalsIgnoreCase(fieldName, "namespace")) {
            return true;
        }
        return false;
    }
}
