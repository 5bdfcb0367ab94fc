/*
 * Declares the "work" JS API module, whose four method names all begin with "work". It is backed
 * by a new WorkJSApiPlugin on each newJSApiPlugin call, and registerToRoot returns true, as in
 * most sibling modules.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;
import cn.talrira.emp.work.jsapi.WorkJSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for WorkJSApiPlugin
 */
public final class WorkModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("work");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("workAppStore","workMyAPPs","workMyGroup","workAPPsGroups");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new WorkJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
