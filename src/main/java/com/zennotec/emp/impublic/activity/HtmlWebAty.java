package com.zennotec.emp.impublic.activity;

import android.os.Bundle;

import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.impublic.R;
import com.zennotec.emp.impublic.databinding.AtyWebBinding;
import com.zennotec.emp.impublic.fragment.HtmlWebFrag;

/**
 * Hosts a channel's article history as a web page (HtmlWebFrag) in view_content, passing the launching Intent's extras on.
 */
public class HtmlWebAty extends BaseActivity<AtyWebBinding> {

    @Override
    protected Class<AtyWebBinding> getViewBindingClass() {
        return AtyWebBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        loadRootFragment(R.id.view_content, HtmlWebFrag.newInstance(getIntent().getExtras()));
    }
}
