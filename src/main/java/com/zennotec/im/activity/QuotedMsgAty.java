/*
 * Screen that hosts QuotedMsgFrag inside the shared AtyCommonIncludeFragBinding layout. The
 * fragment is built from the launching intent's extras and loaded into view_content, so this
 * activity only forwards the extras.
 */
package com.zennotec.im.activity;

import android.os.Bundle;

import com.zennotec.emp.im.base.databinding.AtyCommonIncludeFragBinding;
import com.zennotec.im.R;
import com.zennotec.im.fragment.QuotedMsgFrag;

public class QuotedMsgAty extends Hilt_QuotedMsgAty<AtyCommonIncludeFragBinding> {

    @Override
    protected Class<AtyCommonIncludeFragBinding> getViewBindingClass() {
        return AtyCommonIncludeFragBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Every extra the caller put on the intent is forwarded as is, and the fragment reads its
        // own keys from the bundle.
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.view_content, QuotedMsgFrag.newInstance(bundle));
    }

}
