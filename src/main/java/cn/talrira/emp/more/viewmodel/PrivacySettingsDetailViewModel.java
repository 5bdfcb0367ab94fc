/*
 * Holds the two mutually exclusive choices of the privacy detail screen as observable booleans.
 * initData fills them from a pair. Each click handler sets one flag true and the other false, then
 * posts the choice on the event bus: true for the first option, false for the second.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.model.PrivacySettingsDetailModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import javax.inject.Inject;

public class PrivacySettingsDetailViewModel extends BaseViewModel<PrivacySettingsDetailModel> {
    public MutableLiveData<Boolean> isOnlyChecked;
    public MutableLiveData<Boolean> isBothChecked;

    @Inject
    public PrivacySettingsDetailViewModel(Application application, PrivacySettingsDetailModel model) {
        super(application, model);
        isOnlyChecked = new MutableLiveData<>(false);
        isBothChecked = new MutableLiveData<>(false);
    }

    /**
     * pair.first drives isOnlyChecked and pair.second drives isBothChecked, as given, so (false,
     * false) leaves neither option selected. LiveData.setValue must be called on the main thread.
     */
    public void initData(Pair<Boolean, Boolean> pair) {
        isOnlyChecked.setValue(pair.first);
        isBothChecked.setValue(pair.second);
    }

    /**
     * Flags are updated before posting, so this screen already shows the new choice when listeners
     * receive the event.
     */
    public void onOnlyClick() {
        isOnlyChecked.setValue(true);
        isBothChecked.setValue(false);
        LiveEventBus.get("KEY_PRIVACY_SETTINGS_DETAIL_CLICK", Boolean.class).post(true);
    }

    public void onBothClick() {
        isOnlyChecked.setValue(false);
        isBothChecked.setValue(true);
        LiveEventBus.get("KEY_PRIVACY_SETTINGS_DETAIL_CLICK", Boolean.class).post(false);
    }
}
