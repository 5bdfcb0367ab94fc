/*
 * Hilt entry-point interface, installed in the activity component, whose one method injects fields
 * into SearchSubscribeActivity for the generated base.
 */
package cn.talrira.emp.contacts.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSubscribeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchSubscribeActivity_GeneratedInjector {
  void injectSearchSubscribeActivity(SearchSubscribeActivity searchSubscribeActivity);
}
