/*
 * Activity that shows AllDisGroupFrag as its root fragment in lay_frag_content and passes the
 * launching intent's extras through unchanged; getViewBindingClass names AtyDisgroupMyBinding as
 * its layout binding.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyDisgroupMyBinding;
import com.zennotec.emp.group.fragment.AllDisGroupFrag;

public class AllDisGroupAty extends Hilt_AllDisGroupAty<AtyDisgroupMyBinding> {
    protected Class<AtyDisgroupMyBinding> getViewBindingClass() {
        return AtyDisgroupMyBinding.class;
    }
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        loadRootFragment(R.id.lay_frag_content, AllDisGroupFrag.newInstance(getIntent().getExtras()));
    }

}
