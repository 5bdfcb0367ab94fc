// Stand-in for AlbumCameraRecorder (com.zhongjh): the entry point: which screen asks, and what it may take.
package com.zhongjh.albumcamerarecorder.settings;

import androidx.fragment.app.Fragment;

import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public final class MultiMediaSetting {
    private final Fragment fragment;

    private MultiMediaSetting(Fragment fragment) {
        this.fragment = fragment;
    }

    public static MultiMediaSetting from(Fragment fragment) {
        return new MultiMediaSetting(fragment);
    }

    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(fragment, mimeTypes);
    }
}
