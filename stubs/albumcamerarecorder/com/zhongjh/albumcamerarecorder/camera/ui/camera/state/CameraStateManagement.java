// Stand-in for AlbumCameraRecorder (com.zhongjh): what the camera screen holds: nothing yet, or the photo or video just taken.
package com.zhongjh.albumcamerarecorder.camera.ui.camera.state;

import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.common.entity.LocalFile;

public class CameraStateManagement {
    protected final BaseCameraFragment<?, ?, ?> fragment;
    private LocalFile taken;

    public CameraStateManagement(BaseCameraFragment<?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    public LocalFile getTaken() {
        return taken;
    }

    /** A file was taken: it waits for confirm or cancel. */
    public void taken(LocalFile file) {
        taken = file;
        fragment.getPhotoVideoLayout().showConfirm(true);
    }

    /** Back to the preview; the file taken is dropped. */
    public void reset() {
        if (taken != null) {
            new java.io.File(taken.getPath()).delete();
            taken = null;
        }
        fragment.getSinglePhotoView().setImageDrawable(null);
        fragment.getSinglePhotoView().setVisibility(android.view.View.GONE);
        fragment.getPhotoVideoLayout().showConfirm(false);
    }
}
