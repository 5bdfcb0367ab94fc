// Stand-in for AlbumCameraRecorder (com.zhongjh): records a video with the camera view while the shutter is held.
package com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter;

import android.widget.Toast;

import com.otaliastudios.cameraview.VideoResult;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

public class BaseCameraVideoPresenter {
    protected final BaseCameraFragment<?, ?, ?> fragment;
    private long startedAt;

    public BaseCameraVideoPresenter(BaseCameraFragment<?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    public void startRecord() {
        startedAt = System.currentTimeMillis();
        fragment.getCameraView().takeVideo(GlobalSetting.current().newFile(fragment.requireContext(), ".mp4"));
    }

    public void stopRecord() {
        if (fragment.getCameraView().isTakingVideo()) {
            fragment.getCameraView().stopVideo();
        }
    }

    /** Keeps the video unless it is shorter than the setting's minimum. */
    public void onVideoTaken(VideoResult result) {
        GlobalSetting setting = GlobalSetting.current();
        if (setting != null && System.currentTimeMillis() - startedAt < setting.minDuration()) {
            result.getFile().delete();
            Toast.makeText(fragment.requireContext(), "录制时间过短", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.getCameraStateManagement().taken(new LocalFile(result.getFile().getPath(), MimeType.MP4.getMimeTypeName()));
    }
}
