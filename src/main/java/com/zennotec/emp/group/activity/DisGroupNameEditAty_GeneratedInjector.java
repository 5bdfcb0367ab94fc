/*
 * Declares the member-injection entry point for DisGroupNameEditAty, which Hilt components
 * implement.
 */
package com.zennotec.emp.group.activity;

public interface DisGroupNameEditAty_GeneratedInjector {
  void injectDisGroupNameEditAty(DisGroupNameEditAty disGroupNameEditAty);
}
