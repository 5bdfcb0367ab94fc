/*
 * File picker screen. getIntent packs a target id, a conversation type and one of the FUNCTION_
 * codes into the extras. The screen then hosts ChooseFileFrag with those extras and gives the
 * fragment the first chance to handle back.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyChooseFileBinding;
import com.zennotec.im.fragment.ChooseFileFrag;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChooseFileAty extends BaseActivity<AtyChooseFileBinding> {

    /**
     * Codes stored under the "function" key: 0 send file, 1 send image, 2 upload file.
     */
    public static final int FUNCTION_SEND_FILE = 0;
    public static  final int FUNCTION_SEND_IMG =1;
    public static  final int FUNCTION_UPLOAD_FILE =2;
    private ChooseFileFrag frag;

    public static Intent getIntent(Context context, String groupId, ConversationType conversationType, int function){
        Intent intent=new Intent(context, ChooseFileAty.class);
        Bundle bundle=new Bundle();
        // The group id is stored under "sid", the same key CheckedFileAty uses.
        bundle.putString("sid",groupId);
        bundle.putSerializable("type",conversationType);
        bundle.putInt("function",function);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle args = getIntent().getExtras();
        // Without extras, no fragment is created and frag stays null.
        if (args != null) {
            frag=ChooseFileFrag.newInstance(args);
            loadRootFragment(R.id.lay_frag_content, frag);
        }
    }

    @Override
    protected Class<AtyChooseFileBinding> getViewBindingClass() {
        return AtyChooseFileBinding.class;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the fragment returns false.
        if(!frag.onBackPressed())
        super.onBackPressed();
    }
}
