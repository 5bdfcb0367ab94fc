/*
 * Static binding adapters for the apps-management list. One installs a grid layout manager whose
 * header-type rows span the full width. Another reports the first fully visible position while
 * scrolling, and a third scrolls to a position with an offset. The last adds a view to a
 * FrameLayout or removes a trailing TabLayout. The scroll listener and scroll-to adapters act only
 * when the layout manager is a GridLayoutManager, as the first adapter sets.
 */
package cn.talrira.emp.work.bindingadpter;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.work.viewmodel.AppsManageItemBottomViewModel;
import cn.talrira.emp.work.viewmodel.AppsManageTitleViewModel;
import cn.talrira.emp.work.viewmodel.AppsManageTopFixedViewModel;
import cn.talrira.emp.work.viewmodel.AppsManageTopViewModel;
import cn.talrira.emp.work.viewmodel.CustomAppsManageTitleViewModel;
import cn.talrira.emp.work.viewmodel.CustomAppsManageTopViewModel;

import com.google.android.material.tabs.TabLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AppsManageRecyclerViewAdapter {

    private AppsManageRecyclerViewAdapter(){

    }

    @BindingAdapter(value = {"appsManageLayoutSpanSize"})
    public static void setAppsManageLayoutManager(RecyclerView recyclerView,Integer spanSize){
        // A null attribute falls back to 4 columns.
        int finalSpanSize = spanSize != null ? spanSize : 4;


        final RecyclerView finalRecyclerView =  recyclerView;

        final Context context = recyclerView.getContext();
        final GridLayoutManager layoutManager = new GridLayoutManager(context,finalSpanSize);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is read on each call rather than captured, so it may be set after
                // this layout manager. It must be a BindingRecyclerViewAdapter holding
                // MultiItemViewModel items, or the casts fail. With 4 columns, a title row returns
                // 4 and fills its row, while any other item returns 1, so four sit side by side.
                BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter)finalRecyclerView.getAdapter();
                MultiItemViewModel item = (MultiItemViewModel) adapter.getAdapterItem(position);
                // Header, title and footer rows take the full row width.
                return (item instanceof AppsManageTopViewModel
                        || item instanceof AppsManageTitleViewModel
                        || item instanceof AppsManageTopFixedViewModel
                        || item instanceof AppsManageItemBottomViewModel
                        || item instanceof CustomAppsManageTopViewModel
                        || item instanceof CustomAppsManageTitleViewModel
                ) ? finalSpanSize : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter(value = "appsManageOnScrollListener")
    public static void addOnScrollListener(RecyclerView recyclerView,final BindingCommand<Integer> callBack){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(callBack != null){
                    if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        GridLayoutManager layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
                        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION
                        // (-1) when no item is fully visible, and that value is passed on too.
                        // This runs on every onScrolled call, so the command can receive the same
                        // position repeatedly.
                        int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                        callBack.execute(firstItem);
                    }

                }
            }
        });
    }

    @BindingAdapter(value = "appsManageScrollToPosition")
    public static void setScrollToPosition(RecyclerView recyclerView,Pair<Integer,Integer> pairPosition){
        // first is the adapter position and second the pixel offset from the top edge; for
        // example, Pair(5, 0) puts item 5 at the top. A null pair, a null member or another layout
        // manager type does nothing.
        boolean isCanScroll = pairPosition != null
                && pairPosition.first != null
                && pairPosition.second != null
                && recyclerView.getLayoutManager() instanceof GridLayoutManager;

        if(isCanScroll) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

            layoutManager.scrollToPositionWithOffset(pairPosition.first, pairPosition.second);
        }
    }

    @BindingAdapter(value = "appManageAddViewTail")
    public static void addViewTail(FrameLayout container ,View view){
        if(view != null){
            int count = container.getChildCount();
            int i = 0;
            // Stops at the first TabLayout child, leaving i at its index; otherwise the loop ends
            // with i equal to count. With two children, neither a TabLayout, i becomes 2, is
            // turned into -1, and the view is added; an empty container gives the same result.
            for (i = 0; i < count; i++) {
                View v = container.getChildAt(i);
                if (v instanceof TabLayout) {
                    break;
                }
            }
            // No TabLayout among the children yet.
            if (i == count) {
                i = -1;
            }
            // When a TabLayout is already present, the new view is not added and only a log line
            // is written.
            if (i < 0) {
                container.addView(view);
            }else{
                Log.i("AppsManageRecyclerViewAdapter","view is exit,please check");
            }

        }else{
            // With a null view, only the last child is checked, and it is removed if it is a
            // TabLayout; an earlier TabLayout stays. On an empty container, getChildAt(-1) returns
            // null, so nothing is removed.
            View v = container.getChildAt(container.getChildCount() - 1);
            if(v instanceof TabLayout){
                container.removeView(v);
            }

        }
    }
}
