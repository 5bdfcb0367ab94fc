// Stand-in for AlbumCameraRecorder (com.zhongjh): the camera's bottom bar: the shutter (tap for a photo, hold for a video), and cancel and confirm
// once something was taken.
package com.zhongjh.albumcamerarecorder.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zhongjh.circularprogressview.CircularProgress;

public class PhotoVideoLayout extends LinearLayout {
    public static class ViewHolder {
        public final CircularProgress btnCancel;
        public final Button btnClickOrLong;
        public final CircularProgress btnConfirm;

        ViewHolder(Context context) {
            btnCancel = new CircularProgress(context);
            // The shutter is a plain Button here, so holding it draws no recording progress,
            // unlike the library's own press-and-hold shutter button.
            btnClickOrLong = new Button(context);
            btnClickOrLong.setText("拍摄");
            btnConfirm = new CircularProgress(context);
        }
    }

    private final ViewHolder viewHolder;

    public PhotoVideoLayout(Context context) {
        this(context, null);
    }

    public PhotoVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        viewHolder = new ViewHolder(context);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.setMargins(size / 2, 0, size / 2, 0);
        addView(viewHolder.btnCancel, lp);
        addView(viewHolder.btnClickOrLong, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(viewHolder.btnConfirm, new LayoutParams(lp));
        showConfirm(false);
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    /** Shows cancel and confirm (after a capture) or the shutter. */
    public void showConfirm(boolean confirm) {
        viewHolder.btnCancel.setVisibility(confirm ? VISIBLE : GONE);
        viewHolder.btnConfirm.setVisibility(confirm ? VISIBLE : GONE);
        viewHolder.btnClickOrLong.setVisibility(confirm ? GONE : VISIBLE);
    }
}
