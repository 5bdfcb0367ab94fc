/*
 * Hosts the group details screen. It passes the launching intent's extras to DisGroupDetailsFrag,
 * loads that fragment into view_content, and closes itself whenever anything is posted on the
 * "closeAty" event channel.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyDisGroupDetailsBinding;
import com.zennotec.emp.group.fragment.DisGroupDetailsFrag;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DisGroupDetailsAty extends BaseActivity<AtyDisGroupDetailsBinding> {

	@Override
	protected Class<AtyDisGroupDetailsBinding> getViewBindingClass() {
		return AtyDisGroupDetailsBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		// The observer is bound to this activity's lifecycle. The posted value is ignored, so any
		// post finishes the screen.
		LiveEventBus.get("closeAty").observe(this, new Observer<Object>() {
			@Override
			public void onChanged(Object s) {
				finish();
			}
		});
		loadRootFragment(R.id.view_content, DisGroupDetailsFrag.newInstance(bundle));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Instance state is deliberately not saved
	}
}
