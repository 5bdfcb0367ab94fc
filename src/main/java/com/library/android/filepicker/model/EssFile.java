/*
 * Wraps a file path and derives everything else from it on demand. Only the path travels through a
 * Parcel, and each getter queries the file system when called. The image and video checks compare
 * the lower-cased extension from FileUtils with fixed lists. getDuration reads the length of a
 * video through MediaMetadataRetriever.
 */
package com.library.android.filepicker.model;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.library.android.filepicker.utils.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * A file the picker returns.
 */
public class EssFile implements Parcelable {

    /**
     * These lists hold lower-case extensions without the dot, to match FileUtils.getExtension
     * after toLowerCase. A file with no extension matches neither list.
     */
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv");

    private final String mFilePath;

    public EssFile(String path) {
        this.mFilePath = path;
    }

    public EssFile(File file) {
        this(file.getAbsolutePath());
    }

    /**
     * Reads back the single string that writeToParcel writes; the two must stay in step.
     */
    protected EssFile(Parcel in) {
        mFilePath = in.readString();
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };

    /**
     * A new File is built on every call, so the name, length and directory checks reflect the
     * path's current state.
     */
    public File getFile() {
        return new File(mFilePath);
    }

    public String getAbsolutePath() {
        return mFilePath;
    }

    public String getName() {
        return getFile().getName();
    }

    public Uri getUri() {
        return Uri.fromFile(getFile());
    }

    public long getFileLength() {
        return getFile().length();
    }

    public boolean isDirectory() {
        return getFile().isDirectory();
    }

    public boolean isImage() {
        return IMAGE_TYPES.contains(FileUtils.getExtension(mFilePath).toLowerCase());
    }

    public boolean isVideo() {
        return VIDEO_TYPES.contains(FileUtils.getExtension(mFilePath).toLowerCase());
    }

    /**
     * Play time of a video in milliseconds; 0 for other files.
     */
    public long getDuration() {
        if (!isVideo()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any RuntimeException, whether from an unreadable file or a non-numeric duration,
            // yields 0, the same result as for a non-video file.
            retriever.setDataSource(mFilePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release is wrapped on its own so that an exception from it cannot replace the value
            // already being returned.
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing to release
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFilePath);
    }
}
