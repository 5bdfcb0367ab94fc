// Stand-in for AlbumCameraRecorder (com.zhongjh): the camera's settings: kinds of media, shortest video, the camera screen.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class CameraSetting {
    Set<MimeType> mimeTypeSet = MimeType.ofAll();
    int minDuration = 1000;
    BaseCameraFragment<?, ?, ?> baseCameraFragment;

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        mimeTypeSet = mimeTypes;
        return this;
    }

    /** The shortest video kept, in milliseconds. */
    public CameraSetting minDuration(int minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public CameraSetting setBaseCameraFragment(BaseCameraFragment<?, ?, ?> fragment) {
        baseCameraFragment = fragment;
        return this;
    }
}
