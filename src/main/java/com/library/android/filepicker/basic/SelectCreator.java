/*
 * A fluent builder whose setters all write into one SelectOptions object. The constructor creates
 * that object fresh and also stores it as the shared instance the picker screen later reads.
 * Because it is shared, creating another builder before start changes what the screen will see.
 * start launches the screen only while the activity is still referenced.
 */
package com.library.android.filepicker.basic;

import android.app.Activity;
import android.content.Intent;

import com.library.android.filepicker.activity.SelectFileActivity;

/**
 * Builds a picker request and starts the picker screen; the picked files come back to the
 * activity's onActivityResult under extra_result_selection.
 */
public class SelectCreator {

    private final FilePicker filePicker;

    private final SelectOptions selectOptions;

    SelectCreator(FilePicker filePicker, int chooseType) {
        this.filePicker = filePicker;
        this.selectOptions = SelectOptions.getCleanInstance();
        this.selectOptions.chooseType = chooseType;
    }

    public SelectCreator setMaxCount(int maxCount) {
        selectOptions.maxCount = maxCount;
        // A maxCount of 1 or less switches to single mode, so setMaxCount(1) behaves like
        // isSingle().
        selectOptions.isSingle = maxCount <= 1;
        return this;
    }

    public SelectCreator isSingle() {
        selectOptions.isSingle = true;
        selectOptions.maxCount = 1;
        return this;
    }

    public SelectCreator setCompressImage(boolean compressImage) {
        selectOptions.compressImage = compressImage;
        return this;
    }

    public SelectCreator onlyShowImages() {
        selectOptions.onlyShowImages = true;
        return this;
    }

    public SelectCreator setFileTypes(String... fileTypes) {
        selectOptions.fileTypes = fileTypes;
        return this;
    }

    public SelectCreator requestCode(int requestCode) {
        selectOptions.requestCode = requestCode;
        return this;
    }

    public void start() {
        Activity activity = filePicker.getActivity();
        if (activity == null) {
            return;
        }
        // The result arrives at that activity's onActivityResult with requestCode, which is 0
        // unless set.
        activity.startActivityForResult(new Intent(activity, SelectFileActivity.class), selectOptions.requestCode);
    }
}
