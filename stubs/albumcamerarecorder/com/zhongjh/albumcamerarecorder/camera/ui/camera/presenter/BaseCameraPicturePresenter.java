// Stand-in for AlbumCameraRecorder (com.zhongjh): takes a photo and shows it. A camera is a device: the shutter writes a plain
// placeholder capture (a solid-colour JPEG) where the library saves its photos.
package com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BaseCameraPicturePresenter {
    protected final BaseCameraFragment<?, ?, ?> fragment;

    public BaseCameraPicturePresenter(BaseCameraFragment<?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    public void takePicture() {
        GlobalSetting setting = GlobalSetting.current();
        File saved = setting.newFile(fragment.requireContext(), ".jpg");
        // The photo is a fixed 480 by 640 grey bitmap, and the CameraView is never asked for a
        // frame, unlike the library, whose shutter captures from the camera itself.
        Bitmap photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return; // nothing was taken
        }
        fragment.getSinglePhotoView().setVisibility(View.VISIBLE);
        if (setting.getImageEngine() != null) {
            setting.getImageEngine().loadImage(fragment.requireContext(), photo.getWidth(), photo.getHeight(),
                    fragment.getSinglePhotoView(), Uri.fromFile(saved));
        } else {
            fragment.getSinglePhotoView().setImageURI(Uri.fromFile(saved));
        }
        fragment.getCameraStateManagement().taken(new LocalFile(saved.getPath(), MimeType.JPEG.getMimeTypeName()));
    }
}
