/*
 * Declares the member-injection entry point for GroupMembersAty, which Hilt components implement.
 */
package com.zennotec.emp.group.activity;

public interface GroupMembersAty_GeneratedInjector {
  void injectGroupMembersAty(GroupMembersAty groupMembersAty);
}
