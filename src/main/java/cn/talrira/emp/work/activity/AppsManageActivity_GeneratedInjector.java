/*
 * Hilt entry point installed in the activity component, declaring the method through which an
 * AppsManageActivity instance receives its injected dependencies.
 */
package cn.talrira.emp.work.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppsManageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppsManageActivity_GeneratedInjector {
  void injectAppsManageActivity(AppsManageActivity appsManageActivity);
}
