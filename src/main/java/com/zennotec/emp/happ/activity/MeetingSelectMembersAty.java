/*
 * Activity that adds nothing of its own; all its behavior comes from the
 * Hilt_MeetingSelectMembersAty superclass.
 */
package com.zennotec.emp.happ.activity;

import android.os.Bundle;

public class MeetingSelectMembersAty extends Hilt_MeetingSelectMembersAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
