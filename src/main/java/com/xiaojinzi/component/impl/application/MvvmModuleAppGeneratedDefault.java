package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "mvvm".
 */
public final class MvvmModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "mvvm";
    }
}
