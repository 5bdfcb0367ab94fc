/*
 * Hilt entry-point interface, installed in the activity component, through which the generated
 * base class injects fields into ContactsSelectionActivity.
 */
package cn.talrira.emp.contacts.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactsSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactsSelectionActivity_GeneratedInjector {
  void injectContactsSelectionActivity(ContactsSelectionActivity contactsSelectionActivity);
}
