/*
 * The about screen binds AboutViewModel to the fragment_about layout through the viewModel
 * variable. It loads no data of its own when it starts.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentAboutBinding;
import cn.talrira.emp.more.viewmodel.AboutViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment<FragmentAboutBinding, AboutViewModel> {

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_about;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  /**
   * Empty, so this screen fetches and posts nothing during its data setup.
   */
  @Override
  protected void initData() {

  }
}
