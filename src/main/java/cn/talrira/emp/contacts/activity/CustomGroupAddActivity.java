/*
 * Shows CustomGroupAddFragment as the content, set only after super.onCreate so the generated Hilt
 * base has done its injection.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.CustomGroupAddFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomGroupAddActivity extends Hilt_CustomGroupAddActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new CustomGroupAddFragment());
    }
}
