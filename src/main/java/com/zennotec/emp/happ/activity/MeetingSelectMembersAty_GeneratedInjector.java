/*
 * Hilt-generated interface with one method that injects dependencies into MeetingSelectMembersAty.
 */
package com.zennotec.emp.happ.activity;

public interface MeetingSelectMembersAty_GeneratedInjector {
  void injectMeetingSelectMembersAty(MeetingSelectMembersAty meetingSelectMembersAty);
}
