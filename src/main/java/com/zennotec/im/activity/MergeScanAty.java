/*
 * Screen for merged messages that reuses the preview layout and passes its launch bundle,
 * unchanged, to MergeMsgFrag in the container.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyRelayPreviewBinding;
import com.zennotec.im.fragment.MergeMsgFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MergeScanAty extends BaseActivity<AtyRelayPreviewBinding> {
    /**
     * The caller's bundle becomes the extras. Unlike MergePreviewAty, this screen adds no scanMode
     * or title.
     */
    public static void startActivity(Context activity, Bundle bundle) {
        Intent intent = new Intent(activity, MergeScanAty.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected Class<AtyRelayPreviewBinding> getViewBindingClass() {
        return AtyRelayPreviewBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.container, MergeMsgFrag.newInstance(bundle));
    }
}
