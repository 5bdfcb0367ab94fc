/*
 * Drives the app update dialog from a version JSON object with downloadUrl, version and
 * isForceUpdate fields. Setting version shows or hides the cancel button, then checks the local
 * APK file and the download progress to move the button into the downloading or install state. The
 * UPDATE_DOWNLOADING and UPDATE_COMPLETE bus events make the same moves while a download runs.
 * onUpdateClick asks for file management permission and starts the update service. Both
 * onUpdateClick and the close handler report status on UPDATE_STATUS_CHANGE, with 1 and 3
 * respectively.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.UpdateModel;
import cn.talrira.emp.more.service.UpdateService;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.download.DownloadManager;

import java.io.File;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * 版本更新弹窗 view_model
 *
 */
public class UpdateViewModel extends BaseViewModel<UpdateModel> {

    /**
     * 响应结果
     */
    public MutableLiveData<JSONObject> version = new MutableLiveData<>();

    /**
     * Update_取消按钮可视化 Update_Cancel button Visualization
     */
    public MediatorLiveData<Boolean> cancelBtnVisible = new MediatorLiveData<>();

    /**
     * 更新按钮 点击化
     */
    public MediatorLiveData<Boolean> updateBtnEnable = new MediatorLiveData<>();

    /**
     * 点新按钮 文本
     */
    public MediatorLiveData<String> updateBtnStr = new MediatorLiveData<>();

    /**
     * 更新 标题
     */
    public MediatorLiveData<String> updateTitle = new MediatorLiveData<>();

    @Inject
    public UpdateViewModel(Application application, UpdateModel model) {
        super(application, model);

        //取消按钮可视化
        cancelBtnVisible.addSource(version, jsonObject -> {
            // getBooleanValue reads a missing isForceUpdate as false, so the cancel button shows
            // unless the server forces the update.
            cancelBtnVisible.setValue(!jsonObject.getBooleanValue("isForceUpdate"));
            String url = jsonObject.getString("downloadUrl");
            String newVersion = jsonObject.getString("version");
            File apkFile = this.model.getApkFile(newVersion);
            // An APK already on disk wins and goes straight to the install state. A partial
            // download with progress above zero shows the downloading state. With neither, the
            // initial labels remain.
            if (apkFile.exists()) {
                downloadFinish();
            } else if (DownloadManager.getInstance(url, apkFile.getAbsolutePath()).getProgress() > 0) {
                downloading();
            }
        });

        // Initial state before any version arrives: the button is enabled and labelled to update
        // now.
        updateBtnStr.setValue(getString(R.string.more_update_now));
        updateBtnEnable.setValue(true);
        updateTitle.setValue(getString(R.string.more_new_version_found));

        // Both observers are tied to the AppCompatActivity that ActivityManager returns at
        // construction, so they stop with that activity's lifecycle, not when this view model is
        // cleared.
        LiveEventBus.get("UPDATE_DOWNLOADING", Object.class)
                .observe(ActivityManager.getInstance().getAppCompatActivity(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        downloading();
                    }
                });

        LiveEventBus.get("UPDATE_COMPLETE", Object.class)
                .observe(ActivityManager.getInstance().getAppCompatActivity(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        downloadFinish();
                    }
                });
    }

    //下载中状态
    private void downloading() {
        // Disables the button so it cannot start a second download while one is running.
        updateBtnStr.setValue(getString(R.string.more_update_downloading));
        updateBtnEnable.setValue(false);
    }

    //下载完成状态
    private void downloadFinish() {
        // Re-enables the button and switches both labels to the ready text; nothing in this class
        // moves the state back afterwards.
        updateBtnStr.setValue(getString(R.string.more_update_install));
        updateTitle.setValue(getString(R.string.more_new_version_ready));
        updateBtnEnable.setValue(true);
    }

    /**
     * 对话框 关闭事件处理
     */
    public void onDialogCloseClick() {
        //关闭对话框
        LiveEventBus.get("KEY_CLOSE_UPDATE_DIALOG").post(null);

        // This class posts status 3 when the dialog is closed and status 1 when a download starts;
        // listeners receive the code together with the version object.
        Pair<Integer, JSONObject> pair = new Pair<>(3, version.getValue());
        LiveEventBus.get("UPDATE_STATUS_CHANGE", Pair.class).post(pair);
    }

    /**
     * 更新按钮到点击事件处理
     */
    public void onUpdateClick(View view) {
        String downloadUrl = version.getValue().getString("downloadUrl");
        String newVersion = version.getValue().getString("version");

        //如果不是强制更新就关闭弹窗
        Boolean isForceUpdate = version.getValue().getBooleanValue("isForceUpdate");
        if (!isForceUpdate) {
            //关闭更新对话框
            LiveEventBus.get("KEY_CLOSE_UPDATE_DIALOG").post(null);
        }

        // isNoneBlank requires both strings to be non-empty and not only whitespace. Otherwise
        // nothing is downloaded, although a non-forced dialog has already been closed.
        if (StringUtils.isNoneBlank(downloadUrl, newVersion)) {

            //判断是否需要获取 文件管理权限
            PermissionUtils.forceRequirePermission((Activity) view.getContext(),
                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                    () -> {

                        //开始下载
                        downloadApk();
                    });
        }
    }

    /**
     * 下载APK
     */
    private void downloadApk() {
        //开启后台服务
        UpdateService.startForegroundService(ActivityManager.getInstance().getCurrentActivity().getApplicationContext());
        // Posted right after the service is started, carrying the same version object the dialog
        // was shown with.
        Pair<Integer, JSONObject> pair = new Pair<>(1, version.getValue());
        LiveEventBus.get("UPDATE_STATUS_CHANGE", Pair.class).post(pair);
    }
}
