package com.zennotec.aphone;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): starts the replacement server and MQTT
 * broker, launches the app from its launcher intent with the real MainApplication, as a first-run user
 * allows its permissions and agrees to its privacy policy, and prints each screen it shows with its
 * visible text.
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StubServer server = AppTestSupport.server();
        System.out.println("replacement server " + server.baseUrl() + " (eCode " + server.store.eCode()
                + "), MQTT broker " + server.mqttUrl());
        AppTestSupport.grantPermissions();
        AppTestSupport.launch();
        System.out.println(AppTestSupport.screen());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View agree = dialog == null || !dialog.isShowing() ? null
                : dialog.findViewById(cn.talrira.emp.splash.R.id.tv_confirm);
        if (agree != null) {
            agree.performClick();
            AppTestSupport.settle();
            System.out.println(AppTestSupport.screen());
        }
    }
}
