/*
 * Reads QR codes from the live camera or from a gallery image, and publishes the text through
 * LiveEventBus when the screen is destroyed. Each onStart releases any earlier CameraScan, finds
 * the views, binds a new DefaultCameraScan and starts it once camera permission is granted; a
 * denied permission closes the screen. Results from the camera and the gallery both land in
 * resultText. The gallery path resolves the picked URI to a file path, decodes a downscaled bitmap
 * off the main thread, and finishes the screen on success.
 */
package cn.talrira.emp.mvvm.ui.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.BR;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.AnimationType;
import cn.talrira.emp.mvvm.databinding.EmpActivityScanBinding;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.LogUtils;
import com.king.zxing.util.PermissionUtils;

import java.util.Hashtable;

import java9.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;

public class ScanActivity extends Hilt_ScanActivity<EmpActivityScanBinding, ScanViewModel> implements CameraScan.OnScanResultCallback {

    /**
     * Request code matched in onRequestPermissionsResult to route the camera permission answer.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    /**
     * Recreated on every onStart and null before the first one.
     */
    private CameraScan mCameraScan;

    /**
     * 预览View
     */
    private PreviewView previewView;

    private ViewfinderView viewfinderView;
    private View ivFlashlight;
    /**
     * Latest decoded text from camera or gallery; if it stays null or blank, nothing is posted.
     */
    private String resultText;

    @Override
    protected void initBeforeOnCreate() {
        setAnimation(AnimationType.DownToUp);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        setEnableImmersion(false);
        return R.layout.emp_activity_scan;
    }

    @Override
    protected int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

    /**
     * 开关闪光灯
     */
    protected void onClickFlashlight() {
        toggleTorchState();
    }

    private void initUI() {
        previewView = findViewById(getPreviewViewId());
        // An id of 0 marks an optional view as absent; the preview view is always looked up.
        int viewfinderViewId = getViewfinderViewId();
        if (viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }
        int ivFlashlightId = getFlashlightId();
        if (ivFlashlightId != 0) {
            ivFlashlight = findViewById(ivFlashlightId);
            if (ivFlashlight != null) {
                // Each tap flips the torch, and the icon's selected flag mirrors the new state.
                ivFlashlight.setOnClickListener(v -> onClickFlashlight());
            }
        }
        // The camera is created after previewView is found, because DefaultCameraScan is built on
        // it.
        initCameraScan();
        startCamera();
    }

    private void initCameraScan() {
        mCameraScan = new DefaultCameraScan(this, previewView);
        mCameraScan.setOnScanResultCallback(this);
    }

    private void startCamera() {
        if (mCameraScan != null) {
            // Without permission, the request is made and startCamera runs again from
            // requestCameraPermissionResult once it is granted.
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                mCameraScan.startCamera();
            } else {
                LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void toggleTorchState() {
        if (mCameraScan != null) {
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass.
        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE){
            requestCameraPermissionResult(permissions,grantResults);
        }
    }

    public void requestCameraPermissionResult(String[] permissions, int[] grantResults){
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            // Refusing camera permission closes the scanner.
            finish();
        }
    }

    private void releaseCamera(){
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Releasing first stops a camera from an earlier onStart from staying open when initUI
        // builds a new one.
        releaseCamera();
        initUI();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
        // The text is posted only as the screen goes away, and a blank result posts nothing.
        if (StringUtils.isNotBlank(resultText)) {
            LiveEventBus.get("KEY_QRCODE_RESULT", String.class).post(resultText);
        }
    }

    public int getLayoutId() {
        return com.king.zxing.R.layout.zxl_capture;

    }

    /**
     * 获取ViewfinderView的ID
     */
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    /**
     * 获取PreviewView的ID
     */
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    /**
     * 获取闪光灯的ID，如果有的话
     */
    public int getFlashlightId() {
        return R.id.ivFlashlight;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Only the text is kept, and onDestroy publishes it.
        this.resultText = result.getText();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK
                && data != null
                && requestCode == REQUEST_CODE_PHOTO) {
            parsePhoto(data);
        }
    }

    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0x02;

    @Override
    protected void initViewObservable() {
        // The album event from the view model opens the system image picker, whose answer returns
        // through onActivityResult with REQUEST_CODE_PHOTO.
        viewModel.startAlbumEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(innerIntent, REQUEST_CODE_PHOTO);
            }
        });
    }

    private void parsePhoto(Intent data) {
        // A URI that resolves to no path stops here without a message.
        String patchPath = getImagePath(this, data);
        if (StringUtils.isBlank(patchPath)) {
            return;
        }
        // Reading and scanning the file runs off the main thread, and the result reaches the UI
        // only through runOnUiThread.
        CompletableFuture.runAsync(() -> {
            String currentResultText = parseQRCodeBitmap(patchPath);
            // 回到主线程
            ThreadUtils.runOnUiThread(() -> {
                if (StringUtils.isNotBlank(currentResultText)) {
                    this.resultText = currentResultText;
                    // finish leads to onDestroy, which posts the newly set text.
                    finish();
                } else {
                    // On failure the screen stays open and any earlier camera result is kept.
                    ViewUtils.toastError(this, getString(R.string.emp_image_code_fail));
                }
            });
        });
    }

    private String parseQRCodeBitmap(String path) {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        // Decoding treats the code's bytes as UTF-8 text.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int reqHeight = 300;
        // Integer division picks the sample size: a height of 1200 gives 4, about 300 pixels high
        // after decoding, while a height of 200 gives 0, which is raised to 1 below.
        options.inSampleSize = height / reqHeight;
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1; //防止其值小于或等于0
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes pixels at the chosen scale; an unreadable file gives null.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        RGBLuminanceSource source = getRGBLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // An image with no readable QR code throws, which leaves result null.
            result = reader.decode(binaryBitmap, hints);
        } catch (Exception e) {
            // 识别失败时返回null
        }

        return result != null ? result.getText() : null;
    }

    private static RGBLuminanceSource getRGBLuminanceSource(Bitmap bitmap) {
        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();
        // One ARGB int per pixel, so 400 by 300 gives 120000 entries, and the row stride equals
        // the width.
        int[] pix = new int[picWidth * picHeight];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(picWidth, picHeight, pix);
    }

    public static String getImagePath(Context context, Intent data) {
        String path = null;
        Uri uri = data.getData();
        LogUtils.d("uri=intent.getData :" + uri);
        // Document URIs come from the document picker, and their authority selects how the id is
        // looked up.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            //根据uri获取document id
            String docId = DocumentsContract.getDocumentId(uri);
            Log.d("getDocumentId(uri) :", docId + "");
            Log.d("uri.getAuthority() :", uri.getAuthority() + "");
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like image:123; the part after the colon becomes the row
                // id in a selection such as _id=123.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Download ids are parsed as numbers and appended to the public downloads URI;
                    // a non-numeric id leaves path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    path = getImagePath(context, contentUri, null);
                } catch (NumberFormatException e) {
                    LogUtils.d("docId is not numeric :" + docId);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getImagePath(context, uri, null);
        }
        return path;
    }

    private static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        // Reads the DATA column of the first matching row; a null cursor or an empty result gives
        // null.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

}
