package cn.talrira.emp.contacts.generated.callback;

/**
 * Adapts View.OnLongClickListener to a shared Listener, passing a fixed sourceId with each long
 * click so one Listener can serve many views.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callerView) {
        // Returns the Listener's result unchanged; in Android, true marks the long press as
        // consumed, so no click follows it.
        return this.mListener._internalCallbackOnLongClick(this.mSourceId, callerView);
    }

    public static interface Listener {
        public boolean _internalCallbackOnLongClick(int sourceId, android.view.View callerView);
    }
}
