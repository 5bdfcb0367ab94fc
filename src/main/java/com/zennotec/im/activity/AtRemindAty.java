/*
 * Screen that hosts AtSelectFrag for one group. The group id arrives in the launch intent under
 * the "groupId" key, and the fragment is loaded into the content container only when that id is
 * present.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyAtRemindBinding;
import com.zennotec.im.fragment.AtSelectFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AtRemindAty extends BaseActivity<AtyAtRemindBinding> {

    private String gid;

    @Override
    protected Class<AtyAtRemindBinding> getViewBindingClass() {
        return AtyAtRemindBinding.class;
    }

    /**
     * Builds the launch intent; the "groupId" key must match the one read back in
     * initEventAndData.
     */
    public static Intent newInstance(Context activity, String gid) {
        Intent intent=new Intent(activity,AtRemindAty.class);
        intent.putExtra("groupId",gid);
        return intent;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        gid = getIntent().getStringExtra("groupId");
        // With a null or empty group id the screen stays blank, because no fragment is loaded.
        if(TextUtils.isEmpty(gid))
        {
            return;
        }
        AtSelectFrag atSelectFrag = AtSelectFrag.newInstance(gid);
        loadRootFragment(R.id.fl_frag_content,atSelectFrag);
    }
}
