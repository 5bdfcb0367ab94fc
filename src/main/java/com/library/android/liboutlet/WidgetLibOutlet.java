/*
 * Sets up this library module. initLib stores the application, starts logging and registers a
 * foreground/background listener that initializes the recorder on every switch to the foreground.
 * It then loads two property files, makes the download and upload broadcast actions unique to the
 * app by prefixing its package name, builds a fixed list of nine plug outlets, initializes each in
 * list order and registers one JS bridge. terminalLib terminates the same plugs in the same order
 * and empties the list. getLibInfo reports name, version and build config on top of the base info.
 */
package com.library.android.liboutlet;

import android.app.Application;

import com.library.android.widget.BuildConfig;
import com.library.android.widget.application.ApplicationLifecycleCallback;
import com.library.android.widget.browser.bridge.RequestJsBridge;
import com.library.android.widget.http.delegate.ForwardHttpPlugOutlet;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;
import com.library.android.widget.outlet.basic.PlugOutlet;
import com.library.android.widget.plug.download.DownloadManagerConstants;
import com.library.android.widget.plug.download.delegate.DownloadPlugOutlet;
import com.library.android.widget.plug.file.delegate.FilePlugOutlet;
import com.library.android.widget.plug.log.delegate.LogPlugOutlet;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.delegate.RecorderPlugOutlet;
import com.library.android.widget.plug.request.delegate.RequestPlugOutlet;
import com.library.android.widget.plug.retimer.delegate.RetimerPlugOutlet;
import com.library.android.widget.plug.upload.UploadConstants;
import com.library.android.widget.plug.upload.delegate.UploadPlugOutlet;
import com.library.android.widget.utils.delegate.UtilsPlugOutlet;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;
import com.zennotec.happ.sdk.log.LogUtils;

import java.util.ArrayList;

public class WidgetLibOutlet extends AbstractLibOutlet {

    /**
     * Filled by initCurrentLibPlug and emptied by terminalLib; insertion order is the order in
     * which plugs are both initialized and terminated.
     */
    private ArrayList<PlugOutlet> plugOutlets = new ArrayList<>();
    private Application mApplication;


    @Override
    public int getPriority() {
        return 99;
    }


    @Override
    public void initLib(Application application, String namespace) {
        // Must be assigned first, because initCurrentLibPlug, called later in this method, reads
        // the package name from it.
        this.mApplication = application;
        LogUtils.init(application);

        ApplicationLifecycleCallback.init(application);
        // The recorder init below runs on every switch to the foreground, not just once per
        // process.
        ApplicationLifecycleCallback.get().addListener(new ApplicationLifecycleCallback.Listener() {
            @Override
            public void onBecameForeground() {
                // 录屏初始化
                Recorder.getInstance().init();
                WidgetLogger.d("当前程序切换到前台");
            }

            @Override
            public void onBecameBackground() {
                WidgetLogger.d("当前程序切换到后台");
            }
        });

        //读取配置文件
        initPlugZennotecProperties();
        initPlugWidgetsProperties();

        //初始化模块Plug
        initCurrentLibPlug();
        // Every plug receives the same application and namespace this lib was given.
        for (PlugOutlet plug : plugOutlets) {
            plug.initPlug(application, namespace);
        }
        //初始化模块bridge
        initCurrentLibBridge();
    }

    private void initPlugZennotecProperties() {
        WidgetPropertiesUtils.init(OutletCenter.getHappOutlet().getApplication(), "config.properties");
    }

    private void initPlugWidgetsProperties(){
        WidgetPropertiesUtils.init(OutletCenter.getHappOutlet().getApplication(), "widgets/widgets-config.properties");
    }


    @Override
    public void initCurrentLibPlug() {
        //初始化下载广播
        if (!DownloadManagerConstants.DOWNLOAD_RECEIVER_ACTION.startsWith(mApplication.getPackageName()))
            DownloadManagerConstants.DOWNLOAD_RECEIVER_ACTION = mApplication.getPackageName() + "." + DownloadManagerConstants.DOWNLOAD_RECEIVER_ACTION;
        if (!DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION.startsWith(mApplication.getPackageName()))
            DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION = mApplication.getPackageName() + "." + DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION;
        //初始化上传广播
        if (!UploadConstants.UPLOAD_TASK_RECEIVER_ACTION.startsWith(mApplication.getPackageName()))
            UploadConstants.UPLOAD_TASK_RECEIVER_ACTION = mApplication.getPackageName() + "." + UploadConstants.UPLOAD_TASK_RECEIVER_ACTION;
        // The list is appended to, not replaced; terminalLib clearing it is what lets a later init
        // start without duplicates.
        plugOutlets.add(new RequestPlugOutlet());
        plugOutlets.add(new DownloadPlugOutlet());
        plugOutlets.add(new RecorderPlugOutlet());
        plugOutlets.add(new RetimerPlugOutlet());
        plugOutlets.add(new UploadPlugOutlet());
        plugOutlets.add(new ForwardHttpPlugOutlet());
        plugOutlets.add(new UtilsPlugOutlet());
        plugOutlets.add(new LogPlugOutlet());
        plugOutlets.add(new FilePlugOutlet());
    }

    @Override
    public void initCurrentLibBridge() {
        // Registers the bridge class rather than an instance under the JS name "RequestApp".
        OutletCenter.putJsBridge("RequestApp", RequestJsBridge.class);
    }

    @Override
    public void terminalLib(Application application, String namespace) {
        for (PlugOutlet plug : plugOutlets) {
            plug.terminalPlug(application, namespace);
        }
        // Cleared only after every plug has been terminated.
        plugOutlets.clear();
    }

    @Override
    public LibInfo getLibInfo() {
        // Starts from the base info and overrides only name, version and build config.
        LibInfo libInfo = super.getLibInfo();
        libInfo.setLibName("widget-library-release");
        libInfo.setLibVersion("6.0.0");
        libInfo.setBuildConfig(BuildConfig.class);
        return libInfo;
    }
}
