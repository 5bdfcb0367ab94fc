/*
 * Declares the "storage" JS API module: one module name, eight method names (setStorage,
 * getStorage, removeStorage and clearStorage, each paired with a Global variant), a new
 * StorageJSApiPlugin for every newJSApiPlugin call, and registerToRoot answering true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.storage.StorageJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for StorageJSApiPlugin
 */
public final class StorageModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        // List.of returns an immutable list, so a caller that tries to add or remove names gets
        // UnsupportedOperationException.
        return List.of("storage");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("setStorage","setGlobalStorage","getStorage","getGlobalStorage","removeStorage","removeGlobalStorage","clearStorage","clearGlobalStorage");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new StorageJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
