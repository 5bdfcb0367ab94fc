/*
 * Exposes happFilePicker to page scripts. It parses the JSON request, maps it onto a SelectCreator
 * and starts the picker under a fixed request code. The callback name is kept in a field until
 * onActivityResult, which turns the returned EssFile list into JSON and passes it, with the
 * callback name, to success. Results for other request codes go to the superclass. A cancelled
 * picker, missing data or a blank callback is consumed without any reply to the page.
 */
package com.library.android.filepicker.browser.bridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.android.filepicker.activity.SelectFileActivity;
import com.library.android.filepicker.basic.FilePicker;
import com.library.android.filepicker.basic.SelectCreator;
import com.library.android.filepicker.model.EssFile;
import com.library.android.filepicker.model.HappFilePickerOptions;
import com.library.android.filepicker.utils.FileUtils;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * FilePickerApp: lets a page pick files with the native picker; the picked files go to the
 * request's jsCallback as {version, isSuccess, data:[{fileName, filePath, fileLength, fileType,
 * lastModifiedTime, duration}]}.
 */
public class FilePickerJsBridge extends XBridge implements XFeedbackInterface {

    /**
     * onActivityResult compares against this code to tell picker results apart from other results
     * it receives.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 1001;

    private String jsCallback;

    public FilePickerJsBridge(XContainer container) {
        super(container);
    }

    @Override
    public void success(JSONObject params) {
        mContainer.getXEngine().success(params);
    }

    @Override
    public void error(JSONObject params) {
        mContainer.getXEngine().error(params);
    }

    @Override
    public void cancel(JSONObject params) {
        mContainer.getXEngine().cancel(params);
    }

    /**
     * {filePickerType, maxCount, compressImage, onlyShowImages, fileTypes:[...], jsCallback}
     */
    @JavascriptInterface
    public void happFilePicker(String params) {
        HappFilePickerOptions options;
        try {
            options = JSONObject.parseObject(params, HappFilePickerOptions.class);
        } catch (Exception e) {
            WidgetLogger.e("FilePickerJsBridge", "happ选择组件参数解析异常");
            return;
        }
        // Only one pending callback is kept; a second request made before the first returns
        // overwrites it.
        jsCallback = options.getJsCallback();
        FilePicker filePicker = FilePicker.from(mContainer.getCurrentActivity());
        SelectCreator selectCreator;
        // Type 3 maps to media and 2 to by-type. Any other value, including an absent field parsed
        // as 0, maps to browsing.
        if (options.getFilePickerType() == 3) {
            selectCreator = filePicker.chooseMedia();
        } else if (options.getFilePickerType() == 2) {
            selectCreator = filePicker.chooseForMimeType();
        } else {
            selectCreator = filePicker.chooseForBrowser();
        }
        selectCreator.requestCode(FILE_PICKER_REQUEST_CODE);
        // A maxCount of 0 or 1, including an absent field, means single selection; a value above 1
        // becomes the limit.
        if (options.getMaxCount() > 1) {
            selectCreator.setMaxCount(options.getMaxCount());
        } else {
            selectCreator.isSingle();
        }
        selectCreator.setCompressImage(options.isCompressImage());
        if (options.isOnlyShowImages()) {
            selectCreator.onlyShowImages();
        }
        // An empty or missing list leaves fileTypes null, so the screen applies no extension
        // filter.
        if (options.getFileTypes() != null && options.getFileTypes().length > 0) {
            selectCreator.setFileTypes(options.getFileTypes());
        }
        selectCreator.start();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_PICKER_REQUEST_CODE) {
            return super.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK || data == null || StringUtils.isBlank(jsCallback)) {
            return true;
        }
        ArrayList<EssFile> selectedFiles = data.getParcelableArrayListExtra(SelectFileActivity.RESULT_SELECTION);
        JSONArray array = new JSONArray();
        for (EssFile file : selectedFiles) {
            String fileType = FileUtils.getExtension(file.getAbsolutePath());
            JSONObject fileNode = new JSONObject();
            // The name loses its extension and then a trailing dot, ignoring case: report.PDF with
            // type PDF becomes report. A name without a dot has an empty type and only loses a
            // trailing dot, if it has one.
            fileNode.put("fileName", StringUtils.removeEndIgnoreCase(StringUtils.removeEndIgnoreCase(file.getName(), fileType), "."));
            fileNode.put("filePath", file.getAbsolutePath());
            // Length and modification time are read from disk at this point, in bytes and epoch
            // milliseconds.
            fileNode.put("fileLength", file.getFileLength());
            fileNode.put("fileType", fileType);
            fileNode.put("lastModifiedTime", file.getFile().lastModified());
            // Duration is 0 for any file whose extension is not in the video list.
            fileNode.put("duration", file.getDuration());
            array.add(fileNode);
        }
        JSONObject result = new JSONObject();
        result.put("version", "2.0");
        result.put("isSuccess", true);
        result.put("data", array);
        JSONObject callback = new JSONObject();
        callback.put("callback", jsCallback);
        // The result is serialised to a string and nested under params, next to the callback name.
        callback.put("params", result.toJSONString());
        success(callback);
        return true;
    }
}
