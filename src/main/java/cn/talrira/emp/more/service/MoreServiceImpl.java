/*
 * Implements the more-module service. Most methods hand the current activity to routerApi to open
 * a screen, and two report whether gesture or fingerprint unlock is on. checkAppUpdate runs the
 * update check: it asks AppDao for the latest version, then shows a toast, shows an update popup,
 * or passes a partly downloaded package to UpdateService as a Pair(UPDATE_DOWNLOAD_APK, data) on
 * UPDATE_STATUS_CHANGE. The shown popup is held weakly in popupView. When UpdateService posts
 * KEY_CLOSE_UPDATE_DIALOG as a non-forced download moves to the background, an observer dismisses
 * that popup and completes the caller's IAction.
 */
package cn.talrira.emp.more.service;

import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.dao.AppDao;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.more.databinding.ViewDialogUpdateBinding;
import cn.talrira.emp.more.util.MoreMMKVUtil;
import cn.talrira.emp.more.viewmodel.UpdateViewModel;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpActionCenterPopupView;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.component.MoreService;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.download.DownloadManager;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

public class MoreServiceImpl extends BaseService implements MoreService {

    /**
     * Supplies the locally stored fingerprint switch that isFingerprintEnabled combines with the
     * fingerprint service's own check.
     */
    private UserInfoDao userInfoDao = new UserInfoDao();
    /**
     * Posted by UpdateService.downloadApk when a non-forced download starts; observed in
     * checkAppUpdate to dismiss the update popup and complete the pending callback.
     */
    public static final String KEY_CLOSE_UPDATE_DIALOG = "KEY_CLOSE_UPDATE_DIALOG";
    /**
     * Held weakly so it does not keep a dismissed popup alive; null until the first popup is
     * shown, and replaced by each popup shown later.
     */
    private WeakReference<BasePopupView> popupView;

    /**
     * Each start* method passes BaseService's current activity to routerApi, which decides how the
     * screen is opened.
     */
    @Override
    public void startSettingsActivity() {
        routerApi.startSettingsActivity(getActivity());
    }

    @Override
    public void startPersonalSettingsActivity() {
        routerApi.startPersonalSettingsActivity(getActivity());
    }

    @Override
    public void startFeedBackActivity() {
        routerApi.startFeedbackActivity(getActivity());
    }

    @Override
    public void startFavoriteActivity() {
        routerApi.startFavoriteActivity(getActivity());
    }

    @Override
    public void startAccountSecurityActivity() {
        routerApi.startAccountSecurityActivity(getActivity());
    }

    @Override
    public void startSignatureActivity() {
        routerApi.startSignature(getActivity());
    }

    @Override
    public void startVersionsActivity() {
        routerApi.startVersionsActivity(getActivity());
    }

    @Override
    public void startFontSizeActivity() {
        routerApi.startFontSizeActivity(getActivity());
    }

    @Override
    public void startThemeActivity() {
        routerApi.startThemeActivity(getActivity());
    }


    @Override
    public boolean isGestureEnabled() {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        LoginService service = ServiceManager.get(LoginService.class);
        // A registered LoginService always overrides the cached EmpInfoHelper user, even if
        // loadUserInfo returns null; gesture unlock counts as enabled only with a non-blank
        // gesturePassword.
        if (service != null) {
            userInfo = service.loadUserInfo();
        }
        return userInfo != null && StringUtils.isNotBlank(userInfo.gesturePassword);
    }

    @Override
    public boolean isFingerprintEnabled() {
        FingerprintService service = ServiceManager.get(FingerprintService.class);
        // Without a registered FingerprintService the answer is false. Otherwise the stored switch
        // and the device-side check must both be true.
        if (service == null) {
            return false;
        }
        return userInfoDao.isFingerprintEnabled() && service.isFingerprintEnable();
    }

    @Override
    public void checkAppUpdate() {
        // A user-started check with no callback, so a toast is shown when the app is already up to
        // date.
        checkAppUpdate(null, true);
    }

    @Override
    public void startPermissionActivity(Boolean showRx) {
        routerApi.startPermissionActivity(ActivityManager.getInstance().getCurrentActivity(), showRx);
    }

    @Override
    public void checkAppUpdate(IAction callBack) {
        // A check with a callback and no "already latest" toast; the non-null callback also makes
        // any popup modal.
        checkAppUpdate(callBack, false);
    }

    /**
     * 检测升级
     *
     * @param callBack     升级监听
     * @param clickingCall true-已是最新版本时提示 false-不提示
     */
    @Override
    public void checkAppUpdate(IAction callBack, Boolean clickingCall) {
        Log.d("clearCache", "checkAppUpdate!");
        // A non-null callback is what marks a launch-time check. Such checks disable back-press
        // and outside-touch dismissal of the popup, so it closes only through its own actions or
        // KEY_CLOSE_UPDATE_DIALOG.
        boolean isAppLaunch = callBack != null;
        AppDao appDao = new AppDao();
        appDao.checkUpdate().onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, long time) {
                // The check time is stored before the response is examined, so it is recorded even
                // when the result is then treated as "no update".
                MoreMMKVUtil.setPreCheckUpdateTime(time);
                // In offline mode any server answer is discarded and handled like an up-to-date
                // response.
                if (AppConfigHelper.getInstance().isOfflineMode()) {
                    data = null;
                }
                // A response without version or downloadUrl counts as up to date. The callback
                // completes at once, and the toast appears only when clickingCall is true.
                if (data == null || !data.containsKey("version") || !data.containsKey("downloadUrl")) {
                    if (callBack != null) {
                        callBack.onComplete();
                    }
                    if (clickingCall) {
                        ViewUtils.toast(getContext().getString(R.string.more_already_new_version));
                    }
                } else {
                    // With no AppCompatActivity no dialog can be shown, so the else branch further
                    // down just completes the callback.
                    AppCompatActivity activity = getAppCompatActivity();
                    if (activity != null) {
                        // Bound to the activity's lifecycle. It dismisses whichever popup
                        // popupView still refers to and then lets the caller continue.
                        LiveEventBus.get(KEY_CLOSE_UPDATE_DIALOG, Void.class).observe(activity, aVoid -> {
                            BasePopupView shownPopup = popupView != null ? popupView.get() : null;
                            if (shownPopup != null) {
                                shownPopup.dismiss();
                            }
                            if (callBack != null) {
                                callBack.onComplete();
                            }
                        });
                        String downloadUrl = data.getString("downloadUrl");
                        String version = data.getString("version");
                        // getBooleanValue yields false when the key is absent, so responses
                        // without the flag are treated as optional updates.
                        Boolean isForceUpdate = data.getBooleanValue("isForceUpdate");
                        String md5 = data.getString("md5");
                        AppDao appDao = new AppDao();
                        File file = appDao.getApkFile(version);
                        // A forced update, or a package already on disk for this version, goes
                        // straight to the update dialog without checking download progress.
                        if (isForceUpdate || file.exists()) {
                            ViewDialogUpdateBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_dialog_update, null, false);
                            // The view model is scoped to the activity, so repeated checks in one
                            // activity reuse one UpdateViewModel. postValue delivers the data to
                            // the binding asynchronously.
                            UpdateViewModel mVersionViewModel = new ViewModelProvider(activity).get(UpdateViewModel.class);
                            mVersionViewModel.version.postValue(data);
                            binding.setViewModel(mVersionViewModel);
                            BasePopupView popupView1 = new XPopup.Builder(activity)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(!isAppLaunch)
                                    .dismissOnTouchOutside(!isAppLaunch)
                                    .popupAnimation(PopupAnimation.NoAnimation)
                                    .asCustom(new EmpActionCenterPopupView(getActivity(), binding))
                                    .show();
                            // Saved so the KEY_CLOSE_UPDATE_DIALOG observer can dismiss this popup
                            // later.
                            popupView = new WeakReference<>(popupView1);
                        } else {
                            Log.d("clearCache", "apkFile is not exists!");
                            // A positive progress for this URL and file means a download was
                            // already under way, so it is resumed in the background instead of
                            // offering the dialog again.
                            DownloadManager downloadManager = DownloadManager.getInstance(downloadUrl, file.getAbsolutePath());
                            int progress = downloadManager.getProgress();
                            if (progress > 0) {
                                if (NetworkUtils.is4G() || NetworkUtils.is5G()) { // 当前网络为移动数据
                                    // A copy is needed for the lambda because data may have been
                                    // reassigned in offline mode, so it is not effectively final.
                                    JSONObject finalData = data;
                                    // One action resumes the download through continueUpdate; the
                                    // other only completes the callback, so the caller moves on
                                    // without downloading.
                                    ViewUtils.showConfirmDialog(activity,
                                            "当前网络为移动数据，是否同意继续下载更新包？",
                                            "下次提醒", "同意",
                                            () -> continueUpdate(finalData, activity, callBack),
                                            () -> {
                                                if (callBack != null) {
                                                    callBack.onComplete();
                                                }
                                            });
                                } else {
                                    continueUpdate(data, activity, callBack);
                                }
                                // Skips the dialog below; the callback completes through
                                // continueUpdate or the confirm dialog's choice.
                                return;
                            }
                            // No prior progress: show the same dialog as the forced or
                            // already-downloaded path.
                            ViewDialogUpdateBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_dialog_update, null, false);
                            UpdateViewModel mVersionViewModel = new ViewModelProvider(activity).get(UpdateViewModel.class);
                            mVersionViewModel.version.postValue(data);
                            binding.setViewModel(mVersionViewModel);
                            BasePopupView popupView1 = new XPopup.Builder(activity)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(!isAppLaunch)
                                    .dismissOnTouchOutside(!isAppLaunch)
                                    .popupAnimation(PopupAnimation.NoAnimation)
                                    .asCustom(new EmpActionCenterPopupView(getActivity(), binding))
                                    .show();
                            popupView = new WeakReference<>(popupView1);
                        }
                    } else if (callBack != null) {
                        callBack.onComplete();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Completing the callback on error lets a launch-time flow proceed; the code and
                // message are shown only when the build's DEBUG flag is true.
                if (callBack != null) {
                    callBack.onComplete();
                }
                if (BuildConfigUtil.getBoolean("DEBUG")) {
                    ViewUtils.toast(code + ":" + msg);
                }
            }

        });
    }

    /**
     * Starts UpdateService, which skips the start if it is already running, then posts the
     * download request. The service observes UPDATE_STATUS_CHANGE sticky, so a request posted
     * before its onCreate runs is still delivered. The callback completes right away, not when the
     * download ends.
     */
    private static void continueUpdate(JSONObject data, AppCompatActivity activity, IAction callBack) {
        UpdateService.startForegroundService(activity.getApplicationContext());
        Pair pair = new Pair<>(UpdateService.UPDATE_DOWNLOAD_APK, data);
        LiveEventBus.get(UpdateService.UPDATE_STATUS_CHANGE, Pair.class).post(pair);
        if (callBack != null) {
            callBack.onComplete();
        }
    }

    @Override
    public Boolean smartHelperEnable() {
        return MoreMMKVUtil.getSmartHelperEnable();
    }

    @Override
    public void closeUpdateDialog() {

    }
}
