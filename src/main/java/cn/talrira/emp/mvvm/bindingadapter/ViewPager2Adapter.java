/*
 * Binds "userInputEnabled" to ViewPager2. False stops swiping between pages by touch, but pages
 * can still be changed from code.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Adapter {
    private ViewPager2Adapter() {
    }

    @BindingAdapter(value = {"userInputEnabled"}, requireAll = false)
    public static void setUserInputEnabled(ViewPager2 view, boolean userInputEnabled) {
        view.setUserInputEnabled(userInputEnabled);
    }
}
