package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "login".
 */
public final class LoginModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "login";
    }
}
