/*
 * Declares the "toast" JS API module with the single method show. It is backed by a new
 * ToastJSApiPlugin on each newJSApiPlugin call.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.ToastJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for ToastJSApiPlugin
 */
public final class ToastModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("toast");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("show");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new ToastJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        // Of the modules declared beside it, only this one answers false here; what the flag
        // changes is decided by the code that reads it.
        return false;
    }
}
