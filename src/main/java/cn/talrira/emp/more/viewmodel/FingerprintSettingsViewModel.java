/*
 * Backs the fingerprint unlock switch, with switchCheckEvent carrying the switch state to the view
 * and starting from the saved setting. Turning the switch on is refused with a hint and saved as
 * off when no fingerprint is registered. Otherwise the switch goes back to its old state, and only
 * a successful fingerprint identify applies and saves the new state. fingerprintService is
 * field-injected after the constructor returns, so the constructor must not use it.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.widget.CompoundButton;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.FingerprintSettingsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.service.common.FingerprintService;

import javax.inject.Inject;

public class FingerprintSettingsViewModel extends BaseViewModel<FingerprintSettingsModel> {
    public SingleLiveEvent<Boolean> switchCheckEvent;

    @Inject
    FingerprintService fingerprintService;

    @Inject
    public FingerprintSettingsViewModel(Application application, FingerprintSettingsModel model) {
        super(application, model);
        switchCheckEvent = new SingleLiveEvent<>();
        switchCheckEvent.setValue(this.model.isFingerprintEnabled()); // 初始为已保存的开关状态
    }

    public void onEnabledChanged(CompoundButton buttonView, final boolean isChecked) {
        // Only turning on needs a registered fingerprint; turning off still goes through identify
        // below.
        if (isChecked && !fingerprintService.isRegisteredFingerprint()) {
            toastMessage(getString(R.string.more_hint_fingerprint));
            switchCheckEvent.setValue(false);
            model.saveFingerprintEnabled(false);
            return;
        }

        // 先恢复开关状态，指纹验证成功后再切换
        switchCheckEvent.setValue(!isChecked);
        // The other three callbacks are empty, so a mismatch, a failure or a locked device leaves
        // the switch at its old value with nothing saved.
        fingerprintService.startIdentify(5, new FingerprintService.IdentifyListener() {

            @Override
            public void onStartFailedByDeviceLocked() {

            }


            @Override
            public void onSucceed() {
                // The view state and the saved setting are updated together, and only here, after
                // a match.
                switchCheckEvent.setValue(isChecked);
                model.saveFingerprintEnabled(isChecked);
                if (isChecked) {
                    toastMessage(getString(R.string.more_hint_fingerprint_opened));
                } else {
                    toastMessage(getString(R.string.more_hint_fingerprint_closed));
                }
            }

            @Override
            public void onNotMatch(int availableTimes) {

            }

            @Override
            public void onFailed(boolean isDeviceLocked) {

            }
        });
    }

}
