package com.zennotec.ui.view.swipelayout.adapter;

public interface SwipeAdapterInterface {
    /**
     * Returns the resource id of the swipe layout for the given position.
     */
    int getSwipeLayoutResourceId(int position);

    /**
     * Call this when the adapter's data set has changed.
     */
    void notifyDatasetChanged();
}
