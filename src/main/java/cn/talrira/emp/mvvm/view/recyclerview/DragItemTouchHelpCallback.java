/*
 * Drives long-press drag reordering for a RecyclerView through ItemTouchHelper, with swiping
 * turned off. Subclasses decide which positions may move through canDrag and receive each step of
 * the move in onMove(from, to). They then get one onDragEnd call with the position where the drag
 * began and the position where it ended. While an item is dragged, its background is replaced by
 * mDragColor and restored when the view is cleared.
 */
package cn.talrira.emp.mvvm.view.recyclerview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按拖动排序，拖动时高亮显示条目
 */
public abstract class DragItemTouchHelpCallback extends ItemTouchHelper.Callback {
    private Drawable mBackground = new ColorDrawable(Color.WHITE);
    private int mDragColor = Color.parseColor("#f5f5f5");
    /**
     * Adapter position captured when a drag starts, reported as the start position in onDragEnd.
     */
    private int mStartPosition = 0;

    /**
     * 配置拖动配置
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Items that canDrag rejects get no movement flags, so they cannot be picked up.
        if (!canDrag(viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        // Grids can move in all four directions, other layouts only vertically; the swipe flags
        // are always 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Items of different view types never swap, and an item cannot be dropped onto a position
        // that canDrag rejects.
        if (current.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return canDrag(target.getAdapterPosition());
    }

    /**
     * 当Item被拖动的时候，被调用
     *
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Called per step; for example, dragging from 2 to 5 may produce onMove(2,3), (3,4), (4,5)
        // and then onDragEnd(2,5).
        onMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Saves the original background so clearView can restore it after the drag.
            mBackground = viewHolder.itemView.getBackground();
            viewHolder.itemView.setBackgroundColor(mDragColor);
        }
        if(viewHolder != null){
            // ItemTouchHelper reports the end of a drag with a null holder, so the start position
            // is only overwritten when a new item is selected.
            mStartPosition = viewHolder.getAdapterPosition();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackground(mBackground);
        if(viewHolder != null){
            onDragEnd(mStartPosition, viewHolder.getAdapterPosition());
        }
    }

    public abstract boolean canDrag(int position);

    public abstract void onMove(int fromPosition, int toPosition);

    public abstract void onDragEnd(int fromPosition, int toPosition);

    public void setDragColor(int color) {
        mDragColor = color;
    }
}
