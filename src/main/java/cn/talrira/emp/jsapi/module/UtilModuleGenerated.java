/*
 * Declares the "util" JS API module with two method names, sendSms and callPhone. They are served
 * by a UtilJSApiPlugin that newJSApiPlugin creates anew each time, and registerToRoot returns
 * true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.UtilJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for UtilJSApiPlugin
 */
public final class UtilModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("util");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("sendSms","callPhone");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new UtilJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
