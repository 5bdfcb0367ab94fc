/*
 * A text view that can take a preset look from XML. When its text_style_type attribute is 1 it
 * gets black, bold 16sp text. Any other value, including the default 0 when the attribute is
 * absent, keeps the inherited styling.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.talrira.emp.mvvm.R;

public class EmpTextView extends AppCompatTextView {
    public EmpTextView(@NonNull Context context) {
        super(context);
    }

    public EmpTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmpTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the attribute-set constructors read the style type, so a view built in code with
        // just a Context never gets the preset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmpTextView);
        final int style_type = a.getInt(R.styleable.EmpTextView_text_style_type, 0);
        if (style_type == 1) {
            initTopNavBarStyle(context);
        }
        // The typed array is recycled once the value is read because it comes from a shared pool.
        a.recycle();
    }

    /**
     * 添加顶部mNavBar的样式
     */
    private void initTopNavBarStyle(Context context) {
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        setTypeface(Typeface.DEFAULT_BOLD);
    }


}
