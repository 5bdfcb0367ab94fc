/*
 * Binding adapter for the appsGroupLayoutSpanSize attribute. Each time the binding runs, it gives
 * the RecyclerView a new WrappableGridLayoutManager with that many columns.
 */
package cn.talrira.emp.work.bindingadpter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.view.recyclerview.WrappableGridLayoutManager;

public class AppsGroupRecyclerViewAdapter {

    private AppsGroupRecyclerViewAdapter() {
    }

    @BindingAdapter(value = {"appsGroupLayoutSpanSize"})
    public static void setAppsGroupLayoutManager(RecyclerView recyclerView, @Nullable Integer spanSize) {
        // A missing attribute value falls back to 4 columns.
        int finalSpanSize = (spanSize != null ? spanSize : 4);
        final Context context = recyclerView.getContext();

        recyclerView.setLayoutManager( new WrappableGridLayoutManager(context,finalSpanSize));
    }
}
