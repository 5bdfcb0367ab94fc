// Stand-in for FlowCamera (com.hbzhou.open:flowcamera). A camera is a device: this plain stand-in has no camera
// behind it. It shows a close button and a shutter; a tap on the shutter writes a plain placeholder capture (a short
// video file) and hands it to the listener's recordSuccess, or reports through onError that it could not be written.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FlowCameraView extends FrameLayout {
    public static final int ERROR_SAVE = 1;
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
        TextView shutter = new TextView(context);
        shutter.setText("拍摄");
        shutter.setTextColor(Color.WHITE);
        shutter.setPadding(pad, pad, pad, pad);
        shutter.setOnClickListener(v -> record());
        addView(shutter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** Writes a short placeholder video where the library saves its recordings and hands it to the listener. */
    private void record() {
        File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) : getContext().getCacheDir();
        File file = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            if (flowCameraListener != null) {
                flowCameraListener.onError(ERROR_SAVE, "Could not save the recording", e);
            }
            return;
        }
        if (flowCameraListener != null) {
            flowCameraListener.recordSuccess(file);
        }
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

    /** The placeholder camera needs no opening or closing. */
    public void setBindToLifecycle(LifecycleOwner owner) {
    }
}
