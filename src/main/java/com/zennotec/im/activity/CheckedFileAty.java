/*
 * Hosts CheckedFileFrag. getIntent packs a session id, conversation type, function code, the
 * checked file paths and a checked-file size into the launch extras, and those extras become the
 * fragment's arguments.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyCheckedFileBinding;
import com.zennotec.im.fragment.CheckedFileFrag;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CheckedFileAty extends BaseActivity<AtyCheckedFileBinding> {
    /**
     * checkedFileSize is stored as passed, not computed from checkedFilePath, so callers keep the
     * two consistent.
     */
    public static Intent getIntent(Context context, String sid, ConversationType conversationType,int function,ArrayList<String> checkedFilePath,int checkedFileSize){
        Intent intent=new Intent(context, CheckedFileAty.class);
        Bundle bundle=new Bundle();
        bundle.putString("sid",sid);
        bundle.putSerializable("type",conversationType);
        bundle.putInt("function",function);
        bundle.putStringArrayList("checked_file_path",checkedFilePath);
        bundle.putInt("checked_file_size",checkedFileSize);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected Class<AtyCheckedFileBinding> getViewBindingClass() {
        return AtyCheckedFileBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The extras are forwarded without a null check, so the fragment receives null when the
        // screen starts without them.
        loadRootFragment(R.id.fl_frag_content, CheckedFileFrag.newInstance(bundle));

    }
}
