/*
 * Declares the member-injection entry point for SessionDetailsAty, which Hilt components
 * implement.
 */
package com.zennotec.emp.group.activity;

public interface SessionDetailsAty_GeneratedInjector {
  void injectSessionDetailsAty(SessionDetailsAty sessionDetailsAty);
}
