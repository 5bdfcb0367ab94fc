/*
 * Search page for apps or app groups. It reads the group id and the onlySearchPart flag from the
 * fragment arguments and passes them to the view model, together with the screen height converted
 * to dp. After that it reloads whenever a custom style or an app-manage pair arrives on the event
 * bus, or when the search text changes. Each change signal from the view model redraws the whole
 * recycler.
 */
package cn.talrira.emp.work.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.databinding.FragmentAppsSearchBinding;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.util.ScreenUtil;

/**
 * 应用或者应用组 搜索
 */
public class AppsSearchFragment extends Hilt_AppsSearchFragment<FragmentAppsSearchBinding, AppsSearchViewModel> {
    public static final String KEY_CUSTOM_STYLE_INIT = "KEY_CUSTOM_STYLE_INIT";
    public static final String KEY_APPS_MANAGE_INIT = "KEY_APPS_MANAGE_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apps_search;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        String appsGroupId = getArguments().getString("appsGroupId");
        // A missing flag reads as false.
        boolean onlySearchPart = getArguments().getBoolean("onlySearchPart",false);
        // The search mode is set before the first load below.
        viewModel.initCustomSearch(onlySearchPart);
        // ScreenUtil returns pixels, and px2dp converts them to density-independent units before
        // they reach the view model.
        viewModel.initData(ConvertUtils.px2dp(ScreenUtil.getScreenHight(requireActivity())), appsGroupId);
        LiveEventBus.get(KEY_CUSTOM_STYLE_INIT,JSONObject.class)
                .observeSticky(this,customStyle -> viewModel.initCustomStyle(customStyle));
        LiveEventBus.get(KEY_APPS_MANAGE_INIT, Pair.class)
                .observeSticky(this,pair -> {
                    viewModel.initData(pair);
                });
    }

    @Override
    protected void initViewObservable() {
        viewModel.recyclerNotifyChanged.observe(this, unused -> {
            binding.appsManageRecycler.getAdapter().notifyDataSetChanged();
        });
        // Any new search text reruns the argument-less load, which picks up the current text from
        // the view model.
        viewModel.searchText.observe(this,search -> {
            viewModel.initData();
        });
    }
}
