/*
 * Shows an AppsSearchFragment as its content. A back key press posts true on the KEY_FETCH event
 * bus channel before the normal key handling runs, so observers of that key can react to leaving
 * the search screen.
 */
package cn.talrira.emp.work.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.talrira.emp.work.fragment.AppsSearchFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppsSearchActivity extends Hilt_AppsSearchActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new AppsSearchFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            LiveEventBus.get("KEY_FETCH", Boolean.class).post(true);
        }
        return super.onKeyDown(keyCode, event);
    }
}
