/*
 * Declares a Realm library module that includes every model class of this library, so RealmManager
 * can pass it to the configuration.
 */
package cn.talrira.emp.contacts.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class ContactsModule {
}
