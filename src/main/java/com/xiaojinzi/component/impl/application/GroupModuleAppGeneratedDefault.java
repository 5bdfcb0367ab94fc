package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "group".
 */
public final class GroupModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "group";
    }
}
