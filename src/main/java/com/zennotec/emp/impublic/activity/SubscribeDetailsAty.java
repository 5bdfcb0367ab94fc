package com.zennotec.emp.impublic.activity;

import android.os.Bundle;

import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.impublic.R;
import com.zennotec.emp.impublic.databinding.AtySubscribeDetailsBinding;
import com.zennotec.emp.impublic.fragment.SubscribeDetailsFrag;

/**
 * Hosts the detail page of a subscription channel with its latest articles (SubscribeDetailsFrag) in view_content, passing the launching Intent's extras on.
 */
public class SubscribeDetailsAty extends BaseActivity<AtySubscribeDetailsBinding> {

    @Override
    protected Class<AtySubscribeDetailsBinding> getViewBindingClass() {
        return AtySubscribeDetailsBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        loadRootFragment(R.id.view_content, SubscribeDetailsFrag.newInstance(getIntent().getExtras()));
    }
}
