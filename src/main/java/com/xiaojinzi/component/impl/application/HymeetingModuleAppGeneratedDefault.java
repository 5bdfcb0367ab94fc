package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "hymeeting".
 */
public final class HymeetingModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "hymeeting";
    }
}
