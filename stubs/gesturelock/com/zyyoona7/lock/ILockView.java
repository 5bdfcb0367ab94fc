// Stand-in for GestureLockView (com.zyyoona7:lockview): one dot of the gesture grid, told its state.
package com.zyyoona7.lock;

import android.view.View;

public interface ILockView {
    void onNoFinger();

    void onFingerTouch();

    void onFingerUpMatched();

    void onFingerUpUnmatched();

    View getView();
}
