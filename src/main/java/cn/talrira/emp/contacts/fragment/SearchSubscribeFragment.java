/*
 * Opens the soft keyboard and loads the view model's list without reading any fragment arguments.
 * It then reloads the list on every search-text change. Any scroll-state change in searchRecycler
 * asks the view model to hide the keyboard.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentSearchSubscribeBinding;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel;

import com.blankj.utilcode.util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchSubscribeFragment extends Hilt_SearchSubscribeFragment<FragmentSearchSubscribeBinding, SearchSubscribeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_subscribe;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        //弹出输入法
        KeyboardUtils.showSoftInput();
        // No argument is read here, so what gets loaded depends only on the view model's own
        // state.
        viewModel.initData();
        //监听手指滑动隐藏输入法
        binding.searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Called for each scroll state (dragging, settling, idle), so one gesture may
                // request the hide more than once.
                viewModel.hideSoftInput();
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Keeps only the default behaviour; scroll distance does not affect the keyboard.
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        //监听输入值的变化，设置搜索列表
        viewModel.searchText.observe(this, s -> {
            // Reruns the same no-argument initData used for the first load; the new value s is not
            // passed in.
            viewModel.initData();
        });
    }
}
