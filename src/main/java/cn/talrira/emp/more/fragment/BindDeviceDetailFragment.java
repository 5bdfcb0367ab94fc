/*
 * The device-detail screen receives a JSONObject over LiveEventBus and uses it to initialise
 * BindDeviceDetailViewModel. It turns the view model's events into UI actions: a confirmation
 * dialog before unbinding, and the states of the disable and lost switches. The view model decides
 * each state, and the fragment only shows it.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentBindDeviceDetailBinding;
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BindDeviceDetailFragment extends Hilt_BindDeviceDetailFragment<FragmentBindDeviceDetailBinding, BindDeviceDetailViewModel> {

  /**
   * The LiveEventBus key whose JSONObject payload seeds the view model.
   */
  public static final String KEY_BIND_DEVICE_DETAIL_INIT = "KEY_BIND_DEVICE_DETAIL_INIT";

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_bind_device_detail;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  @Override
  protected void initData() {
    // The subscription is sticky, so a detail object posted before this screen opened still
    // reaches initData.
    LiveEventBus.get(KEY_BIND_DEVICE_DETAIL_INIT, JSONObject.class).observeSticky(this, jsonObject -> {
      viewModel.initData(jsonObject);
    });
  }

  @Override
  protected void initViewObservable() {
    viewModel.uiConfirmEvent.observe(this, v -> {
      // unbindDevice runs only from the dialog's confirm callback, so the event on its own unbinds
      // nothing.
      ViewUtils.showConfirmDialog(getActivity(), getString(R.string.more_confirm_unbind_device), () -> viewModel.unbindDevice());
    });

    // Copies the view model's flag onto the switch through setCheckedImmediatelyNoEvent; the lost
    // switch below is handled the same way.
    viewModel.isDisabledEvent.observe(this, aBoolean -> binding.disableSwitch.setCheckedImmediatelyNoEvent(aBoolean));

    viewModel.isLoseEvent.observe(this, aBoolean -> binding.lostSwitch.setCheckedImmediatelyNoEvent(aBoolean));
  }
}
