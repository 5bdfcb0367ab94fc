/*
 * Binds the "progress" attribute of a CircleProgressBar by passing the bound Integer straight to
 * setProgress.
 */
package cn.talrira.emp.work.bindingadpter;

import androidx.databinding.BindingAdapter;

import com.dinuscxj.progressbar.CircleProgressBar;

public class CircleProgressBarAdapter {

    private CircleProgressBarAdapter() {
    }

    @BindingAdapter(value = "progress", requireAll = false)
    public static void setProgress(CircleProgressBar view, Integer integer) {
        view.setProgress(integer);
    }
}
