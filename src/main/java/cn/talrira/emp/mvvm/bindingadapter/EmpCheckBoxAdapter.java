/*
 * Maps "buttonTintColor" to EmpCheckBox.setTintColor, passing the bound colour int together with a
 * fixed grey parsed from "#A8A8A8" as the second colour.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.view.EmpCheckBox;

public class EmpCheckBoxAdapter {
    private EmpCheckBoxAdapter() {
    }

    @BindingAdapter(value = {"buttonTintColor"}, requireAll = false)
    public static void setButtonTintColor(EmpCheckBox empCheckBox,
                                          int buttonTint) {
        empCheckBox.setTintColor(buttonTint, Color.parseColor("#A8A8A8"));
    }
}
