/*
 * Hilt entry point installed in the activity component, declaring the member-injection method for
 * ChooseConversationAty.
 */
package com.zennotec.im.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseConversationAty_GeneratedInjector {
  void injectChooseConversationAty(ChooseConversationAty chooseConversationAty);
}
