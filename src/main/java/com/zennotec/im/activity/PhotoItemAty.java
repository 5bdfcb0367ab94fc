/*
 * Screen that shows one photo item by hosting PhotoItemFrag. It names AtyPhotoItemBinding as its
 * view binding type and, during setup, passes the launching intent's extras straight into the
 * fragment it places in fl_frag_content.
 */
package com.zennotec.im.activity;

import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyPhotoItemBinding;
import com.zennotec.im.fragment.PhotoItemFrag;

public class PhotoItemAty extends Hilt_PhotoItemAty<AtyPhotoItemBinding> {

    @Override
    protected Class<AtyPhotoItemBinding> getViewBindingClass() {
        return AtyPhotoItemBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // getExtras returns null when the intent carried no extras, and that null reaches the
        // fragment factory unchanged.
        Bundle bundle = getIntent().getExtras();
        loadRootFragment(R.id.fl_frag_content, PhotoItemFrag.newInstance(bundle));
    }

}
