/*
 * Screen that shows a web page for the smart helper. It asks a WebFragmentService, found through
 * ServiceManager, for a web fragment, gives it a fixed URL and display flags, and puts it over the
 * whole content area. The back key sends the task to the background instead of closing the screen.
 */
package com.zennotec.im.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.mvvm.base.AnimationType;
import cn.talrira.emp.service.microapp.WebFragmentService;

import com.blankj.utilcode.util.FragmentUtils;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class SmartHelperAty extends Hilt_SmartHelperAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is looked up at runtime by interface, so this class depends only on
        // WebFragmentService and not on how the fragment is built.
        WebFragmentService webFragmentService = ServiceManager.get(WebFragmentService.class);
        Fragment fragment = webFragmentService.createWebFragment();
        Bundle bundle = new Bundle();
        // The web fragment reads these argument keys, so they must match the names it expects.
        // backMode toBackground matches this activity's own back behaviour.
        bundle.putString("url","https://helper.example:8843");
        bundle.putBoolean("isHomeTab", false);
        bundle.putBoolean("isFullScreen", false);
        bundle.putBoolean("topRightBtnHide", true);
        bundle.putString("backMode", "toBackground");
        fragment.setArguments(bundle);

        // Replacing into android.R.id.content fills the window's root content view, so this
        // activity needs no layout or binding of its own.
        FragmentUtils.replace(getSupportFragmentManager(), fragment, android.R.id.content);
    }

    @Override
    protected void initBeforeOnCreate() {
        // This runs before onCreate, so the down-to-up transition is set before the window
        // appears.
        setAnimation(AnimationType.DownToUp);
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) moves the whole task behind others even when this activity is not
        // its root. The activity stays alive and the web page keeps its state.
        moveTaskToBack(true);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
