/*
 * Applies the body text size chosen in FontSizeViewModel. The view model loads its state in
 * initData. Each uiFontScaleEvent value is then handed to AppTextSizeHelper as the app font scale
 * for the current activity, and all activities are refreshed so the new size shows at once.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentFontSizeBinding;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel;
import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper;
import cn.talrira.emp.mvvm.util.ActivityUtils;

/**
 * <p>描述：正文字号</p>
 */
public class FontSizeFragment extends Hilt_FontSizeFragment<FragmentFontSizeBinding, FontSizeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_font_size;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        viewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        // Both branches store the scale first and refresh second. Refreshed activities therefore
        // see the scale just set, whether it is the system scale or the emitted value.
        viewModel.uiFontScaleEvent.observe(this, scale->{
            // -1 means follow the system font scale
            if (scale == -1) {
                AppTextSizeHelper.onFontScaled(getActivity(), AppTextSizeHelper.systemFontScale);
                ActivityUtils.refreshAll();
            } else {
                // Any value other than -1 is passed through unchanged as the new scale.
                AppTextSizeHelper.onFontScaled(getActivity(), scale);
                ActivityUtils.refreshAll();
            }
        });
    }
}
