/*
 * Backs the general settings screen by holding the user, the cache size text and feature flags for
 * binding, and turning clicks into navigation or events. Language, font size and theme clicks open
 * their screens through routerApi with the clicked view's context. Cleaning the cache only asks
 * the view for confirmation by emitting the prompt text. IM history sync goes through ImService
 * when one is registered.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.GeneralModel;
import cn.talrira.emp.more.util.MoreMMKVUtil;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.entity.UserInfo;

import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

public class GeneralViewModel extends BaseViewModel<GeneralModel> {
    public AsyncMediatorLiveData<UserInfo> userInfo = new AsyncMediatorLiveData<>();
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    public SingleLiveEvent<String> confirmDialogEvent = new SingleLiveEvent<>();
    /**
     * Read once from the server config key, defaulting to false when the key is absent.
     */
    public MutableLiveData<Boolean> skinEnable = new MutableLiveData<>(new ServerConfig().getBoolean("function_list.change_skin", false));
    /**
     * Holds the stored value as read at creation; later switch changes are saved but not written
     * back here.
     */
    public MutableLiveData<Boolean> smartHelperEnable = new MutableLiveData<>(MoreMMKVUtil.getSmartHelperEnable());
    public MutableLiveData<Boolean> smartHelperOpen = new MutableLiveData<>(BuildConfigUtil.getBoolean("smartHelperOpen", false));

    @Inject
    public GeneralViewModel(Application application, GeneralModel model) {
        super(application, model);
    }

    /**
     * Both init methods only store what the caller passes. setValue must be called on the main
     * thread.
     */
    public void initData(UserInfo currentUser) {
        userInfo.setValue(currentUser);
    }

    public void initCacheSize(String cacheSize) {
        this.cacheSize.setValue(cacheSize);
    }


    public void onLanguageClick(View view) {
        routerApi.startLanguageActivity(view.getContext());
    }

    public void onFontSizeClick(View view) {
        routerApi.startFontSizeActivity(view.getContext());
    }

    public void onThemeClick(View view) {
        routerApi.startThemeActivity(view.getContext());
    }

    public void onCleanCacheClick() {
        // Only the prompt text is emitted; the actual cleanup is left to whoever observes the
        // event and confirms.
        confirmDialogEvent.setValue(getString(R.string.more_confirm_clean_cache));
    }

    public void onSyncImHistoryClick() {
        ImService imService = ServiceManager.get(ImService.class);
        // A null lookup result means no ImService is available, so the click does nothing.
        if (imService != null) {
            imService.toImSyncHistoryAty();
        }
    }

    public void onEnabledChanged(View view, boolean isChecked) {
        // Only persists the choice; smartHelperEnable keeps the value it had, so readers of the
        // LiveData see the old state.
        MoreMMKVUtil.setSmartHelperEnable(isChecked);
    }
}
