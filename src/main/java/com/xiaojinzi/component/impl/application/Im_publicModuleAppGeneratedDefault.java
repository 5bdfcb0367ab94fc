package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "im-public".
 */
public final class Im_publicModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "im-public";
    }
}
