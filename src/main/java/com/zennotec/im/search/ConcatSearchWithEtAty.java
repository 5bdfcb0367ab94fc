/*
 * Hosts one search fragment in the activity's content container, hands back presses to it, and
 * closes without an exit animation.
 */
package com.zennotec.im.search;

import android.os.Bundle;

import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.im.R;
import com.zennotec.im.databinding.AtySearchWithEtBinding;
import com.zennotec.im.search.frag.ConcatSearchWithEtFrag;

public class ConcatSearchWithEtAty  extends BaseActivity<AtySearchWithEtBinding>{

    private ConcatSearchWithEtFrag frag;

    /**
     * Back presses go only to the fragment. The default handling is never called here, so a press
     * does nothing when there is no fragment.
     */
    @Override
    public void onBackPressed() {
        if(frag!=null){
            frag.onBackPressed();
        }
    }

    @Override
    protected Class<AtySearchWithEtBinding> getViewBindingClass() {
        return AtySearchWithEtBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        frag = new ConcatSearchWithEtFrag();
        loadRootFragment(R.id.lay_frag_content,frag);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }
}
