/*
 * Represents one theme card in the theme list, bound to the view_theme_info layout. A click
 * forwards the card's ThemeInfo to the owning ThemeViewModel, which applies it as a network theme.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.ItemViewModel;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * 主题信息 条目
 *
 */
public class ThemeInfoViewModel extends ItemViewModel<ThemeViewModel> {

    /**
     * 主题 信息
     */
    public MutableLiveData<ThemeManager.ThemeInfo> themeInfo = new MutableLiveData<>();

    public ThemeInfoViewModel(ThemeViewModel viewModel) {
        super(viewModel, R.layout.view_theme_info);
    }

    /**
     * 主题卡片 点击
     */
    public void onThemeClick() {
        viewModel.onThemeClick(themeInfo.getValue());
    }
}
