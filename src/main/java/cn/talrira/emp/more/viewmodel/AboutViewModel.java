/*
 * Backs the About screen. The constructor sets the version name and decides whether the policy
 * links and the client QR code entry are shown. Click handlers open those pages, the permission
 * and version screens, or start an update check. Policy URLs are read from server config, with
 * build config values passed as defaults. The click handlers read these URLs again rather than
 * reusing the values found in the constructor. updateClickEnable disables the update button while
 * a check is running.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.AboutModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.component.MoreService;

import com.blankj.utilcode.util.StringUtils;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.aphone.base.util.AppUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

public class AboutViewModel extends BaseViewModel<AboutModel> {

    public MutableLiveData<String> versionName = new MutableLiveData<>();
    public MutableLiveData<Boolean> userPolicyVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> qrCodeVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> privatePolicyVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> updateClickEnable = new MutableLiveData<>(true);

    @Inject
    public AboutViewModel(Application application, AboutModel model) {
        super(application, model);

        versionName.setValue(AppUtil.INSTANCE.getAppVersionName());

        ServerConfig serverConfig = new ServerConfig();
        // The build config URL, or "" when the build config has none, is passed as the default for
        // the server config lookup.
        String userPolicyUrl = serverConfig.getString("h5_url.user_agreement_url",BuildConfigUtil.getString("userAgreementUrl",""));
        String privatePolicyUrl = serverConfig.getString("h5_url.network_privacy_url",BuildConfigUtil.getString("networkPrivacyUrl",""));
        boolean agreementVisible = BuildConfigUtil.getBoolean("agreementVisible",false);
        // A policy row is shown only when the agreementVisible flag is on and its URL is
        // non-empty. For example, with the flag true, a non-empty user URL and an empty privacy
        // URL, only the user row is shown.
        userPolicyVisible.setValue(agreementVisible && !StringUtils.isEmpty(userPolicyUrl));
        privatePolicyVisible.setValue(agreementVisible && !StringUtils.isEmpty(privatePolicyUrl));
        // The QR code entry depends only on the clientQrEnable build flag, which defaults to
        // false, and not on any URL.
        boolean enabled = BuildConfigUtil.getBoolean("clientQrEnable",false);
        qrCodeVisible.setValue(enabled);
    }


    public void onPermissionClick(View view){
        routerApi.startPermissionActivity(view.getContext(),false);
    }

    public void onCheckUpdateClick(){
        // The button stays disabled until the update service calls onComplete. postValue is used
        // so the callback can re-enable the button from any thread.
        updateClickEnable.postValue(false);
        ServiceManager.get(MoreService.class).checkAppUpdate(new IAction() {
            @Override
            public void onComplete() {
                updateClickEnable.postValue(true);
            }
        },true);

    }

    public void onChangeLogClick(View view){
        routerApi.startVersionsActivity(view.getContext());
    }

    public void onClientQRCodeClick(View view){
        // The address is obtained from AppConfigHelper.getApiUrl using this page path and is
        // opened with the localized QR code title.
        String clientQrcodeUrl = AppConfigHelper.getInstance().getApiUrl("/interface/talrira/i/page/clientCode");
        openOaUrl(clientQrcodeUrl,getString(R.string.more_client_qrcode));
    }

    public void onUserPolicyClick(View view){
        // Reads the URL again at click time, using the same keys and default as the constructor,
        // and opens it with an empty title.
        String userPolicyUrl = new ServerConfig().getString("h5_url.user_agreement_url",BuildConfigUtil.getString("userAgreementUrl",""));
        openOaUrl(userPolicyUrl,"");
    }

    public void onPrivacyPolicyClick(View view){
        // Uses the same lookup as the constructor's privacy URL, so the link opened here matches
        // the one that controlled the row's visibility.
        String privatePolicyUrl = new ServerConfig().getString("h5_url.network_privacy_url",BuildConfigUtil.getString("networkPrivacyUrl",""));
        openOaUrl(privatePolicyUrl,"");
    }
}
