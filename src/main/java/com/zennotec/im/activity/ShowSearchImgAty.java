/*
 * Screen that shows an image from search results by hosting ShowSearchImageFrag. It shares the
 * AtySendImgMsgBinding layout with the other viewer screens and forwards the intent's extras to
 * the fragment.
 */
package com.zennotec.im.activity;

import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtySendImgMsgBinding;
import com.zennotec.im.fragment.ShowSearchImageFrag;

public class ShowSearchImgAty extends Hilt_ShowSearchImgAty<AtySendImgMsgBinding> {

    @Override
    protected Class<AtySendImgMsgBinding> getViewBindingClass() {
        return AtySendImgMsgBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.lay_frag_content, ShowSearchImageFrag.newInstance(bundle));
    }

}
