/*
 * Declares the "window" JS API module: six method names covering alerts, the title, the right
 * button, closing, opening and pageLifecycleListener. They are handled by a WindowJSApiPlugin
 * built fresh for each newJSApiPlugin call, with registerToRoot true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.WindowJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for WindowJSApiPlugin
 */
public final class WindowModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("window");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("alert","setTitle","setRightButton","close","open","pageLifecycleListener");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new WindowJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
