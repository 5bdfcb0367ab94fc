package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "base".
 */
public final class BaseModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "base";
    }
}
