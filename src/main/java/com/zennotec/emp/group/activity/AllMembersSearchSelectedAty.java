/*
 * Activity hosting AllMembersSearchSelectedFrag in view_content, built from the launching intent's
 * extras. The back button goes to the fragment's back method instead of the default finish, which
 * relies on initEventAndData having assigned the fragment.
 */
package com.zennotec.emp.group.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyDisGroupAllMembersBinding;
import com.zennotec.emp.group.fragment.AllMembersSearchSelectedFrag;

public class AllMembersSearchSelectedAty extends Hilt_AllMembersSearchSelectedAty<AtyDisGroupAllMembersBinding> {
    private AllMembersSearchSelectedFrag fragment;

    protected Class<AtyDisGroupAllMembersBinding> getViewBindingClass() {
        return AtyDisGroupAllMembersBinding.class;
    }

    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        fragment = AllMembersSearchSelectedFrag.newInstance(getIntent().getExtras());
        loadRootFragment(R.id.view_content, fragment);
    }

    @Override
    public void onBackPressed() {
        fragment.back();
    }
}
