/*
 * Hosts GroupShareFilesFrag inside lay_frag_content. It passes the launching intent's extras
 * through as the fragment's arguments.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyGroupShareFileBinding;
import com.zennotec.emp.group.fragment.GroupShareFilesFrag;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GroupShareFileAty extends BaseActivity<AtyGroupShareFileBinding> {
	@Override
	protected Class<AtyGroupShareFileBinding> getViewBindingClass() {
		return AtyGroupShareFileBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// A null Bundle is passed on as-is when the intent carries no extras.
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.lay_frag_content, GroupShareFilesFrag.newInstance(bundle));
	}
}
