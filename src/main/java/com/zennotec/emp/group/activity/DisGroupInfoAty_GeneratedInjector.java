/*
 * Declares the member-injection entry point for DisGroupInfoAty, which Hilt components implement.
 */
package com.zennotec.emp.group.activity;

public interface DisGroupInfoAty_GeneratedInjector {
  void injectDisGroupInfoAty(DisGroupInfoAty disGroupInfoAty);
}
