/*
 * Displays version detail data. It subscribes to the KEY_CHECK_UPDATE_DETAIL_INIT channel and
 * passes each JSONObject received to VersionsDetailViewModel, which the fragment_versions_detail
 * layout binds.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentVersionsDetailBinding;
import cn.talrira.emp.more.viewmodel.VersionsDetailViewModel;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class VersionsDetailFragment extends Hilt_VersionsDetailFragment<FragmentVersionsDetailBinding, VersionsDetailViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_versions_detail;
    }

    public static final String KEY_CHECK_UPDATE_DETAIL_INIT = "KEY_CHECK_UPDATE_DETAIL_INIT";
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Sticky, so a JSONObject posted before this fragment subscribed is still delivered, and
        // every later post calls initData again.
        LiveEventBus.get(KEY_CHECK_UPDATE_DETAIL_INIT, JSONObject.class).observeSticky(this,
                object -> viewModel.initData(object));
    }
}
