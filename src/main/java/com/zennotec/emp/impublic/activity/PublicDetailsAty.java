package com.zennotec.emp.impublic.activity;

import android.os.Bundle;

import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.impublic.R;
import com.zennotec.emp.impublic.databinding.AtyPublicDetailsBinding;
import com.zennotec.emp.impublic.fragment.PublicDetailsFrag;

/**
 * Hosts the detail page of a public account (PublicDetailsFrag) in view_content, passing the launching Intent's extras on.
 */
public class PublicDetailsAty extends BaseActivity<AtyPublicDetailsBinding> {

    @Override
    protected Class<AtyPublicDetailsBinding> getViewBindingClass() {
        return AtyPublicDetailsBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        loadRootFragment(R.id.view_content, PublicDetailsFrag.newInstance(getIntent().getExtras()));
    }
}
