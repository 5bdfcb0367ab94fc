/*
 * Hilt entry point installed in ActivityComponent; its one method injects dependencies into an
 * AllMembersSearchAty instance.
 */
package com.zennotec.emp.group.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllMembersSearchAty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllMembersSearchAty_GeneratedInjector {
  void injectAllMembersSearchAty(AllMembersSearchAty allMembersSearchAty);
}
