/*
 * Hosts PhotoAlbumFrag, passing the launch extras as its arguments.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.os.Bundle;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyPhotoAlbumBinding;
import com.zennotec.im.fragment.PhotoAlbumFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhotoAlbumAty extends BaseActivity<AtyPhotoAlbumBinding> {
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle=getIntent().getExtras();
        // Without extras the container stays empty rather than loading the fragment without
        // arguments.
        if (bundle != null) {
            loadRootFragment(R.id.fl_frag_content, PhotoAlbumFrag.newInstance(bundle));
        }
    }

    @Override
    protected Class<AtyPhotoAlbumBinding> getViewBindingClass() {
        return AtyPhotoAlbumBinding.class;
    }
}
