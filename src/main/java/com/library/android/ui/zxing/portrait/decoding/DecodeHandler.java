/*
 * Runs barcode decoding on a looper thread. A R.id.decode message carries a camera preview frame,
 * which is rotated a quarter turn and wrapped as a luminance source through CameraManager. The
 * frame is then handed to one reused MultiFormatReader. The outcome goes back to the capture
 * activity's handler as decode_succeeded, with the Result and a greyscale crop, or as
 * decode_failed. A R.id.quit message stops the looper this handler runs on.
 */
package com.library.android.ui.zxing.portrait.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.library.android.ui.R;
import com.library.android.ui.zxing.portrait.CaptureActivity;
import com.library.android.ui.zxing.portrait.camera.CameraManager;
import com.library.android.ui.zxing.portrait.camera.PlanarYUVLuminanceSource;

import java.util.Hashtable;

final class DecodeHandler extends Handler {
    private static final String TAG = DecodeHandler.class.getSimpleName();

    private final MultiFormatReader multiFormatReader;
    private final CaptureActivity activity;

    /**
     * 构造方法
     */
    DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {

        // 多格式图片阅读类
        multiFormatReader = new MultiFormatReader();
        // Hints are set once here, and each later decodeWithState call reuses them.
        multiFormatReader.setHints(hints);

        // 扫描二维码的上下文的类
        this.activity = activity;
    }

    /**
     * 处理消息
     *
     * @param message 消息
     */
    @Override
    public void handleMessage(Message message) {

        // 解码
        if (message.what == R.id.decode) {

            // obj must be the raw frame bytes, and arg1 and arg2 its width and height in camera
            // orientation, before rotation.
            decode((byte[]) message.obj, message.arg1, message.arg2);

        } else if (message.what == R.id.quit) { // 完毕

            // Quits the looper of the thread handling this message, which ends its loop; messages
            // still queued are dropped.
            Looper.myLooper().quit();
        }
    }

    /**
     * 解码图片
     *
     * @param data   图片数据
     * @param width  图片宽
     * @param height 图片高
     */
    private void decode(byte[] data, int width, int height) {

        long start = System.currentTimeMillis();

        // 重新封装数据
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rotates the luminance plane 90 degrees clockwise: source pixel (x, y) lands in
                // row x, column height-y-1 of a frame that is height pixels wide. With width 4 and
                // height 3, pixel (0,0) goes to index 2, the right end of the new first row. Only
                // the first width*height bytes are moved; the rest of rotatedData stays zero.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }

        int tmp = width; // swap width and height for the rotated frame
        width = height;
        height = tmp;

        // 创建平面亮度源码(设置了水平的参数)
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(
                rotatedData, width, height);

        // 扫描二维码的位图bmp
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        Result rawResult = null;
        try {

            rawResult = multiFormatReader.decodeWithState(bitmap);

        } catch (ReaderException re) {
            // continue
        } finally {
            // Resetting after every attempt, found or not, keeps reader state from leaking into
            // the next frame; a ReaderException only means no code was found and ends in
            // decode_failed.
            multiFormatReader.reset();
        }

        if (rawResult != null) { // 解码OK

            // 结束时间
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n"
                    + rawResult.toString());

            // 消息对象
            Message message = Message.obtain(activity.getHandler(),
                    R.id.decode_succeeded, rawResult);

            // Bundle对象
            Bundle bundle = new Bundle();
            // The receiver reads the crop under this key, so the key must match there.
            bundle.putParcelable("barcode_bitmap",
                    source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);

            // 发送消息
            message.sendToTarget();
        } else { // 解码失败

            // 消息对象
            Message message = Message
                    .obtain(activity.getHandler(), R.id.decode_failed);
            // 发送消息
            message.sendToTarget();
        }
    }

}
