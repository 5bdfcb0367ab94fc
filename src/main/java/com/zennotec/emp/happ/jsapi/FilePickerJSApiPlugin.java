/*
 * Page scripts reach the file picker through the "filePicker" plugin, and two of its methods share
 * state through callbackMap. fileChoose stores the page's callback under the current web view URL,
 * and happFilePicker turns the options into a picker configuration and starts the picker with
 * request code 1001. When the picker returns, onActivityResult passes the result to
 * dealReturnFiles. That method builds one JSON node per selected file, with metadata and a base64
 * thumbnail for images and videos, then calls the callback stored for the current URL. fileChoose
 * must therefore run on the same page, and at the same URL, before the result arrives, or the
 * result is built but never delivered.
 */
package com.zennotec.emp.happ.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.library.android.filepicker.basic.FilePicker;
import com.library.android.filepicker.basic.SelectCreator;
import com.library.android.filepicker.basic.SelectOptions;
import com.library.android.filepicker.model.EssFile;
import com.library.android.filepicker.model.HappFilePickerOptions;
import com.library.android.filepicker.utils.FileUtils;
import com.library.android.widget.utils.basic.WidgetImageUtils;
import com.library.android.widget.utils.settings.WidgetPermissionsChecker;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 文件选择器
 */
@JSApiPluginAnno(value = "filePicker", registerToRoot = true)
public class FilePickerJSApiPlugin extends JSApiPlugin {

    private static final int FILE_PICKER_REQUEST_CODE = 1001;
    private static final String TAG = "FilePickerJSApiPlugin";
    /**
     * Holds one callback per page URL. A later fileChoose on the same URL replaces the earlier
     * callback, and entries are not removed here, so a stored callback also serves later picks
     * from that page.
     */
    private Map<String, JSApiFunction> callbackMap = new HashMap<>();

    /**
     * Returns null when the view is not the SDK WebView type, in which case fileChoose stores
     * nothing and dealReturnFiles calls nothing.
     */
    private String getWebUrl() {
        View webView = this.getWebView();
        if (webView instanceof WebView){
            WebView wv = (WebView) webView;
            return wv.getUrl();
        }
        return null;
    }

    /**
     * 按当前页面地址登记选择结果的回调
     * @param options
     */
    public void fileChoose(JSApiObject options) {
        try {
            JSApiFunction callback = options.getFunction("callback");
            String url = getWebUrl();
            if (url != null) {
                callbackMap.put(url, callback);
            }
        } catch (Exception ex) {
            Logger.t(TAG).e(ex, "fileChoose");
        }
    }

    public void happFilePicker(JSApiObject options) {
        try {
            // The JSApiObject is wrapped in a fastjson object and mapped onto
            // HappFilePickerOptions. Any mapping error is only logged, and the picker is not
            // opened.
            JSONObject jsonObject = new JSONObject(options);
            happFilePickerPlug(JSONObject.toJavaObject(jsonObject, HappFilePickerOptions.class));
        }catch (Exception e){
            Logger.t(TAG).e(e, "happ\u9009\u62e9\u7ec4\u4ef6\u53c2\u6570\u89e3\u6790\u5f02\u5e38");
             }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only the picker's own request code is handled here, and every other code goes to the
        // base plugin.
        if (requestCode == FILE_PICKER_REQUEST_CODE){
            dealReturnFiles(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void happFilePickerPlug(HappFilePickerOptions options) {

        // Storage and camera permission must both already be granted. This method does not ask for
        // either one; it shows a toast and returns without notifying the page.
        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("\u60a8\u5df2\u53d6\u6d88\u6587\u4ef6\u6743\u9650\uff0c\u8bf7\u624b\u52a8\u5f00\u542f\u6587\u4ef6\u6743\u9650");
            return;
        }

        if (WidgetPermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.CAMERA)) {
            ToastUtils.showShort("\u60a8\u5df2\u53d6\u6d88\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u624b\u52a8\u5f00\u542f\u76f8\u673a\u6743\u9650");
            return;
        }

        FilePicker filePicker = FilePicker.from(getActivity());
        SelectCreator selectCreator;
        // Type 3 picks media and type 2 picks by MIME type. Any other value, including 0 or 1,
        // opens the browser-style picker.
        if (options.getFilePickerType() == 3) {
            selectCreator = filePicker.chooseMedia();
        } else if (options.getFilePickerType() == 2) {
            selectCreator = filePicker.chooseForMimeType();
        } else {
            selectCreator = filePicker.chooseForBrowser();
        }

        selectCreator.requestCode(FILE_PICKER_REQUEST_CODE);

        // A count above 1 becomes the selection limit, while 1, 0 or a negative count switches to
        // single selection.
        if (options.getMaxCount() > 1) {
            selectCreator.setMaxCount(options.getMaxCount());
        } else {
            selectCreator.isSingle();
        }

        if (options.isCompressImage()) {
            selectCreator.setCompressImage(true);
        }

        if (options.isOnlyShowImages()) {
            selectCreator.onlyShowImages();
        }

        // Explicit file types take precedence. When they are null or empty, a fixed default list
        // applies, except in media mode (type 3), which gets no type filter at all.
        if (options.getFileTypes() != null && options.getFileTypes().length > 0) {
            selectCreator.setFileTypes(options.getFileTypes());
        } else {
            if (options.getFilePickerType() != 3) {
                selectCreator.setFileTypes("png", "docx", "doc", "apk", "mp3", "gif", "txt", "mp4", "zip", "xls");
            }
        }

        // The selection comes back through onActivityResult with FILE_PICKER_REQUEST_CODE.
        selectCreator.start();
    }

    public void dealReturnFiles(int resultCode, Intent data) {
        // A cancelled or failed pick returns here before any callback runs, so the page gets no
        // reply in that case.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<EssFile> selectedFiles = data.getParcelableArrayListExtra("extra_result_selection");
        new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject result = new JSONObject();
        String fileType = "";
        for (EssFile file : selectedFiles) {
            JSONObject fileNode = new JSONObject();
            // The extension is taken from the absolute path. The name then loses that extension
            // and a trailing dot, both compared without case: if the extension comes back as pdf,
            // "report.PDF" becomes "report." and then "report".
            fileType = FileUtils.getExtension(file.getAbsolutePath());
            fileNode.put("fileName", StringUtils.removeEndIgnoreCase(StringUtils.removeEndIgnoreCase(file.getName(), fileType), "."));
            fileNode.put("filePath", file.getAbsolutePath());
            fileNode.put("fileLength", file.getFileLength());
            fileNode.put("fileType", fileType);
            fileNode.put("lastModifiedTime", file.getFile().lastModified());
            fileNode.put("duration", file.getDuration());
            String folderPath = file.getFile().getPath();
            // Image thumbnails depend on the picker's global compressImage setting, which is
            // shared singleton state, and not on a flag of this call.
            if (file.isImage() && SelectOptions.getInstance().compressImage) {
                int isdegree = WidgetImageUtils.getBitmapDegree(folderPath);
                // A non-zero orientation makes the file on disk be rewritten in place, rotated and
                // saved as JPEG at quality 100. Any error is printed and leaves the file
                // unchanged.
                if (isdegree != 0) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(folderPath);
                        Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                        fileInputStream.close();
                        Bitmap rotateBitmap = WidgetImageUtils.rotateBitmapByDegree(bitmap, isdegree);
                        FileOutputStream fo = new FileOutputStream(folderPath);
                        rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                        fo.flush();
                        fo.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The image is first decoded from the path at 100 by 100, and the content Uri is
                // used only when that decode yields null.
                Bitmap bm = WidgetImageUtils.getLoacalBitmap(folderPath, 100, 100);
                if (bm == null && file.getUri() != null) {
                    bm = WidgetImageUtils.getDecodeStreamBitmapByUri(getActivity(), file.getUri(), 100, 100);
                }
                try {
                    // Errors here, including OutOfMemoryError, are swallowed, so the node is sent
                    // without an "img" entry.
                    byte[] thumBitmapByte = WidgetImageUtils.compressBitmapToThumbnail(bm);
                    String base64 = Base64.encodeToString(thumBitmapByte, Base64.NO_WRAP);
                    fileNode.put("img", base64);
                } catch (OutOfMemoryError ex) {

                } catch (Exception e) {

                }
            }
            // Video thumbnails do not depend on the compress setting. The path is tried first,
            // then the Uri.
            if (file.isVideo()) {
                Bitmap videoThumbNail = this.getVideoThumbNail(folderPath);
                if (videoThumbNail == null) {
                    videoThumbNail = this.getVideoThumbNail(file.getUri());
                }
                if (videoThumbNail != null) {
                    // Both sides are quartered, then scaled so the longer side is 96, using
                    // integer arithmetic. For example, 1920x1080 becomes 480x270 and then 96x54;
                    // 1080x1920 becomes 54x96; a square goes to the else branch and becomes 96x96.
                    int width = videoThumbNail.getWidth() / 4;
                    int height = videoThumbNail.getHeight() / 4;
                    int newWidth = 96;
                    int newHeight;
                    // 按比例缩放，长边为96
                    if (width > height) {
                        newHeight = height * 96 / width;
                    } else {
                        newWidth = width * 96 / height;
                        newHeight = 96;
                    }
                    videoThumbNail = Bitmap.createScaledBitmap(videoThumbNail, newWidth, newHeight, true);
                    byte[] videoThumb = WidgetImageUtils.compressBitmapToThumbnail(videoThumbNail);
                    String base64 = Base64.encodeToString(videoThumb, Base64.NO_WRAP);
                    fileNode.put("img", base64);
                }
            }
            array.add(fileNode);
        }
        // isSuccess is true even when the list of files is empty.
        result.put("version", "2.0");
        result.put("isSuccess", true);
        result.put("data", array);
        try {
            // The URL is read again when the result arrives. If the page has navigated since
            // fileChoose, the lookup misses and nothing is delivered.
            String url = getWebUrl();
            if (!TextUtils.isEmpty(url)) {
                JSApiFunction callback = callbackMap.get(url);
                if (callback != null) {
                    callback.call(result);
                }
            }
        } catch (Exception ex) {
            // A failure inside the page callback is rethrown unchecked, back into the activity
            // result dispatch.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes a frame from the file path at the retriever's default time and returns null if the
     * source cannot be read. The retriever is released in every case.
     */
    private Bitmap getVideoThumbNail(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Same as the path version, but resolves the video through the activity's content Uri.
     */
    private Bitmap getVideoThumbNail(Uri videoUri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getActivity(), videoUri);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
