/*
 * Declares the member-injection entry point for GroupShareFileAty, which Hilt components
 * implement.
 */
package com.zennotec.emp.group.activity;

public interface GroupShareFileAty_GeneratedInjector {
  void injectGroupShareFileAty(GroupShareFileAty groupShareFileAty);
}
