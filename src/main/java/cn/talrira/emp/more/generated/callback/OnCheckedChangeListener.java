/*
 * Forwards a CompoundButton check change, with the button and its new state, to a shared Listener.
 * The call is tagged with the source id given at construction, so one listener can serve many
 * bound views.
 */
package cn.talrira.emp.more.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId ;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , button, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked);
    }
}
