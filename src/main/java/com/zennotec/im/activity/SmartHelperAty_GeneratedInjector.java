package com.zennotec.im.activity;

/**
 * Injection hook for SmartHelperAty; Hilt calls it with the activity to fill in.
 */
public interface SmartHelperAty_GeneratedInjector {
  void injectSmartHelperAty(SmartHelperAty smartHelperAty);
}
