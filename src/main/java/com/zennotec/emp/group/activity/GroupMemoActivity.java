/*
 * Hosts GroupMemoFrag inside lay_frag_content. The launching intent's extras become the fragment's
 * arguments unchanged.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyGroupMemoBinding;
import com.zennotec.emp.group.fragment.GroupMemoFrag;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GroupMemoActivity extends BaseActivity<AtyGroupMemoBinding> {
	@Override
	protected Class<AtyGroupMemoBinding> getViewBindingClass() {
		return AtyGroupMemoBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// A null Bundle is passed on as-is when no extras were supplied.
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.lay_frag_content, GroupMemoFrag.newInstance(bundle));
	}
}
