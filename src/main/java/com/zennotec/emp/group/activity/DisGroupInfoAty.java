/*
 * Hosts DisGroupInfoFrag in the shared single-fragment layout. It hands the fragment exactly the
 * extras the activity was launched with.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.fragment.DisGroupInfoFrag;
import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.im.base.databinding.AtyCommonIncludeFragBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DisGroupInfoAty extends BaseActivity<AtyCommonIncludeFragBinding> {

	@Override
	protected Class<AtyCommonIncludeFragBinding> getViewBindingClass() {
		return AtyCommonIncludeFragBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// getExtras yields null when the launching intent has no extras, and that null is passed
		// on unchanged.
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.view_content, DisGroupInfoFrag.newInstance(bundle));
	}
}
