/*
 * Portal page that, once the base activity is created, asks PermissionsManager for permissions
 * and, on a grant, sets up the file and photo plugs in the OutletCenter namespace. A later system
 * permission result triggers a second request through RxPermissions. A grant there runs the same
 * setup; a refusal shows a toast, then opens system settings and closes the page. The back key is
 * swallowed, and the home and menu hooks only show toasts.
 */
package com.library.android.ui.activity.basic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.library.android.ui.photo.delegate.PhotoPlugOutlet;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.file.delegate.FilePlugOutlet;
import com.library.android.widget.plug.permission.PermissionsManager;
import com.library.android.widget.plug.permission.PermissionsResultAction;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * 名称：首页面
 */

public class JsPortalActivity extends JsActivity  {

    /**
     * Set only after both plugs initialise without an exception, so a failed attempt is retried by
     * the next grant, while a successful one makes later grants return at once.
     */
    private boolean plugsInitialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                initPermissionPlug();
            }

            @Override
            public void onDenied(String permission) {
            }
        });
    }

    @Override
    public void customBackClick() {
        WidgetDialogUtils.showToastText(this,"自定义首页面HOME功能");
    }

    @Override
    public void customSettingsClick() {
        WidgetDialogUtils.showToastText(this,"自定义首页面MENU功能");
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void forceUpdate(String updateUrl) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from leaving this page; every other key falls through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        // Android delivers empty arrays when the request interaction is interrupted, and that case
        // is skipped. Otherwise RxPermissions requests the same set again and emits true only if
        // every permission in it is granted.
        if (permissions.length != 0) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            initPermissionPlug();
                        }else {
                            permissionFinish("缺少系统文件相关权限，请到系统设置中设置");
                        }
                    });
        }
    }

    private void permissionFinish(String message) {
        WidgetDialogUtils.showToastText(this,message);
        // The Handler posts to the current thread's looper, so the toast stays up for 2000 ms
        // before the settings screen opens and this activity finishes.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                Intent intent = new Intent( android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
                finish();
            }
        }, 2000);
    }

    private void initPermissionPlug(){
        if (plugsInitialized) {
            return;
        }
        try {
            new FilePlugOutlet().initPlug(getApplication(),OutletCenter.getNAMESPACE());
            new PhotoPlugOutlet().initPlug(getApplication(), OutletCenter.getNAMESPACE());
            plugsInitialized = true;
        }catch (Exception e){
            e.printStackTrace();
            WidgetLogger.d("JsActivity","initPermissionPlug FAILED!");
        }
    }

}
