/*
 * Shows a list built from a string passed in the fragment arguments, and rebuilds it from the view
 * model's cached data each time the view model's search text changes. The layout id and the
 * viewModel binding variable come from the two overrides.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentPublicSignBinding;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PublicSignFragment extends Hilt_PublicSignFragment<FragmentPublicSignBinding, PublicSignViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_public_sign;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // getArguments() is null if no arguments Bundle was set, and this call would then throw; a
        // missing key gives a null string to the view model.
        String publicSignArrayData = getArguments().getString("publicSignArrayData");
        viewModel.initData(publicSignArrayData);
    }

    @Override
    protected void initViewObservable() {
        // The emitted value s is ignored, because initDataFromCache takes no argument and reloads
        // from cache instead of re-reading the original string.
        viewModel.searchText.observe(this, s -> {
            viewModel.initDataFromCache();
        });
    }
}
