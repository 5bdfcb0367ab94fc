/*
 * Starts the shared RecordManager when the application is created, with debug off and MP3 as the
 * initial format. Each startRecord call later sets its own format. onDestroy does nothing.
 */
package cn.talrira.emp.jsapi.voice.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

public class VoiceApplication implements IApplicationLifecycle {

    @Override
    public void onCreate(Application application) {
        RecordManager.getInstance().init(application, false);//application,debug
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);//change format ,default mp3
    }

    @Override
    public void onDestroy() {

    }
}
