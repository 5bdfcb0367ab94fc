/*
 * Declares injectLoginLogActivity as an ActivityComponent entry point; the component implements it
 * to inject a LoginLogActivity's members.
 */
package cn.talrira.emp.more.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginLogActivity_GeneratedInjector {
  void injectLoginLogActivity(LoginLogActivity loginLogActivity);
}
