/*
 * Screen that shows an image by hosting ShowImageFrag in lay_frag_content. It uses
 * AtySendImgMsgBinding as its view binding type and forwards the launching intent's extras to the
 * fragment.
 */
package com.zennotec.im.activity;

import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtySendImgMsgBinding;
import com.zennotec.im.fragment.ShowImageFrag;

public class ShowImgAty extends Hilt_ShowImgAty<AtySendImgMsgBinding> {

    @Override
    protected Class<AtySendImgMsgBinding> getViewBindingClass() {
        return AtySendImgMsgBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.lay_frag_content, ShowImageFrag.newInstance(bundle));
    }

}
