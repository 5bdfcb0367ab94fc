/*
 * Keeps a registry of JS API modules and bridges web views to them. init fills the registry on a
 * background thread from class names supplied by ComponentHelper, keyed by each module's first
 * name. register sends each module's names, methods, root flag and plugin properties to a web view
 * as JSON through callRegisterFunction. callNative finds a plugin method by reflection, turns the
 * JSON arguments into a JSApiObject, with function-id strings replaced by JSApiFunction callbacks,
 * and invokes it. register sees only the modules init has loaded so far, so init must finish
 * first. The bundled jsapi.js asset is read during init and returned by getJsApiScript.
 */
package cn.talrira.emp.micro.helper;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import cn.talrira.emp.micro.util.StringUtils;
import cn.talrira.emp.micro.view.BaseWebView;
import cn.talrira.emp.micro.view.PageWebView;
import cn.talrira.emp.service.helper.ComponentHelper;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class JSApiHelper {
    private static final String TAG = "emp-JSApiHelper";
    private static volatile JSApiHelper instance;

    /**
     * A concurrent map, because init writes it on a worker thread while register reads it
     * elsewhere. A later module with the same first name replaces the earlier one.
     */
    private Map<String, JSApiModule> jsApiModuleMap = new ConcurrentHashMap<>();
    /**
     * Null until init's worker has handled at least one class name without an exception.
     */
    private String jsApiScript;

    private JSApiHelper() {
    }

    public static JSApiHelper getInstance() {
        if (null == instance) {
            synchronized (JSApiHelper.class) {
                if (null == instance) {
                    instance = new JSApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化获取jsapi的类名
     */
    public void init(Context context) {
        // A single-thread executor runs the whole scan once, off the caller's thread, so init
        // returns before any module is loaded. The shutdown that follows lets the task finish, and
        // then the thread ends.
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.execute(() -> {
            for (String className : ComponentHelper.getInstance().getJsApiModuleClassNames()) {
                try {
                    Class<JSApiModule> p = JSApiModule.class;
                    Class c = Class.forName(className);
                    // Classes that aren't JSApiModule subtypes are not registered but still reach
                    // loadJSApiScript. A class that fails to load or instantiate is logged and
                    // skipped, and the loop goes on.
                    if (p.isAssignableFrom(c)) {
                        JSApiModule moduleObj = null;
                        moduleObj = (JSApiModule) c.newInstance();
                        jsApiModuleMap.put(moduleObj.getModuleNameList().get(0), moduleObj);
                    }
                    //加载js
                    loadJSApiScript();
                } catch (Exception e) {
                    Log.e(TAG, "init error: " + e.getMessage(), e);
                }
            }
        });
        es.shutdown();
    }

    public Map<String, JSApiModule> getJsApiModuleMap() {
        return jsApiModuleMap;
    }

    public void register(BaseWebView webView, JSApiRegisterCallback callback) {
        List<Map> registerModuleInfoList = new ArrayList<>();
        for (Map.Entry<String, JSApiModule> entry : jsApiModuleMap.entrySet()) {
            String moduleName = entry.getKey();
            JSApiModule jsApiModule = entry.getValue();

            // Each web view supplies its own plugin for every module name. The plugin is flagged
            // as a micro app only for PageWebView, and its base URL is set through the getHref
            // callback.
            JSApiPlugin jsApiPlugin = webView.getJSApiPlugin(moduleName);
            jsApiPlugin.setMicroApp(webView instanceof PageWebView);
            webView.getHref(href -> jsApiPlugin.setBaseUrl(href));

            // A module whose metadata throws is logged and left out, and the other modules still
            // register.
            try {
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("moduleNameList", jsApiModule.getModuleNameList());
                objectMap.put("methodNameList", jsApiModule.getMethodNameList());
                objectMap.put("registerToRoot", jsApiModule.registerToRoot());
                objectMap.put("properties", jsApiPlugin.getProperties());
                registerModuleInfoList.add(objectMap);
            } catch (Exception e) {
                Log.e(TAG, "register error: " + e.getMessage(), e);
            }
        }
        // Example: two modules serialize to a JSON array of two objects, each with moduleNameList,
        // methodNameList, registerToRoot and properties.
        String jsApiDataJson = JSON.toJSONString(registerModuleInfoList);
        webView.callRegisterFunction(jsApiDataJson, callback);
    }

    public String getJsApiScript() {
        return jsApiScript;
    }

    /**
     * 调用native方法
     */
    public String callNative(BaseWebView webView, JSApiPlugin jsApiPlugin, String methodName, String argsJson) {
        Log.i(TAG, "callNative: " + webView + " " + jsApiPlugin + " " + methodName + " " + argsJson);

        if (null == jsApiPlugin) {
            return null;
        }

        try {
            // The plugin method must be public, named methodName and take a single JSApiObject.
            // Otherwise getMethod throws, and the outer catch logs it and returns null.
            Method method = jsApiPlugin.getClass().getMethod(methodName, JSApiObject.class);
            JSApiObject jsApiObject = argsToJSApiObject(webView, argsJson);

            // 不具有返回值的方法
            if (method.getReturnType() == void.class) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        method.invoke(jsApiPlugin, jsApiObject);
                    } catch (Exception e) {
                        if (BuildConfigUtil.getBoolean("DEBUG")) {
                            ToastUtils.showShort(e.toString());
                        }
                        Timber.e(e);
                        Log.e(TAG, "callNative error: " + e.getMessage(), e);
                    }
                });
                return null;
            }

            // 具有返回值的方法
            try {
                Object callResult = method.invoke(jsApiPlugin, jsApiObject);
                if (null == callResult) {
                    return null;
                } else {
                    return String.valueOf(callResult);
                }
            } catch (Exception e) {
                if (BuildConfigUtil.getBoolean("DEBUG")) {
                    ToastUtils.showShort(e.toString());
                }
                Timber.e(e);
                Log.e(TAG, "callNative error: " + e.getMessage(), e);
            }
        } catch (Exception e) {
            Log.e(TAG, "callNative error: " + e.getMessage(), e);
        }
        return null;
    }



    /**
     * 把 argsJson 串转成 args 对象
     */
    private JSApiObject argsToJSApiObject(BaseWebView webView, String argsJson) {
        JSONObject args = JSON.parseObject(argsJson);
        // When parsing yields no object, the plugin still gets an empty JSApiObject instead of
        // null.
        if (null == args) {
            return new JSApiObject(new JSONObject());
        }

        addJSFunctions(webView, args);
        return new JSApiObject(args);
    }

    /**
     * add JSFunction
     */
    private void addJSFunctions(BaseWebView webView, JSONObject args) {
        // Each value is checked by its string form. Example: {"success":"$FunctionID$:7"} becomes
        // success → JSApiFunction(webView, "success", "7"), and other values stay as they are.
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            String key = entry.getKey();
            String val = String.valueOf(entry.getValue());
            if (StringUtils.startsWith(val, "$FunctionID$:")) {
                // 去掉 "$FunctionID$:" 前缀
                String jsFunctionId = val.substring(13);
                JSApiFunction jsApiFunction = new JSApiFunction(webView, key, jsFunctionId);
                args.put(key, jsApiFunction);
            }
        }
    }


    private void loadJSApiScript() {
        // Reads the bundled asset as UTF-8; the result is the same on each call from init.
        jsApiScript = ResourceUtils.readAssets2String("microapplib/lib/jsapi.js","utf-8");
    }

    public interface JSApiRegisterCallback {
        void onRegisterFinish();
    }
}
