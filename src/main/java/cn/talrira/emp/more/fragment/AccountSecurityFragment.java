/*
 * Binds AccountSecurityViewModel to the fragment_account_security layout. During its data setup it
 * asks the view model to load its data.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentAccountSecurityBinding;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountSecurityFragment extends Hilt_AccountSecurityFragment<FragmentAccountSecurityBinding, AccountSecurityViewModel> {

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_account_security;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  @Override
  protected void initData() {
    // Loading is left entirely to the view model; the fragment passes it no arguments.
    viewModel.initData();
  }
}
