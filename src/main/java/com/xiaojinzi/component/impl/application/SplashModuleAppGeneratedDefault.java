package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "splash".
 */
public final class SplashModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "splash";
    }
}
