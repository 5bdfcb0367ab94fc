/*
 * Asynchronous diffing list for MultiItemViewModel items that matches items by getItemId(). Two
 * items whose ids are both null match only if they are the same object; otherwise the ids are
 * compared with Objects.equals. Because areContentsTheSame always returns true, matched items
 * never produce change notifications.
 */
package cn.talrira.emp.mvvm.view.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;

public class AutoAsyncDiffObservableList<T extends MultiItemViewModel<?, ?>> extends AsyncDiffObservableList<T> {

    public AutoAsyncDiffObservableList() {
        super(new DiffUtil.ItemCallback<T>() {

            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                if (oldItem.getItemId() == null && newItem.getItemId() == null) {
                    return oldItem == newItem;
                }
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return true;
            }
        });
    }

}
