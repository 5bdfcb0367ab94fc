/*
 * Binds AppStoreViewModel to the fragment_app_store layout. It fills the view model from a
 * JSONArray delivered over LiveEventBus instead of from fragment arguments.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentAppStoreBinding;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel;

import com.alibaba.fastjson.JSONArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppStoreFragment extends Hilt_AppStoreFragment<FragmentAppStoreBinding, AppStoreViewModel> {

  /**
   * The LiveEventBus key under which a sender posts the JSONArray for this screen.
   */
  public static final String KEY_MORE_APP_STORE_INIT = "KEY_MORE_APP_STORE_INIT";

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_app_store;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  @Override
  protected void initData() {
    // observeSticky also delivers the last value posted before this observer registered. Using
    // this fragment as the lifecycle owner ties delivery to its lifecycle. Each later post calls
    // initData again.
    LiveEventBus.get(KEY_MORE_APP_STORE_INIT, JSONArray.class).observeSticky(this, jsonArray -> {
      viewModel.initData(jsonArray);
    });
  }
}
