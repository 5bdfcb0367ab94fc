package com.library.android.ui.zxing.portrait;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.library.android.ui.R;
import com.library.android.ui.zxing.portrait.camera.CameraManager;

/**
 * Portrait code scanner: the camera preview and analysis run through the zxing-lite capture
 * screen; the first decoded code is returned as QRCodeResult with RESULT_OK. Decoders report to
 * getHandler() (decode_succeeded with the Result, decode_failed to keep scanning).
 */
public class CaptureActivity extends com.king.zxing.CaptureActivity {

    public static final String QR_CODE_RESULT = "QRCodeResult";

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CameraManager.init(getApplication());
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode_succeeded) {
                    returnResult((Result) message.obj);
                }
            }
        };
        super.onCreate(savedInstanceState);
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        returnResult(result);
        return true;
    }

    private void returnResult(Result result) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(QR_CODE_RESULT, result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
