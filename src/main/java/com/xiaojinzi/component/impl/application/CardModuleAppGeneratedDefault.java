package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "card".
 */
public final class CardModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "card";
    }
}
