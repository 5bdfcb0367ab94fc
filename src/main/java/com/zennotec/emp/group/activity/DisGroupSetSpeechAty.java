/*
 * Shows DisGroupSetSpeechFrag for one group. startActivity merges the caller's bundle with the
 * group id, and initEventAndData passes the resulting extras to the fragment.
 */
package com.zennotec.emp.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.fragment.DisGroupSetSpeechFrag;
import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.im.base.databinding.AtyCommonIncludeFragBinding;

public class DisGroupSetSpeechAty extends BaseActivity<AtyCommonIncludeFragBinding> {

	@Override
	protected Class<AtyCommonIncludeFragBinding> getViewBindingClass() {
		return AtyCommonIncludeFragBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.view_content, DisGroupSetSpeechFrag.newInstance(bundle));
	}

	/**
	 * The caller's bundle is applied before "groupId", so the id argument wins over any "groupId"
	 * already in that bundle.
	 */
	public static void startActivity(Context context, Bundle bundle, String id) {
		Intent intent = new Intent(context, DisGroupSetSpeechAty.class);
		intent.putExtras(bundle);
		intent.putExtra("groupId", id);
		ActivityUtils.startActivity(intent);
	}
}
