/*
 * Hosts SessionDetailsFrag with the launching intent's extras as its arguments. The activity
 * closes itself whenever any value is posted on the "closeAty" event channel.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtySessionDetailsBinding;
import com.zennotec.emp.group.fragment.SessionDetailsFrag;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SessionDetailsAty extends BaseActivity<AtySessionDetailsBinding> {

	@Override
	protected Class<AtySessionDetailsBinding> getViewBindingClass() {
		return AtySessionDetailsBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// The observer is registered before the fragment loads and lives as long as this
		// activity's lifecycle. Any post finishes the screen, whatever the value.
		LiveEventBus.get("closeAty").observe(this, new Observer<Object>() {
			@Override
			public void onChanged(Object s) {
				finish();
			}
		});
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.view_content, SessionDetailsFrag.newInstance(bundle));
	}
}
