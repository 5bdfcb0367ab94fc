/*
 * Binds EditEmailViewModel to the fragment_edit_email layout. It initialises the view model with a
 * UserInfo received on LiveEventBus.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentEditEmailBinding;
import cn.talrira.emp.more.viewmodel.EditEmailViewModel;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EditEmailFragment extends Hilt_EditEmailFragment<FragmentEditEmailBinding, EditEmailViewModel> {

  /**
   * The LiveEventBus key that carries the UserInfo for this screen.
   */
  public static final String KEY_EDIT_EMAIL_INIT = "KEY_EDIT_EMAIL_INIT";

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_edit_email;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  @Override
  protected void initData() {
    // The subscription is sticky, so a UserInfo posted before the screen opened still reaches
    // initData, and repeated posts call it again.
    LiveEventBus.get(KEY_EDIT_EMAIL_INIT, UserInfo.class).observeSticky(this, userInfo -> viewModel.initData(userInfo));
  }
}
