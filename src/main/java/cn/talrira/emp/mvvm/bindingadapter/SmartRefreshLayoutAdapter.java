/*
 * Forwards SmartRefreshLayout's pull-to-refresh and load-more events to BindingCommands that take
 * no argument; the layout passed to each listener is ignored. Each adapter replaces the layout's
 * earlier listener of the same kind.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.command.BindingCommand;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutAdapter {
    private SmartRefreshLayoutAdapter() {
    }

    @BindingAdapter(value = {"onRefresh"}, requireAll = false)
    public static void setOnRefresh(SmartRefreshLayout smartRefreshLayout, BindingCommand onRefreshCommand) {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshCommand.execute());
    }

    @BindingAdapter(value = {"onLoadMore"}, requireAll = false)
    public static void setOnLoadMore(SmartRefreshLayout smartRefreshLayout, BindingCommand onLoadMoreCommand) {
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreCommand.execute());
    }

}
