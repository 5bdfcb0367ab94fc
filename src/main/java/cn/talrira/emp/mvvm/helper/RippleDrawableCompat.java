package cn.talrira.emp.mvvm.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

public class RippleDrawableCompat {
    /** Puts a ripple of the given colour over the view's current background. */
    public static void createRipple(View view, int rippleColor) {
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), view.getBackground(), null));
    }
}
