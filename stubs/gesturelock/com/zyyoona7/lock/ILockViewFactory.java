// Stand-in for GestureLockView (com.zyyoona7:lockview): makes the dots of the grid.
package com.zyyoona7.lock;

public interface ILockViewFactory {
    ILockView newLockView();
}
