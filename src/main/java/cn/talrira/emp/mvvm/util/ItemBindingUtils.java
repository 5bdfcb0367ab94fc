/*
 * Builds list item bindings where each item chooses its own layout.
 */
package cn.talrira.emp.mvvm.util;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * {@link me.tatarka.bindingcollectionadapter2.ItemBinding} 相关静态工具方法
 *
 */
public class ItemBindingUtils {

    private ItemBindingUtils() {

    }

    /**
     * For each item, binds it to variableId and uses the layout from its getLayoutResId, so one
     * list can mix several layouts.
     */
    public static <T extends MultiItemViewModel> ItemBinding<T> of(int variableId) {
        return ItemBinding.of((bindingParam, position, multiItemViewModel) ->
                bindingParam.set(variableId, multiItemViewModel.getLayoutResId())
        );
    }

}
