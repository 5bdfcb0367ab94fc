/*
 * Declares the member-injection entry point for GroupMemoActivity, which Hilt components
 * implement.
 */
package com.zennotec.emp.group.activity;

public interface GroupMemoActivity_GeneratedInjector {
  void injectGroupMemoActivity(GroupMemoActivity groupMemoActivity);
}
