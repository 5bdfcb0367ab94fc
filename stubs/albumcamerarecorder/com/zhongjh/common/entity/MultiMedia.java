// Stand-in for AlbumCameraRecorder (com.zhongjh): a media file chosen from a preview.
package com.zhongjh.common.entity;

public class MultiMedia extends LocalFile {
    public MultiMedia(String path, String mimeType) {
        super(path, mimeType);
    }
}
