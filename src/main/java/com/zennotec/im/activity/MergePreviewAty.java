/*
 * Preview screen for merged messages. It sizes its container to 80% of the app screen width and
 * 90% of its height, and tags the arguments with scanMode "preview" and a title taken from
 * MessageApp. It then hosts MergeMsgFrag in that container.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyRelayPreviewBinding;
import com.zennotec.im.fragment.MergeMsgFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MergePreviewAty extends BaseActivity<AtyRelayPreviewBinding> {

    public static void startActivity(Context activity) {
        ActivityUtils.startActivity(new Intent(activity, MergePreviewAty.class));
    }

    @Override
    protected Class<AtyRelayPreviewBinding> getViewBindingClass() {
        return AtyRelayPreviewBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Missing extras become an empty bundle so the preview keys can still be set.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("scanMode", "preview");
        bundle.putString("title", MessageApp.getInstance().getMergeTitle());

        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();

        View view = findViewById(R.id.container);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For a 1080 by 2160 app screen the container becomes 864 by 1944; the int casts drop any
        // fraction.
        params.width = (int) (width * 0.8);
        params.height = (int) (height * 0.9);
        view.setLayoutParams(params);

        // The augmented bundle is written back to the intent so that later reads of the extras see
        // the same scanMode and title as the fragment.
        getIntent().putExtras(bundle);
        loadRootFragment(R.id.container, MergeMsgFrag.newInstance(bundle));
    }
}
