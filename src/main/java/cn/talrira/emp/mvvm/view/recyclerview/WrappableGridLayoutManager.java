package cn.talrira.emp.mvvm.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose height follows its rows when the list is wrap_content (auto-measure).
 */
public class WrappableGridLayoutManager extends GridLayoutManager {
    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
