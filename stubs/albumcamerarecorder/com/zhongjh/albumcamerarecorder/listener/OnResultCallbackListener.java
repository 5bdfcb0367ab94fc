// Stand-in for AlbumCameraRecorder (com.zhongjh): receives the files that were taken.
package com.zhongjh.albumcamerarecorder.listener;

import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MultiMedia;

import java.util.List;

public interface OnResultCallbackListener {
    void onResult(List<? extends LocalFile> result);

    void onResultFromPreview(List<? extends MultiMedia> result, boolean isAllOriginal);
}
