/*
 * Shows UserNodeFragment as the content, set after super.onCreate so the generated Hilt base has
 * injected first.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.UserNodeFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserNodeActivity extends Hilt_UserNodeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new UserNodeFragment());
    }
}
