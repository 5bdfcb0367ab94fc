/*
 * Gives EmpTabLayout a two-way "tabSelectedIndex" attribute and command-style tab callbacks.
 * Binding writes the index through setTabSelectedIndex. It learns of user changes through the
 * listener registered for "tabSelectedIndexAttrChanged" and then reads the new index back through
 * getTabSelectedIndex.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.view.EmpTabLayout;

import com.google.android.material.tabs.TabLayout;

public class EmpTabLayoutAdapter {
    private EmpTabLayoutAdapter() {
    }

    @InverseBindingAdapter(attribute = "tabSelectedIndex", event = "tabSelectedIndexAttrChanged")
    public static int getTabSelectedIndex(EmpTabLayout view) {
        return view.getSelectedTabPosition();
    }

    @BindingAdapter(value = {"tabSelectedIndexAttrChanged"}, requireAll = false)
    public static void setTabSelectedIndexAttrChanged(EmpTabLayout view,
                                                      final InverseBindingListener inverseBindingListener) {
        // The listener is added, not swapped in, so each call to this adapter stacks one more
        // listener on the view.
        view.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting and unselecting both notify binding. Reselecting the current tab does
                // not, because the index stays the same.
                inverseBindingListener.onChange();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                inverseBindingListener.onChange();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @BindingAdapter(value = {"tabSelectedIndex"}, requireAll = false)
    public static void setTabSelectedIndex(EmpTabLayout view, int tabSelectedIndex) {
        view.selectTab(tabSelectedIndex);
    }

    @BindingAdapter(value = {"onTabSelected", "onTabUnselected", "onTabReselected"}, requireAll = false)
    public static void setOnTabSelectedListener(EmpTabLayout view, final BindingCommand<Integer> onTabSelected,
                                                final BindingCommand<Integer> onTabUnselected, final BindingCommand<Integer> onTabReselected) {
        // The tab press ripple is cleared whenever these commands are bound.
        view.setTabRippleColor(null);
        // Any of the three commands may be null, since requireAll is false; they are passed on as
        // given.
        view.addOnTabSelectedListener(onTabSelected, onTabUnselected, onTabReselected);
    }
}
