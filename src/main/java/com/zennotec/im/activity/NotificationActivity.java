/*
 * Hosts NotificationFrag in the content container and passes the launch extras as its arguments.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyNotificationBinding;
import com.zennotec.im.fragment.NotificationFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NotificationActivity extends BaseActivity<AtyNotificationBinding> {

    @Override
    protected Class<AtyNotificationBinding> getViewBindingClass() {
        return AtyNotificationBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The extras are passed through unchecked, so the fragment may receive null.
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.lay_frag_content, NotificationFrag.newInstance(bundle));
    }
}
