/*
 * Binding any value to "close", including null, closes the SwipeLayout; the Void argument is never
 * read.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import com.daimajia.swipe.SwipeLayout;

public class SwipeLayoutAdapter {
    private SwipeLayoutAdapter() {
    }

    @BindingAdapter(value = {"close"}, requireAll = false)
    public static void setClose(SwipeLayout swipeLayout, Void close) {
        swipeLayout.close();
    }

}
