/*
 * Settings screen that takes a UserInfo and a title-visibility integer from sticky LiveEventBus
 * channels and passes them to SettingsViewModel. When the view model's openPopupMenuEvent fires,
 * it opens a yes/no SystemTipDialog asking the user to confirm logout. The confirm button calls
 * back into viewModel.onLogoutSureClick. The dialog text is chosen once from the useCALogin build
 * flag, before the observer is registered.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentSettingsBinding;
import cn.talrira.emp.more.viewmodel.SettingsViewModel;
import cn.talrira.emp.mvvm.view.SystemTipDialog;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;

public class SettingsFragment extends Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
    public static final String KEY_SETTINGS_INIT = "KEY_SETTINGS_INIT";
    public static final String KEY_SETTINGS_TITLE_HINT = "KEY_SETTINGS_TITLE_HINT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initData() {
        // Sticky delivery means values posted before this screen subscribed still reach the view
        // model.
        LiveEventBus.get(KEY_SETTINGS_INIT, UserInfo.class).observeSticky(this, userInfo -> viewModel.initData(userInfo));
        LiveEventBus.get(KEY_SETTINGS_TITLE_HINT, Integer.class).observeSticky(this, integer -> viewModel.setShowTitleVisible(integer));
    }

    @Override
    protected void initViewObservable() {
        boolean useCALogin = BuildConfigUtil.getBoolean("useCALogin");
        // With useCALogin true, the message warns that logging out removes the CA certificate,
        // which must be registered again before the next login. Otherwise, it says history is kept
        // and the same account can log in again.
        String content = useCALogin ? "为了保证信息安全，退出登录将会删除 CA 证书，下次登录前需要重新注册 CA 证书，方可登录。": "退出后不会删除任何历史记录，下次登录依然可以使用本账号";

        // Each event builds a new dialog, so repeated events show repeated dialogs.
        viewModel.openPopupMenuEvent.observe(this, integer -> new SystemTipDialog.Builder(getActivity(), "yes_or_no")
                .setTitle("提示")
                .setContent(content)
                .setPositiveText("退出登录").setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.onLogoutSureClick(v);
                    }
                }).build().show());
    }
}
