/*
 * Observable list for MultiItemViewModel items that turns each write into a whole-list
 * replacement. The current contents are copied, the change is applied to the copy, and update()
 * diffs the copy against the current list so the bound adapter gets fine-grained notifications.
 * The default callback matches items by id or, when both ids are null, by identity, and treats
 * contents as always equal.
 */
package cn.talrira.emp.mvvm.view.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public class AutoDiffObservableList<T extends MultiItemViewModel<?, ?>> extends DiffObservableList<T> {
    /**
     * Move detection is on by default.
     */
    public AutoDiffObservableList() {
        this(true);
    }

    public AutoDiffObservableList(boolean detectMoves) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Example: two null ids compare by reference; ids 5 and null never match; ids 5
                // and 5 match even for different objects.
                if (oldItem.getItemId() == null && newItem.getItemId() == null) {
                    return oldItem == newItem;
                }
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Always true, so a matched item whose fields changed gets no change event from
                // the diff.
                return true;
            }
        }, detectMoves);
    }

    public AutoDiffObservableList(DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    public AutoDiffObservableList(DiffUtil.ItemCallback<T> callback, boolean detectMoves) {
        super(callback, detectMoves);
    }

    @Override
    public boolean add(T tMultiItemViewModel) {
        // The change goes to a copy; update() then diffs that copy against the current contents
        // and takes it over.
        List<T> newItems = new ArrayList<>(this);
        boolean result = newItems.add(tMultiItemViewModel);
        update(newItems);
        return result;

    }

    @Override
    public void add(int index, T tMultiItemViewModel) {
        List<T> newItems = new ArrayList<>(this);
        newItems.add(index, tMultiItemViewModel);
        update(newItems);

    }

    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        List<T> newItems = new ArrayList<>(this);
        boolean result = newItems.addAll(c);
        update(newItems);
        return result;
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends T> c) {
        List<T> newItems = new ArrayList<>(this);
        boolean result = newItems.addAll(index, c);
        update(newItems);
        return result;
    }

    @Override
    public void clear() {
        // Replacing the contents with an empty list lets the diff report every item as removed.
        List<T> newItems = new ArrayList<>();
        update(newItems);

    }

    @Override
    public T remove(int index) {
        List<T> newItems = new ArrayList<>(this);
        // An out-of-range index throws on the copy before update() runs, so the list is left
        // unchanged.
        T result = newItems.remove(index);
        update(newItems);
        return result;
    }

    @Override
    public boolean remove(Object tMultiItemViewModel) {
        // Removes only the first occurrence; it is found with indexOf and delegated to
        // remove(int), so the diff path is reused.
        int index = indexOf(tMultiItemViewModel);
        if (index >= 0) {
            remove(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public T set(int index, T tMultiItemViewModel) {
        List<T> newItems = new ArrayList<>(this);
        // With id matching and contents always equal, replacing an item with another of the same
        // id produces no notification.
        T result = newItems.set(index, tMultiItemViewModel);
        update(newItems);
        return result;
    }
}
