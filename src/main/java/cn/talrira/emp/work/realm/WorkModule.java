/*
 * Declares a Realm library module covering every model class in this library.
 */
package cn.talrira.emp.work.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class WorkModule {
}
