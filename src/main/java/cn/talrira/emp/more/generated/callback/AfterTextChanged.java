/*
 * Turns a data-binding afterTextChanged event into a call on a shared Listener. The call is tagged
 * with the source id fixed at construction, so one listener can tell which bound view changed.
 */
package cn.talrira.emp.more.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId ;
    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId , editable);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable);
    }
}
