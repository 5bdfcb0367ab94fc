package cn.talrira.emp.mvvm.bindingadapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.recyclerview.DragItemTouchHelpCallback;

import java.util.Collections;
import java.util.List;

/**
 * 列表绑定适配器: layout manager, item spacing and drag sorting of bound RecyclerViews.
 */
public class RecyclerViewAdapter {

    private RecyclerViewAdapter() {
    }

    /**
     * Vertical list whose StickyHeader rows head their sections.
     */
    @BindingAdapter(value = {"stickyItems", "stickyOffset"}, requireAll = false)
    public static void setStickyLayoutManager(RecyclerView recyclerView, List<?> items, Integer offset) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    /**
     * Long-press drag sorting: rows whose view model is draggable move among each other, and
     * onDragEnd gets the (from, to) adapter positions when the row is dropped.
     */
    @BindingAdapter(value = {"dragItems", "dragColor", "onDragEnd"}, requireAll = false)
    public static void setDragItemTouchHelper(RecyclerView recyclerView, List items, String dragColor, BindingCommand<Pair<Integer, Integer>> onDragEnd) {
        DragItemTouchHelpCallback callback = new DragItemTouchHelpCallback() {
            @Override
            public boolean canDrag(int position) {
                return position >= 0 && position < items.size() && ((MultiItemViewModel<?, ?>) items.get(position)).isDraggable();
            }

            @Override
            public void onMove(int fromPosition, int toPosition) {
                Collections.swap(items, fromPosition, toPosition);
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onDragEnd(int fromPosition, int toPosition) {
                if (onDragEnd != null) {
                    onDragEnd.execute(new Pair<>(fromPosition, toPosition));
                }
            }
        };
        if (dragColor != null) {
            callback.setDragColor(Color.parseColor(dragColor));
        }
        // Rebinding replaces the touch helper instead of adding another; a helper is one of the
        // list's item decorations while attached.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((ItemTouchHelper) recyclerView.getItemDecorationAt(i)).attachToRecyclerView(null);
            }
        }
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
    }

    /**
     * Gaps (dp) between the cells of a grid: horizontal between columns, vertical between rows.
     */
    @BindingAdapter(value = {"itemsHorizontalSpace", "itemsVerticalSpace"}, requireAll = false)
    public static void setGridItemSpace(RecyclerView recyclerView, Integer horizontalSpace, Integer verticalSpace) {
        int h = ViewUtils.dpToPx(recyclerView, horizontalSpace == null ? 0 : horizontalSpace);
        int v = ViewUtils.dpToPx(recyclerView, verticalSpace == null ? 0 : verticalSpace);
        setItemSpace(recyclerView, h / 2, v / 2);
    }

    /**
     * Gap (dp) between the cells of a horizontal list.
     */
    @BindingAdapter(value = {"itemsSpace"}, requireAll = false)
    public static void setHorizontalItemSpace(RecyclerView recyclerView, Integer space) {
        setItemSpace(recyclerView, ViewUtils.dpToPx(recyclerView, space == null ? 0 : space) / 2, 0);
    }

    private static void setItemSpace(RecyclerView recyclerView, int halfH, int halfV) {
        // Rebinding replaces the spacing instead of adding to it.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpaceDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new SpaceDecoration(halfH, halfV));
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private final int halfH;
        private final int halfV;

        SpaceDecoration(int halfH, int halfV) {
            this.halfH = halfH;
            this.halfV = halfV;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(halfH, halfV, halfH, halfV);
        }
    }
}
