/*
 * Management page for a custom app group. It loads the group named by the appsGroupId argument,
 * then listens on the event bus for style updates, app-manage pairs and fetch requests, and each
 * of these reloads or restyles the view model. A change signal from the view model redraws the
 * whole recycler. When the view is torn down, it clears the shared app-manage pair so that a later
 * sticky subscriber does not receive it again.
 */
package cn.talrira.emp.work.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.databinding.FragmentCustomAppsManageBinding;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 自定义的应用组管理页面
 */
public class CustomAppsManageFragment extends Hilt_CustomAppsManageFragment<FragmentCustomAppsManageBinding, CustomAppsManageViewModel> {
    /**
     * These key strings match those in the other apps pages, so one post on a key reaches every
     * page that is subscribed to it.
     */
    public static final String KEY_CUSTOM_STYLE_INIT = "KEY_CUSTOM_STYLE_INIT";
    public static final String KEY_APPS_MANAGE_INIT = "KEY_APPS_MANAGE_INIT";
    public static final String KEY_FETCH = "KEY_FETCH";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_custom_apps_manage;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        String appsGroupId = getArguments().getString("appsGroupId");
        // Unlike the other apps pages, this load takes only the group id and no screen height.
        viewModel.initData(appsGroupId);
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
        // Bound to this fragment's view lifecycle. The payload is ignored and the group id is
        // reread from the arguments.
        LiveEventBus.get(KEY_FETCH,Boolean.class).observe(getViewLifecycleOwner(), isFetch -> {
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
        // Posts null as the last sticky value on this key, and the null check in the observer
        // above skips it.
        LiveEventBus.get(KEY_APPS_MANAGE_INIT, Pair.class).post(null);
    }
}
