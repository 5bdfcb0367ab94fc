/*
 * Binds text size, colour, typeface and click-to-expand truncation to TextView. Colours can come
 * from a string, a colour int or a colour resource. Each adapter acts once at bind time, except
 * showAllAfterClick, which also installs a click listener.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.helper.Color;

public class TextViewAdapter {
    private TextViewAdapter() {
    }

    @BindingAdapter(value = {"textSize"}, requireAll = false)
    public static void setTextSize(TextView view, Integer textSize) {
        // Null, zero and negative sizes leave the current size; positive values are taken as sp.
        if (textSize != null && textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColor(TextView view, String textColor) {
        view.setTextColor(Color.parseColor(textColor));
    }

    @BindingAdapter(value = {"textColorInt"}, requireAll = false)
    public static void setTextColorInt(TextView view, int textColor) {
        view.setTextColor(textColor);
    }

    @BindingAdapter(value = {"textColorResource"}, requireAll = false)
    public static void setTextColorResource(TextView view, int textColorResource) {
        view.setTextColor(view.getContext().getResources().getColorStateList(textColorResource));
    }

    @BindingAdapter(value = {"textTypeface"}, requireAll = false)
    public static void setTypeface(TextView view, String textTypeface) {
        // Matching ignores case. Any other value, including null, resets to the default typeface
        // with normal style, which drops any font family set earlier.
        if ("bold".equalsIgnoreCase(textTypeface)) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        } else if ("italic".equalsIgnoreCase(textTypeface)) {
            view.setTypeface(view.getTypeface(), Typeface.ITALIC);
        } else if ("bold_italic".equalsIgnoreCase(textTypeface)) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * 文字折行
     *
     * @param maxLines 默认显示的最大行数
     */
    @BindingAdapter(value = {"showAllAfterClick"}, requireAll = false)
    public static void setShowAllAfterClick(TextView view, Integer maxLines) {
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setMaxLines(maxLines);
        // This click listener replaces any earlier one on the view, such as one set through the
        // "onClick" binding.
        view.setOnClickListener(textView -> {
            Layout layout = view.getLayout();
            // Only the last laid-out line can carry the END ellipsis, so a count above zero there
            // means the text is cut. Once expanded, ellipsize is null, so later clicks find no
            // ellipsis and do nothing.
            if (layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
                // 当前未展开全部
                view.setEllipsize(null);
                // Expanding raises the limit to twelve lines rather than removing it.
                view.setMaxLines(12);
            }
        });
    }
}
