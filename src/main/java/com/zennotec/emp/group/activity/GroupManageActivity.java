/*
 * Hosts GroupManageFrag inside lay_frag_content. It passes the launching intent's extras straight
 * through as the fragment's arguments.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyGroupManageBinding;
import com.zennotec.emp.group.fragment.GroupManageFrag;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 群聊管理
 */
@AndroidEntryPoint
public class GroupManageActivity extends BaseActivity<AtyGroupManageBinding> {
	@Override
	protected Class<AtyGroupManageBinding> getViewBindingClass() {
		return AtyGroupManageBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// A null Bundle is passed on unchanged if the intent carries no extras.
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.lay_frag_content, GroupManageFrag.newInstance(bundle));
	}
}
