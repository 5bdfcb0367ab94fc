/*
 * Hilt entry point installed in the activity component, declaring the single method through which
 * a CustomizationAppManagerActivity instance receives its dependencies from the activity-scoped
 * component.
 */
package cn.talrira.emp.work.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomizationAppManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomizationAppManagerActivity_GeneratedInjector {
  void injectCustomizationAppManagerActivity(
      CustomizationAppManagerActivity customizationAppManagerActivity);
}
