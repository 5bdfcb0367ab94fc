/*
 * Checkbox whose box is tinted with the theme's primary colour when checked and a fixed grey when
 * unchecked. Every constructor applies this tint, and setTintColor can change it later.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import cn.talrira.emp.mvvm.config.ThemeManager;

public class EmpCheckBox extends AppCompatCheckBox {
    public EmpCheckBox(Context context) {
        super(context);
        // themeColorPrimary is read once here, so changing the theme later does not recolour
        // existing boxes unless setTintColor is called again.
        setTintColor(ThemeManager.themeColorPrimary, Color.parseColor("#A8A8A8"));
    }

    public EmpCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTintColor(ThemeManager.themeColorPrimary, Color.parseColor("#A8A8A8"));
    }

    public EmpCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTintColor(ThemeManager.themeColorPrimary, Color.parseColor("#A8A8A8"));
    }

    public void setTintColor(int checkedColor, int normalColor) {
        // ColorStateList uses the first state set that matches. Checked is listed first, and the
        // negated entry covers every unchecked state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},            // checked
                new int[]{-android.R.attr.state_checked}            // un Checked
        };
        int[] colors = new int[]{checkedColor, normalColor};
        // The compat helper applies the tint on old API levels as well as new ones.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(states, colors));

    }
}
