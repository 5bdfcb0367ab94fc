/*
 * Hilt entry point installed in the activity component, declaring the member-injection method for
 * MergeScanAty.
 */
package com.zennotec.im.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MergeScanAty_GeneratedInjector {
  void injectMergeScanAty(MergeScanAty mergeScanAty);
}
