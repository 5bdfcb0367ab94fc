// Stand-in for WheelView (com.zyyoona7:wheelview): the selected item changed.
package com.zyyoona7.wheel.listener;

import com.zyyoona7.wheel.WheelView;

public interface OnItemPositionChangedListener {
    void onItemChanged(WheelView wheelView, int oldPosition, int newPosition);
}
