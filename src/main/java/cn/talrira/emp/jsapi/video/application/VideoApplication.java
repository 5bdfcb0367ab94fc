/*
 * Registers application lifecycle hooks for the video module. Both onCreate and onDestroy are
 * empty, so nothing runs at startup or shutdown.
 */
package cn.talrira.emp.jsapi.video.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;

public class VideoApplication implements IApplicationLifecycle {

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onDestroy() {

    }
}
