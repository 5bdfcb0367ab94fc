/*
 * Tracks the SwipeLayout of each row that is currently attached, keyed by adapter position, so
 * callers can close one row or every visible row. Rows enter the map when RecyclerView attaches
 * them and leave it when they detach. The adapter therefore only ever reaches SwipeLayouts that
 * are on screen.
 */
package com.zennotec.ui.view.swipelayout.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A list adapter whose rows hold a SwipeLayout (getSwipeLayoutResourceId): it keeps the row layouts shown so that
 * one or all of them can be closed.
 */
public abstract class RecyclerSwipeAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH>
        implements SwipeAdapterInterface {
    /**
     * Maps a binding adapter position to that row's SwipeLayout. Only attached rows are held here,
     * and a later row attached at the same position replaces the earlier entry.
     */
    private final Map<Integer, SwipeLayout> shown = new HashMap<>();

    protected RecyclerSwipeAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // The position is read at attach time and used both as the map key and to pick the layout
        // id, so the subclass may return a different id for each position.
        int position = holder.getBindingAdapterPosition();
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        // Rows without a SwipeLayout under that id are not tracked, and closeItem ignores them.
        if (view instanceof SwipeLayout) {
            shown.put(position, (SwipeLayout) view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Entries are matched by view identity rather than by position, because the position may
        // have changed since attach. Removal goes through the iterator so that no
        // ConcurrentModificationException is thrown while walking the map.
        Iterator<SwipeLayout> it = shown.values().iterator();
        while (it.hasNext()) {
            SwipeLayout layout = it.next();
            // The entry's own id is looked up inside the detached row. The lookup returns this
            // same layout only when the layout lives in that row.
            if (holder.itemView.findViewById(layout.getId()) == layout) {
                it.remove();
            }
        }
    }

    public void closeAllItems() {
        for (SwipeLayout layout : shown.values()) {
            layout.close();
        }
    }

    /**
     * This is a no-op for a position whose row is not attached.
     */
    public void closeItem(int position) {
        SwipeLayout layout = shown.get(position);
        if (layout != null) {
            layout.close();
        }
    }

    @Override
    public void notifyDatasetChanged() {
        // The interface's method name differs in case from RecyclerView's, so this bridges the
        // call and refreshes every row.
        notifyDataSetChanged();
    }
}
