/*
 * Builds image buttons inside a FlexboxLayout from a JSON array bound through "createImageButton".
 * Each object in the array initialises its own NavImageButtonViewModel. That view model is bound
 * to a freshly inflated view_image_button layout appended to the flexbox. The activity is the
 * lifecycle owner, so the buttons' LiveData reaches their views.
 */
package cn.talrira.emp.work.bindingadpter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.databinding.ViewImageButtonBinding;
import cn.talrira.emp.work.viewmodel.NavBarItemViewModel;
import cn.talrira.emp.work.viewmodel.NavImageButtonViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 自定义 {@link FlexboxLayout} 绑定适配器
 */
public class FlexboxLayoutAdapter {

    private FlexboxLayoutAdapter() {
    }

    @BindingAdapter(value = {"createImageButton", "viewModel"}, requireAll = false)
    public static void setCreateImageButton(FlexboxLayout view, JSONArray items, NavBarItemViewModel viewModel) {
        Activity activity = ActivityUtils.getActivityByContext(view.getContext());
        final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        // A null or empty array returns before removal, so the buttons from the previous binding
        // remain.
        if (CollectionUtils.isEmpty(items)) return;
        // Clearing first keeps a rebind from appending a second copy of every button.
        view.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            JSONObject menuObject = items.getJSONObject(i);

            // 创建一个菜单项
            NavImageButtonViewModel navImageButtonViewModel = new NavImageButtonViewModel(viewModel.viewModel);
            navImageButtonViewModel.initData(menuObject);
            // attachToParent is true, so inflate adds each button to the flexbox in array order.
            ViewImageButtonBinding binding = DataBindingUtil.inflate(appCompatActivity.getLayoutInflater(),
                    R.layout.view_image_button,
                    view,
                    true
            );
            binding.setViewModel(navImageButtonViewModel);

            binding.setLifecycleOwner(appCompatActivity);
        }
    }
}
