// Stand-in for AlbumCameraRecorder (com.zhongjh): the settings of one request; forResult opens the camera screen over the asking activity and the result
// goes to the listener.
package com.zhongjh.albumcamerarecorder.settings;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.zhongjh.albumcamerarecorder.engine.ImageEngine;
import com.zhongjh.albumcamerarecorder.listener.OnResultCallbackListener;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.util.Set;

public final class GlobalSetting {
    /** The request whose camera screen is open. */
    private static GlobalSetting current;
    private final Fragment fragment;
    private final Set<MimeType> mimeTypes;
    private CameraSetting cameraSetting = new CameraSetting();
    private int themeId;
    private boolean imageEdit = true;
    private SaveStrategy saveStrategy;
    private ImageEngine imageEngine;
    private int maxImageSelectable = 1;
    private int maxVideoSelectable = 1;
    private OnResultCallbackListener listener;

    GlobalSetting(Fragment fragment, Set<MimeType> mimeTypes) {
        this.fragment = fragment;
        this.mimeTypes = mimeTypes;
    }

    public static GlobalSetting current() {
        return current;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        this.cameraSetting = cameraSetting;
        return this;
    }

    public GlobalSetting theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public int themeId() {
        return themeId;
    }

    public GlobalSetting isImageEdit(boolean imageEdit) {
        this.imageEdit = imageEdit;
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy saveStrategy) {
        this.saveStrategy = saveStrategy;
        return this;
    }

    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, int maxImageSelectable, int maxVideoSelectable,
                                                   int maxAudioSelectable, int alreadyImageCount, int alreadyVideoCount,
                                                   int alreadyAudioCount) {
        this.maxImageSelectable = maxImageSelectable - alreadyImageCount;
        this.maxVideoSelectable = maxVideoSelectable - alreadyVideoCount;
        return this;
    }

    /** Whether photos (or videos) may be taken: allowed by both the request and the camera, and wanted. */
    public boolean allows(MimeType type) {
        int max = type == MimeType.JPEG ? maxImageSelectable : maxVideoSelectable;
        return mimeTypes.contains(type) && cameraSetting.mimeTypeSet.contains(type) && max > 0;
    }

    public int minDuration() {
        return cameraSetting.minDuration;
    }

    public OnResultCallbackListener getListener() {
        return listener;
    }

    /** A new file for a photo or video, in the folder the save strategy names. */
    public File newFile(Context context, String suffix) {
        String directory = saveStrategy != null && saveStrategy.directory != null ? saveStrategy.directory : "";
        File base = saveStrategy != null && saveStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) : context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), directory);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    /** Opens the camera screen over the asking activity; what is taken goes to the listener. */
    public void forResult(OnResultCallbackListener listener) {
        this.listener = listener;
        current = this;
        fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, cameraSetting.baseCameraFragment)
                .addToBackStack(null)
                .commit();
    }

    public void onDestroy() {
        listener = null;
        if (current == this) {
            current = null;
        }
    }
}
