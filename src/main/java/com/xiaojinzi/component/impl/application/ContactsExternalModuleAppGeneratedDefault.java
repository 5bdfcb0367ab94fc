package com.xiaojinzi.component.impl.application;

/**
 * Module application entry whose getHost names the host "contactsExternal".
 */
public final class ContactsExternalModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "contactsExternal";
    }
}
