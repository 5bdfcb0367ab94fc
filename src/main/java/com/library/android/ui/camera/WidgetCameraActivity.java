/*
 * Starts the system camera for one capture and returns the file it wrote. onCreate picks a temp
 * target path by mode, creates its folder and launches the capture with that file as output. The
 * path is saved across recreation, and a restored instance does not launch again. onActivityResult
 * checks that the file exists, wraps it in a one-item WidgetPictureModel list and finishes with
 * RESULT_OK, or with RESULT_CANCELED on any failure.
 */
package com.library.android.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.library.android.ui.camera.model.WidgetPictureModel;
import com.library.android.widget.utils.basic.WidgetConstantUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects one media file with the system camera: camera_model_key 1 records a video, any other
 * value takes a picture. The result carries the file under grid_data_key (a list of
 * WidgetPictureModel) and hands need_stream back.
 */
public class WidgetCameraActivity extends Activity {

    public static final String CAMERA_MODEL_KEY = "camera_model_key";
    public static final String NEED_STREAM_KEY = "need_stream";
    public static final String GRID_DATA_KEY = "grid_data_key";
    public static final int CAMERA_MODEL_VIDEO = 1;

    private static final int REQ_CAPTURE = 1;
    private static final String STATE_TARGET = "target";

    private String targetPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation only the path is restored; the first instance already started the
        // camera, so launching again would open a second capture.
        if (savedInstanceState != null) {
            targetPath = savedInstanceState.getString(STATE_TARGET);
            return;
        }
        // A missing extra defaults to 0, which means a picture.
        boolean video = getIntent().getIntExtra(CAMERA_MODEL_KEY, 0) == CAMERA_MODEL_VIDEO;
        targetPath = video ? WidgetFileUtils.getVideoTempsPath(this, "mp4") : WidgetFileUtils.getTakePicPath(this, "jpeg");
        File file = new File(targetPath);
        // The camera app writes into this file, so its folder has to exist before the capture
        // starts.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, WidgetConstantUtils.getFileProviderAuthority(this), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQ_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_TARGET, targetPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = targetPath == null ? null : new File(targetPath);
        // A different request code, a cancelled capture or no file at the target path all end as
        // RESULT_CANCELED with no data.
        if (requestCode != REQ_CAPTURE || resultCode != RESULT_OK || !file.exists()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The mode is read again from the launching intent, which survives recreation, so it
        // matches the one onCreate used.
        boolean video = getIntent().getIntExtra(CAMERA_MODEL_KEY, 0) == CAMERA_MODEL_VIDEO;
        WidgetPictureModel model = new WidgetPictureModel();
        model.setType(video ? WidgetPictureModel.TYPE_VIDEO : WidgetPictureModel.TYPE_PICTURE);
        model.setPath(file.getAbsolutePath());
        model.setFileName(file.getName());
        model.setFileLength(file.length());
        model.setLastModified(file.lastModified());
        ArrayList<WidgetPictureModel> models = new ArrayList<>();
        models.add(model);
        Intent result = new Intent();
        result.putExtra(GRID_DATA_KEY, models);
        // need_stream is handed back unchanged, and is false when the caller did not set it.
        result.putExtra(NEED_STREAM_KEY, getIntent().getBooleanExtra(NEED_STREAM_KEY, false));
        setResult(RESULT_OK, result);
        finish();
    }
}
