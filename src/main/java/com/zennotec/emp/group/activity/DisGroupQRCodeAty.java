/*
 * Shows DisGroupQRCodeFrag for one group. The static startActivity packs the group id into the
 * intent, and initEventAndData forwards those extras to the fragment.
 */
package com.zennotec.emp.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.fragment.DisGroupQRCodeFrag;
import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.im.base.databinding.AtyCommonIncludeFragBinding;

public class DisGroupQRCodeAty extends BaseActivity<AtyCommonIncludeFragBinding> {

	@Override
	protected Class<AtyCommonIncludeFragBinding> getViewBindingClass() {
		return AtyCommonIncludeFragBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.view_content, DisGroupQRCodeFrag.newInstance(bundle));
	}

	/**
	 * The context only builds the explicit intent, and ActivityUtils performs the launch. The id
	 * travels under the "groupId" key.
	 */
	public static void startActivity(Context context, String groupId) {
		Intent intent = new Intent(context, DisGroupQRCodeAty.class);
		intent.putExtra("groupId", groupId);
		ActivityUtils.startActivity(intent);
	}
}
