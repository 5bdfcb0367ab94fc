package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "meeting".
 */
public final class MeetingModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "meeting";
    }
}
