// Stand-in for AlbumCameraRecorder (com.zhongjh): takes a photo with the camera view and shows it.
package com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter;

import android.net.Uri;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.io.File;

public class BaseCameraPicturePresenter {
    protected final BaseCameraFragment<?, ?, ?> fragment;

    public BaseCameraPicturePresenter(BaseCameraFragment<?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    public void takePicture() {
        fragment.getChildClickableLayout().setChildClickable(false);
        fragment.getCameraView().takePictureSnapshot();
    }

    public void onPictureTaken(PictureResult result) {
        File file = GlobalSetting.current().newFile(fragment.requireContext(), ".jpg");
        result.toFile(file, saved -> {
            fragment.getChildClickableLayout().setChildClickable(true);
            if (saved == null) {
                return;
            }
            GlobalSetting setting = GlobalSetting.current();
            fragment.getSinglePhotoView().setVisibility(View.VISIBLE);
            if (setting != null && setting.getImageEngine() != null) {
                setting.getImageEngine().loadImage(fragment.requireContext(), result.getSize().getWidth(),
                        result.getSize().getHeight(), fragment.getSinglePhotoView(), Uri.fromFile(saved));
            } else {
                fragment.getSinglePhotoView().setImageURI(Uri.fromFile(saved));
            }
            fragment.getCameraStateManagement().taken(new LocalFile(saved.getPath(), MimeType.JPEG.getMimeTypeName()));
        });
    }
}
