/*
 * Declares the member-injection entry point for DisGroupDetailsAty, which Hilt components
 * implement.
 */
package com.zennotec.emp.group.activity;

public interface DisGroupDetailsAty_GeneratedInjector {
  void injectDisGroupDetailsAty(DisGroupDetailsAty disGroupDetailsAty);
}
