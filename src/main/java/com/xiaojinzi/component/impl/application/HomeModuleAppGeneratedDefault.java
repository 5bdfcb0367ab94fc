package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "home".
 */
public final class HomeModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "home";
    }
}
