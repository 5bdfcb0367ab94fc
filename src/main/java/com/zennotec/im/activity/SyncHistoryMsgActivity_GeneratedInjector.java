/*
 * Declares one method, injectSyncHistoryMsgActivity, which takes a SyncHistoryMsgActivity instance
 * to inject into.
 */
package com.zennotec.im.activity;

public interface SyncHistoryMsgActivity_GeneratedInjector {
  void injectSyncHistoryMsgActivity(SyncHistoryMsgActivity syncHistoryMsgActivity);
}
