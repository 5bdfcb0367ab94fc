/*
 * Opens SelectGroupMemberFrag in manager-selection mode for a multi-user conversation.
 * startActivity builds the extras, and initEventAndData adds two display flags before handing the
 * bundle to the fragment.
 */
package com.zennotec.emp.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyGroupMembersBinding;
import com.zennotec.emp.group.fragment.SelectGroupMemberFrag;
import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;

public class DisGroupSelectManagersAty extends BaseActivity<AtyGroupMembersBinding> {

	@Override
	protected Class<AtyGroupMembersBinding> getViewBindingClass() {
		return AtyGroupMembersBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		// Both flags are forced to true on top of whatever the caller passed, before the fragment
		// sees the bundle.
		bundle.putBoolean("showEmpty", true);
		bundle.putBoolean("showTopRightBtn", true);
		loadRootFragment(R.id.view_content, SelectGroupMemberFrag.newInstance(bundle));
	}

	@Override
	public void finish() {
		// Plays the slide-right animation pair whenever this screen closes.
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		super.finish();
	}

	/**
	 * The caller's bundle is copied in first. The id, the MUC type and the empty "selected" list
	 * written afterwards therefore override any same-named keys it held.
	 */
	public static void startActivity(Context context, Bundle bundle, String id) {
		Intent intent = new Intent(context, DisGroupSelectManagersAty.class);
		intent.putExtras(bundle);
		intent.putExtra("id", id);
		intent.putExtra("type", ConversationType.MUC);
		ArrayList<String> selected = new ArrayList<>();
		intent.putStringArrayListExtra("selected", selected);
		ActivityUtils.startActivity(intent);
	}
}
