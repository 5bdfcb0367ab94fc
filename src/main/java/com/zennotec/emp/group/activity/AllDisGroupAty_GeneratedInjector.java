/*
 * Hilt entry point installed in ActivityComponent; its one method injects dependencies into an
 * AllDisGroupAty instance.
 */
package com.zennotec.emp.group.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllDisGroupAty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllDisGroupAty_GeneratedInjector {
  void injectAllDisGroupAty(AllDisGroupAty allDisGroupAty);
}
