/*
 * Hilt entry point installed in ActivityComponent; its one method injects dependencies into a
 * DisGroupAllManagersAty instance.
 */
package com.zennotec.emp.group.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisGroupAllManagersAty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DisGroupAllManagersAty_GeneratedInjector {
  void injectDisGroupAllManagersAty(DisGroupAllManagersAty disGroupAllManagersAty);
}
