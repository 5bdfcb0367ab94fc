// Stand-in for AlbumCameraRecorder (com.zhongjh): records a video while the shutter is held. A camera is a device: holding the
// shutter writes a plain placeholder recording (no real video) where the library saves its videos.
package com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter;

import android.widget.Toast;

import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BaseCameraVideoPresenter {
    protected final BaseCameraFragment<?, ?, ?> fragment;
    private long startedAt;
    private File recording;

    public BaseCameraVideoPresenter(BaseCameraFragment<?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    public void startRecord() {
        startedAt = System.currentTimeMillis();
        recording = GlobalSetting.current().newFile(fragment.requireContext(), ".mp4");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            recording = null; // nothing is recorded
        }
    }

    /** Keeps the video unless it is shorter than the setting's minimum. */
    public void stopRecord() {
        File file = recording;
        recording = null;
        if (file == null) {
            return;
        }
        GlobalSetting setting = GlobalSetting.current();
        if (setting != null && System.currentTimeMillis() - startedAt < setting.minDuration()) {
            file.delete();
            Toast.makeText(fragment.requireContext(), "录制时间过短", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.getCameraStateManagement().taken(new LocalFile(file.getPath(), MimeType.MP4.getMimeTypeName()));
    }
}
