/*
 * Binding adapter that tints an EmpCheckBox with the given color, passing the fixed grey #A8A8A8
 * as the second tint.
 */
package cn.talrira.emp.login.bindingadapter;

import android.graphics.Color;

import cn.talrira.emp.mvvm.view.EmpCheckBox;

public class EmpCheckBoxAdapter {
    private EmpCheckBoxAdapter() {}

    public static void setLoginCheckboxColor(EmpCheckBox emp, int backgroundColor) {
        emp.setTintColor(backgroundColor, Color.parseColor("#A8A8A8"));
    }
}
