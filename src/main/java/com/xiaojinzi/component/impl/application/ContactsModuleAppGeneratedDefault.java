package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the component host "contacts".
 */
public final class ContactsModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "contacts";
    }
}
