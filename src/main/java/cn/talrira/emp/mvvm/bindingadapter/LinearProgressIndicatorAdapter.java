/*
 * Binds "indicatorColor" to LinearProgressIndicator.setIndicatorColor, passing one colour int to
 * the Material method, which accepts a varargs list of colours.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class LinearProgressIndicatorAdapter {
    private LinearProgressIndicatorAdapter() {
    }

    @BindingAdapter(value = {"indicatorColor"}, requireAll = false)
    public static void setIndicatorColor(LinearProgressIndicator view,
                                         int indicatorTintColor) {
        view.setIndicatorColor(indicatorTintColor);
    }
}
