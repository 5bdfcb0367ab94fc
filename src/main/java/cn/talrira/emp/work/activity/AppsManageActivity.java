/*
 * Activity whose content is an AppsManageFragment, passed to setContentFragment once the
 * superclass onCreate has run.
 */
package cn.talrira.emp.work.activity;

import android.os.Bundle;

import cn.talrira.emp.work.fragment.AppsManageFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppsManageActivity extends Hilt_AppsManageActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new AppsManageFragment());
    }
}
