/*
 * Conversation picker screen with custom enter and exit transitions. Its launch extras (the share
 * flag and an optional fillCType) go straight to ChooseConversationFrag. Back presses reach the
 * fragment first, and the activity is finished through ActivityUtils only when the fragment
 * declines.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyChooseConverBinding;
import com.zennotec.im.fragment.ChooseConversationFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChooseConversationAty extends BaseActivity<AtyChooseConverBinding> {
    private static final String TAG = "ChooseConversationAty";
    /**
     * Assigned in initEventAndData and dereferenced in onBackPressed.
     */
    private ChooseConversationFrag frag;

    /**
     * This overload writes no fillCType key into the bundle.
     */
    public static Intent getIntent(Context context, String isShareFile){
        Intent intent = new Intent(context, ChooseConversationAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("isShareFile",isShareFile);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntent(Context context, String isShareFile, int fillCType) {
        Intent intent = new Intent(context, ChooseConversationAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("isShareFile", isShareFile);
        bundle.putInt("fillCType",fillCType);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onDestroy() {
        // The exit transition is requested before the superclass teardown runs.
        overridePendingTransition(R.anim.emp_router_up_out, R.anim.emp_router_finish_up_in);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter transition is requested before super.onCreate runs.
        overridePendingTransition(R.anim.emp_router_up_in, R.anim.emp_router_up_in);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<AtyChooseConverBinding> getViewBindingClass() {
        return AtyChooseConverBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Superclass setup runs before the fragment is created.
        super.initEventAndData(savedInstanceState);
        frag = ChooseConversationFrag.newInstance(getIntent().getExtras());
        loadRootFragment(R.id.fl_frag_content, frag);
    }

    @Override
    public void onBackPressed() {
        // ActivityUtils.finishActivity is called with the fragment only when the fragment returns
        // false.
        if(!frag.onBackPressed()){
            ActivityUtils.finishActivity(frag);
        }
    }
}
