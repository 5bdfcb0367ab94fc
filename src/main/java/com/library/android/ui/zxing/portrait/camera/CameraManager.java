package com.library.android.ui.zxing.portrait.camera;

import android.content.Context;

/**
 * Scan camera settings shared by the capture screen and the decoder: decoding looks at the
 * centred square framing area, 5/8 of the frame's shorter side.
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private final Context context;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A luminance source of the framing area of a width x height preview frame.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new PlanarYUVLuminanceSource(data, width, height, left, top, side, side);
    }
}
