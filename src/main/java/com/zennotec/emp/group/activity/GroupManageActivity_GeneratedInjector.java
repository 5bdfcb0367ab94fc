/*
 * Declares the member-injection entry point for GroupManageActivity, which Hilt components
 * implement.
 */
package com.zennotec.emp.group.activity;

public interface GroupManageActivity_GeneratedInjector {
  void injectGroupManageActivity(GroupManageActivity groupManageActivity);
}
