/*
 * Hosts MyDisGroupFrag inside lay_frag_content. The launching intent's extras become the
 * fragment's arguments without changes.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyDisgroupMyBinding;
import com.zennotec.emp.group.fragment.MyDisGroupFrag;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyDisGroupAty extends BaseActivity<AtyDisgroupMyBinding> {

	@Override
	protected Class<AtyDisgroupMyBinding> getViewBindingClass() {
		return AtyDisgroupMyBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// A null Bundle is passed on as-is when no extras were supplied.
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.lay_frag_content, MyDisGroupFrag.newInstance(bundle));
	}
}
