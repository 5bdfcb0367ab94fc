// Stand-in for FlowCamera (com.hbzhou.open:flowcamera). A camera is a device: this plain stand-in has no camera
// behind it. It shows a close button and, once bound to a lifecycle, reports through onError that no camera
// is available.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;

public class FlowCameraView extends FrameLayout {
    public static final int ERROR_NO_CAMERA = 1;
    private FlowCameraListener flowCameraListener;
    private ClickListener leftClickListener;
    private boolean saveToPublic;
    private int captureMode;

    public FlowCameraView(Context context) {
        this(context, null);
    }

    public FlowCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void setSaveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
    }

    /** Photos, videos or both (the library's capture mode value). */
    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        flowCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    /** Opening the camera fails here: the listener hears that no camera is available. */
    public void setBindToLifecycle(LifecycleOwner owner) {
        post(() -> {
            if (flowCameraListener != null) {
                flowCameraListener.onError(ERROR_NO_CAMERA, "No camera available", null);
            }
        });
    }
}
