/*
 * A wheel picker with a fixed style: line spacing of 20, a shown divider 0.8 high in light grey,
 * and the default typeface. Both constructor paths apply the same settings, so a change to one
 * must be copied to the other.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.helper.Color;

import com.zyyoona7.wheel.WheelView;

public class EmpWheelView extends WheelView {
    public EmpWheelView(@NonNull Context context) {
        super(context);

        setLineSpacing(20f);
        setShowDivider(true);
        setDividerHeight(0.8f);
        setDividerColor(Color.parseColor("#E8E8E8"));
        // Color here is the project helper from cn.talrira.emp.mvvm.helper.
        setTypeface(Typeface.DEFAULT,true);
    }

    public EmpWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmpWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These calls run after the superclass constructor, so they replace whatever values it set
        // up.
        setLineSpacing(20f);
        setShowDivider(true);
        setDividerHeight(0.8f);
        setDividerColor(Color.parseColor("#E8E8E8"));
        setTypeface(Typeface.DEFAULT,true);
    }
}
