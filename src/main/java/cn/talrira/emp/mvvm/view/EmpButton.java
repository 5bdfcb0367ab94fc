/*
 * Button that applies one of three preset looks at construction time, chosen by the
 * button_style_type XML attribute: normal, top navigation bar, or blue border. Each look clears
 * the minimum size and centres the content. The other two also set background, text colour and,
 * for the navigation bar, size and padding.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.omega_r.libs.OmegaCenterIconButton;

public class EmpButton extends OmegaCenterIconButton {

    public EmpButton(@NonNull Context context) {
        this(context, null);
    }

    public EmpButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of 0 applies no theme default style beyond what the parent class uses.
        this(context, attrs, 0);
    }

    public EmpButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmpButton);
        // A missing attribute reads as 0, the normal style. Values 1 and 2 select the other
        // styles, and any other value falls back to normal.
        int style = a.getInt(R.styleable.EmpButton_button_style_type, 0);
        switch (style) {
            case 0:
                initNormalStyle(context, a);
                break;
            case 1:
                initTopNavBarStyle(context);
                break;
            case 2:
                initBlueBorderStyle(context);
                break;
            default:
                initNormalStyle(context, a);
                break;
        }
        // The array is recycled only after the chosen init method returns, because initNormalStyle
        // receives it.
        a.recycle();
    }

    private void initNormalStyle(@NonNull Context context, TypedArray a) {
        // Clearing the minimum width and height lets the button shrink to its text and padding
        // instead of the default minimum size.
        setMinWidth(0);
        setMinHeight(0);
        setGravity(Gravity.CENTER);
    }

    private void initTopNavBarStyle(@NonNull Context context) {
        setMinWidth(0);
        setMinHeight(0);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(AppCompatResources.getColorStateList(context, R.color.emp_button_top_navbar));
        // Because the size is in dip rather than sp, the 17-unit text does not follow the user's
        // font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        // The padding is 15dp left and right and 10dp top and bottom, each converted to pixels for
        // the device density.
        setPadding(ViewUtils.dpToPx(context, 15f), ViewUtils.dpToPx(context, 10f), ViewUtils.dpToPx(context, 15f), ViewUtils.dpToPx(context, 10f));
    }

    private void initBlueBorderStyle(@NonNull Context context) {
        setMinWidth(0);
        setMinHeight(0);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.emp_button_blue_border);
        setTextColor(AppCompatResources.getColorStateList(context, R.color.emp_button_blue_border));
        // Removing the state list animator drops any state-driven animation, such as an elevation
        // change on press, so the bordered background stays flat.
        setStateListAnimator(null);
    }
}
