/*
 * Activity that loads DisGroupAvatarFrag into view_content as its root fragment, built from the
 * launching intent's extras, with AtyCommonIncludeFragBinding as its layout binding.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.fragment.DisGroupAvatarFrag;
import com.zennotec.emp.im.base.databinding.AtyCommonIncludeFragBinding;

public class DisGroupAvatarAty extends Hilt_DisGroupAvatarAty<AtyCommonIncludeFragBinding> {
    protected Class<AtyCommonIncludeFragBinding> getViewBindingClass() {
        return AtyCommonIncludeFragBinding.class;
    }

    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.view_content, DisGroupAvatarFrag.newInstance(bundle));
    }
}
