/*
 * Shows DepartmentDetailsFragment as the content. The fragment is set right after super.onCreate,
 * so the generated Hilt base has injected its dependencies first.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.DepartmentDetailsFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepartmentDetailsActivity extends Hilt_DepartmentDetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new DepartmentDetailsFragment());
    }

    public static void startActivity() {

    }
}
