/*
 * SwitchButton subclass that applies one fixed look in every constructor: a 300 ms animation, its
 * own back and thumb drawables, dp-based thumb margins and size, and a thumb range ratio of 1.4.
 * The setters run after super, so they replace any of these values that were read from XML
 * attributes.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.talrira.emp.mvvm.R;

import com.kyleduo.switchbutton.SwitchButton;

public class EmpSwitchButton extends SwitchButton {
    public EmpSwitchButton(Context context) {
        super(context);
        setAnimationDuration(300);
        setBackDrawableRes(R.drawable.emp_switch_ios_back);
        setThumbDrawableRes(R.drawable.emp_switch_ios_selector);
        // Float literals pick the float dpToPx overload, and the int arguments on the next line
        // pick the int overload.
        setThumbMargin(dpToPx(-6f), dpToPx(-3.5f), dpToPx(-6f), dpToPx(-9f));
        setThumbSize(dpToPx(40), dpToPx(38));
        setThumbRangeRatio(1.4f);
    }

    public EmpSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimationDuration(300);
        setBackDrawableRes(R.drawable.emp_switch_ios_back);
        setThumbDrawableRes(R.drawable.emp_switch_ios_selector);
        setThumbMargin(dpToPx(-6f), dpToPx(-3.5f), dpToPx(-6f), dpToPx(-9f));
        setThumbSize(dpToPx(40), dpToPx(38));
        setThumbRangeRatio(1.4f);
    }

    public EmpSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAnimationDuration(300);
        setBackDrawableRes(R.drawable.emp_switch_ios_back);
        setThumbDrawableRes(R.drawable.emp_switch_ios_selector);
        setThumbMargin(dpToPx(-6f), dpToPx(-3.5f), dpToPx(-6f), dpToPx(-9f));
        setThumbSize(dpToPx(40), dpToPx(38));
        setThumbRangeRatio(1.4f);
    }


    /**
     * Adds 0.5 without truncating, so the result keeps its fraction; e.g. density 3 and -6 dp give
     * -17.5.
     */
    private float dpToPx(float dp) {
        return (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Rounds half up for positive dp by truncating after adding 0.5; e.g. density 2.75 and 38 dp
     * give 104.5 + 0.5 = 105.
     */
    private int dpToPx(int dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

}
