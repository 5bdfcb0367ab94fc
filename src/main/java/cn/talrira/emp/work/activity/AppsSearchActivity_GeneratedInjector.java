/*
 * Hilt entry point installed in the activity component, declaring the method through which an
 * AppsSearchActivity instance receives its injected dependencies.
 */
package cn.talrira.emp.work.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppsSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppsSearchActivity_GeneratedInjector {
  void injectAppsSearchActivity(AppsSearchActivity appsSearchActivity);
}
