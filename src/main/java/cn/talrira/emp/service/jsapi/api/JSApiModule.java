/*
 * Describes a group of JavaScript API methods: the module names and method names it serves, a
 * factory for a fresh JSApiPlugin, and a registerToRoot flag.
 */
package cn.talrira.emp.service.jsapi.api;

import java.util.List;

public interface JSApiModule {
    List<String> getModuleNameList();
    List<String> getMethodNameList();
    JSApiPlugin newJSApiPlugin();
    boolean registerToRoot();
}
