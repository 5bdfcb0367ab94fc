/*
 * Sets up the enterprise-configuration screen by naming its layout resource and the data-binding
 * variable id that carries EnterpriseConfigViewModel.
 */
package cn.talrira.emp.login.activity;

import android.os.Bundle;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.databinding.ActivityEnterpriseConfigBinding;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel;

public class EnterpriseConfigActivity extends Hilt_EnterpriseConfigActivity<ActivityEnterpriseConfigBinding, EnterpriseConfigViewModel> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enterprise_config;
    }

    @Override
    protected int initVariableId() {
        // The view model is exposed to the layout under this binding variable id.
        return BR.viewModel;
    }
}
