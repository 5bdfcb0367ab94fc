/*
 * Hilt entry point installed in ActivityComponent; its one method injects dependencies into an
 * AllMembersSearchSelectedAty instance.
 */
package com.zennotec.emp.group.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllMembersSearchSelectedAty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllMembersSearchSelectedAty_GeneratedInjector {
  void injectAllMembersSearchSelectedAty(
      AllMembersSearchSelectedAty allMembersSearchSelectedAty);
}
