/*
 * Declares the "system" JS API module, whose only method name, deviceInfo, is served by
 * CommonBaseJSApiPlugin. The module name and the plugin class name differ here. newJSApiPlugin
 * builds a fresh instance on every call, and registerToRoot returns true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.common.CommonBaseJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for CommonBaseJSApiPlugin
 */
public final class SystemModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("system");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("deviceInfo");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new CommonBaseJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
