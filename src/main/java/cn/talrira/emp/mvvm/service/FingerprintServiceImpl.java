/*
 * Wraps the FingerprintIdentify library for capability checks and shows
 * FingerprintAuthenticationDialog for the identification itself. The three capability checks
 * create the library object lazily from getContext on first use. startIdentify and cancelIdentify
 * work only through the most recently shown dialog.
 */
package cn.talrira.emp.mvvm.service;

import android.content.Context;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.view.FingerprintAuthenticationDialog;
import cn.talrira.emp.service.common.FingerprintService;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintServiceImpl extends BaseService implements FingerprintService {
    private FingerprintIdentify fingerprintIdentify;
    private FingerprintAuthenticationDialog identifyDialog;

    @Override
    public void init(Context context) {
        // Each call builds a fresh instance and replaces any earlier one held in the field.
        fingerprintIdentify = new FingerprintIdentify(context);
        fingerprintIdentify.setSupportAndroidL(true);
        // 设置异常监听
        fingerprintIdentify.setExceptionListener(new BaseFingerprint.ExceptionListener() {
            @Override
            public void onCatchException(Throwable exception) {
                // 无法启动生物识别
                exception.printStackTrace();
            }
        });
        fingerprintIdentify.init();
    }

    @Override
    public boolean isFingerprintEnable() {
        // Because of this lazy setup, the checks work even when init was never called explicitly.
        if (fingerprintIdentify == null) {
            init(getContext());
        }
        return fingerprintIdentify.isFingerprintEnable();
    }

    @Override
    public boolean isHardwareEnable() {
        if (fingerprintIdentify == null) {
            init(getContext());
        }
        return fingerprintIdentify.isHardwareEnable();
    }

    @Override
    public boolean isRegisteredFingerprint() {
        if (fingerprintIdentify == null) {
            init(getContext());
        }
        return fingerprintIdentify.isRegisteredFingerprint();
    }

    @Override
    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        // The dialog runs identification itself and allows up to maxAvailableTimes attempts. The
        // fingerprintIdentify field is not used here; cancelIdentify dismisses the dialog.
        FingerprintAuthenticationDialog fragment = new FingerprintAuthenticationDialog(getActivity(), maxAvailableTimes, listener);
        // Only the latest dialog is kept, so cancelIdentify reaches the one shown by the last
        // call.
        identifyDialog = fragment;
        fragment.setStage(FingerprintAuthenticationDialog.Stage.FINGERPRINT);

        fragment.show();
    }

    @Override
    public void cancelIdentify() {
        // Dismissing the dialog stops its listening.
        if (identifyDialog != null) {
            // The field is not cleared afterwards, so a later cancel calls dismiss on the same
            // dialog again.
            identifyDialog.dismiss();
        }
    }
}
