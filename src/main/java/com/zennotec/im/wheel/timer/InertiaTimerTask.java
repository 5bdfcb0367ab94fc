/*
 * Animates a fling on a wheel: each run shifts the wheel's total scroll offset by a hundredth of
 * the current velocity, slows the velocity by 20 toward zero and posts a redraw. The first run
 * caps the starting speed at 2000 in either direction. Once the speed is 20 or less, it cancels
 * the wheel's future and posts a settle message instead. A non-looping wheel is clamped at either
 * end and bounces back.
 */
package com.zennotec.im.wheel.timer;

import com.zennotec.im.wheel.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    /**
     * MAX_VALUE means the velocity is not set yet, so the first run picks the capped starting
     * speed.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE;
    private final WheelView mWheelView;
    private final float mFirstVelocityY;

    public InertiaTimerTask(WheelView wheelView, float initialVelocityY) {
        mWheelView = wheelView;
        mFirstVelocityY = initialVelocityY;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }
        // For example, a velocity of 2000 gives dy 20, and a positive velocity lowers the offset.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // Worked example: 40 drops to 20 just below, so the next run sees 20 and settles;
                // -40 behaves the same way.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0) {
            mCurrentVelocityY += 20F;
        } else {
            mCurrentVelocityY -= 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }

}
