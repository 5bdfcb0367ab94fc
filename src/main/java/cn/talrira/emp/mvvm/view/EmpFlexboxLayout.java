/*
 * RoundFlexboxLayout under the Emp name, with each constructor passed through unchanged so it can
 * be declared in XML layouts.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.talrira.emp.mvvm.view.roundview.RoundFlexboxLayout;

public class EmpFlexboxLayout extends RoundFlexboxLayout {

    public EmpFlexboxLayout(Context context) {
        super(context);
    }

    public EmpFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmpFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
