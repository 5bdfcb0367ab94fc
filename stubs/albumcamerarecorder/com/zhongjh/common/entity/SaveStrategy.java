// Stand-in for AlbumCameraRecorder (com.zhongjh): where taken files are saved: a public folder or the app's own files.
package com.zhongjh.common.entity;

public class SaveStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public SaveStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
