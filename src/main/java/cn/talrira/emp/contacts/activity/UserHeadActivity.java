/*
 * Shows UserHeadFragment under a black status bar. Dark status-bar text is switched off so the
 * light text stays readable against black; both bar settings are made before the fragment is set.
 */
package cn.talrira.emp.contacts.activity;

import android.graphics.Color;
import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.UserHeadFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 用户头像
 */
@AndroidEntryPoint
public class UserHeadActivity extends Hilt_UserHeadActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColorInt(Color.BLACK);
        setStatusBarDarkFont(false);
        setContentFragment(new UserHeadFragment());
    }
}
