package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "more".
 */
public final class MoreModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "more";
    }
}
