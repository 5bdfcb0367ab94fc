package com.library.android.filepicker.basic;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Entry of the file picker: FilePicker.from(activity).chooseXxx() gives the request builder.
 */
public final class FilePicker {

    private final WeakReference<Activity> mContext;

    private FilePicker(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    /** Pictures and videos. */
    public SelectCreator chooseMedia() {
        return new SelectCreator(this, SelectOptions.CHOOSE_TYPE_MEDIA);
    }

    /** Files of the given types. */
    public SelectCreator chooseForMimeType() {
        return new SelectCreator(this, SelectOptions.CHOOSE_TYPE_MIME);
    }

    /** Browse the storage. */
    public SelectCreator chooseForBrowser() {
        return new SelectCreator(this, SelectOptions.CHOOSE_TYPE_BROWSER);
    }

    Activity getActivity() {
        return mContext.get();
    }
}
