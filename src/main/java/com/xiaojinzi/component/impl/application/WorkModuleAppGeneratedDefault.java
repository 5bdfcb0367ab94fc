package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "work".
 */
public final class WorkModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "work";
    }
}
