/*
 * Runs the favorite apps screen by binding fragment_favorite to FavoriteViewModel. The view model
 * first loads with no argument. It is filled again from the JSONArray last posted on
 * KEY_MORE_FAVORITE_INIT, and it reloads whenever its searchText changes.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentFavoriteBinding;
import cn.talrira.emp.more.viewmodel.FavoriteViewModel;

import com.alibaba.fastjson.JSONArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * <p>描述：常用应用fragment</p>
 */
public class FavoriteFragment extends Hilt_FavoriteFragment<FragmentFavoriteBinding, FavoriteViewModel> {

    public static final String KEY_MORE_FAVORITE_INIT = "KEY_MORE_FAVORITE_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_favorite;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // The no-argument load is requested before the sticky subscription, so a list that is
        // already posted reaches the view model after it.
        viewModel.initData();
        LiveEventBus.get(KEY_MORE_FAVORITE_INIT, JSONArray.class).observeSticky(this, favoriteList -> {
            viewModel.initData(favoriteList);
        });
    }

    @Override
    protected void initViewObservable() {
        // The emitted text is ignored here; each change, including an initial value if one is set,
        // just reruns the no-argument load.
        viewModel.searchText.observe(this, str -> viewModel.initData());
    }
}
