package cn.talrira.emp.work.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.databinding.FragmentAppsManageBinding;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.util.ScreenUtil;

/**
 * Shares event-bus keys with AppsSearchFragment and CustomAppsManageFragment, because the key
 * strings are identical.
 */
public class AppsManageFragment extends Hilt_AppsManageFragment<FragmentAppsManageBinding, AppsManageViewModel> {
    public static final String KEY_CUSTOM_STYLE_INIT = "KEY_CUSTOM_STYLE_INIT";
    public static final String KEY_APPS_MANAGE_INIT = "KEY_APPS_MANAGE_INIT";
    public static final String KEY_FETCH = "KEY_FETCH";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apps_manage;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        String appsGroupId = getArguments().getString("appsGroupId");
        // Screen height is converted from pixels to dp before the view model gets it.
        viewModel.initData(ConvertUtils.px2dp(ScreenUtil.getScreenHight(requireActivity())), appsGroupId);
        // Sticky, so a style posted before this fragment subscribed is still delivered.
        LiveEventBus.get(KEY_CUSTOM_STYLE_INIT,JSONObject.class)
                .observeSticky(this,customStyle -> viewModel.initCustomStyle(customStyle));
        // Sticky, so a pair posted before this fragment subscribed is still delivered. Null is
        // skipped because onDestroyView posts null on this key.
        LiveEventBus.get(KEY_APPS_MANAGE_INIT, Pair.class)
                .observeSticky(this,pair -> {
                    if (pair!=null){
                        viewModel.initData(pair);
                    }
                });
        // Bound to this fragment's lifecycle. The arguments are read again
        // on every event, and the payload value is ignored.
        LiveEventBus.get(KEY_FETCH,Boolean.class).observe(this,isFetch -> {
            String appsGroup = getArguments().getString("appsGroupId");
            viewModel.initData(appsGroup);
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.recyclerNotifyChanged.observe(this, unused -> {
            binding.appsManageRecycler.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replaces the bus's last value with null so sticky subscribers do not replay an old pair.
        // The observer here filters the null out.
        LiveEventBus.get(KEY_APPS_MANAGE_INIT, Pair.class).post(null);
    }
}
