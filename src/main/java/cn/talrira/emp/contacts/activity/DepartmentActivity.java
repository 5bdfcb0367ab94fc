/*
 * Shows a DepartmentFragment and keeps a reference to it so back presses reach it first. The
 * activity closes only when the fragment's onBackButtonClick returns true; otherwise the fragment
 * has handled back itself.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.DepartmentFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepartmentActivity extends Hilt_DepartmentActivity {
    private DepartmentFragment departmentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(departmentFragment = new DepartmentFragment());
    }

    @Override
    public void onBackPressed() {
        boolean finish = departmentFragment.onBackButtonClick();
        if (finish) {
            super.onBackPressed();
        }
    }
}
