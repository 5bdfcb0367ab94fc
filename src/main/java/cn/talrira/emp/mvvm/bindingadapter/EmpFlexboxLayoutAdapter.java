/*
 * Binds "imageRadius" on EmpFlexboxLayout. A null radius is skipped, so the layout keeps its
 * current corner radius; any other value goes straight to setRadius.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.view.EmpFlexboxLayout;

public class EmpFlexboxLayoutAdapter {


    /**
     * 设置圆角
     *
     * @param layout 加载圆角的布局
     * @param radius 圆角大小
     */
    @BindingAdapter(value = {"imageRadius"}, requireAll = false)
    public static void setCornerRadius(EmpFlexboxLayout layout, Integer radius) {
        if (radius != null) {
            layout.setRadius(radius);
        }
    }
}
