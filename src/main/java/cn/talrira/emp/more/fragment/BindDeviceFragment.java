/*
 * Binds BindDeviceViewModel to the fragment_bind_device layout. It feeds the view model a
 * JSONArray received on LiveEventBus under KEY_BIND_DEVICE_INIT.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentBindDeviceBinding;
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel;

import com.alibaba.fastjson.JSONArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BindDeviceFragment extends Hilt_BindDeviceFragment<FragmentBindDeviceBinding, BindDeviceViewModel> {

  /**
   * The LiveEventBus key that carries the JSONArray for this screen.
   */
  public static final String KEY_BIND_DEVICE_INIT = "KEY_BIND_DEVICE_INIT";

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_bind_device;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  @Override
  protected void initData() {
    // The sticky subscription delivers an array posted before this fragment started observing, and
    // each later post runs initData again.
    LiveEventBus.get(KEY_BIND_DEVICE_INIT, JSONArray.class).observeSticky(this, jsonArray -> {
      viewModel.initData(jsonArray);
    });
  }
}
