package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "remotefile".
 */
public final class RemotefileModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "remotefile";
    }
}
