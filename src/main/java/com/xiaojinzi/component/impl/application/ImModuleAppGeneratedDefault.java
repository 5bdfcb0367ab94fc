package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "im".
 */
public final class ImModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "im";
    }
}
