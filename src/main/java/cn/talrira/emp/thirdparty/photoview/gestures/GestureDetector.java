package cn.talrira.emp.thirdparty.photoview.gestures;

import android.view.MotionEvent;

/**
 * Detector contract; all gesture detectors must implement this
 */
public interface GestureDetector {

	boolean onTouchEvent(MotionEvent ev);

	boolean isScaling();

	boolean isDragging();

	void setOnGestureListener(OnGestureListener listener);
}
