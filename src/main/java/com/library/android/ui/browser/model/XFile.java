/*
 * Inspects a local file picked for a web page and builds the JSON reply for it. The constructor
 * runs initResource, which classifies the request by its "fileType" value and records size, name,
 * extension and modification time. For images or videos it also prepares a preview bitmap, and for
 * image requests it first rewrites the file upright. toJsonObject then writes either the file
 * details, optionally with a Base64 thumbnail, or an error message into the same request object it
 * was given.
 */
package com.library.android.ui.browser.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.utils.basic.WidgetImageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class XFile {

    private static final String[] IMAGE_TYPE_LIST = new String[]{ "png", "jpg", "jpeg", "gif", "bmp", "wbmp" };
    private static final String[] VIDEO_TYPE_LIST = new String[]{ "mp4", "flv", "mkv", "avi" };

    public static final int IMG_TYPE = 0;
    public static final int FILE_TYPE = 1;
    public static final int VIDEO_TYPE = 2;

    private JSONObject requestParams;
    private boolean isSuccess = Boolean.TRUE;
    private String mFilePath;
    private String mFileName;
    private long mFileSize;
    private long lastModified;
    private String mFileType;
    private int mType;
    private boolean needFileStream = false;
    private String errorMessage = null;

    private Bitmap img;

    /**
     * requestParams must not be null, because initResource reads from it before doing anything
     * else.
     */
    public XFile(String filePath, JSONObject requestParams) {
        this.requestParams = requestParams;
        initResource(filePath);
    }

    public void initResource(String filePath) {
        mFilePath = StringUtils.isBlank(filePath) ? "" : filePath;
        if ("file/*".equals(requestParams.getString("fileType"))){
            mType = FILE_TYPE;
        }else if("video/*".equals(requestParams.getString("fileType"))){
            mType = VIDEO_TYPE;
        }else {
            mType = IMG_TYPE;
        }
        if(requestParams.getBooleanValue("needFileStream")){
            needFileStream = true;
        }

        File file = new File(mFilePath);
        // A blank path becomes "" and also fails here; on this path size, name, extension and
        // bitmap are left untouched.
        if (!file.exists()) {
            isSuccess = Boolean.FALSE;
            return;
        }

        isSuccess = Boolean.TRUE;

        mFileSize = file.length();
        lastModified = file.lastModified();
        mFileName = file.getName();
        int dotPos = file.getName().lastIndexOf(".");
        // For "photo.JPG" the extension is "JPG"; for "notes." it is "", and a name without a dot
        // also gives "".
        if (dotPos > -1 && dotPos < file.getName().length()) {
            mFileType = file.getName().substring(dotPos + 1);
        } else {
            mFileType = "";
        }

        if(mType == IMG_TYPE){

            // 按拍摄方向旋转图片并覆盖原文件
            int degree = WidgetImageUtils.getBitmapDegree(mFilePath);
            FileInputStream fileInputStream;
            // When the reported degree is non-zero, the decoded image is rotated and recompressed
            // as JPEG at quality 100 over the same path, so a PNG file, for example, is left
            // holding JPEG data under its old name.
            if(degree != 0) {
                fileInputStream = null;
                FileOutputStream out = null;
                try {
                    fileInputStream = new FileInputStream(mFilePath);
                    Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                    fileInputStream.close();
                    Bitmap adjustedBitmap = WidgetImageUtils.rotateBitmapByDegree(bitmap, degree);
                    out = new FileOutputStream(mFilePath);
                    adjustedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // These calls cover the case where an exception skips the explicit close
                    // above; closing an already closed stream again has no effect.
                    closeQuietly(fileInputStream);
                    closeQuietly(out);
                }
            }
            // Runs even if the rotation failed, so the preview is built from whatever is on disk
            // at this point.
            img = WidgetImageUtils.getLoacalBitmap(mFilePath,400,800);
            return;
        }

        if(mType == VIDEO_TYPE){
            img = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
            return;
        }
        // Reached only for FILE_TYPE requests: a preview is made just when the extension is in
        // IMAGE_TYPE_LIST, compared case-insensitively.
        if (isPictureType(mFileType)) {
            img = WidgetImageUtils.getLoacalBitmap(mFilePath,400,800);
        }

    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public JSONObject toJsonObject() {

        requestParams.put("isSuccess", isSuccess);
        if (isSuccess) {
            // The thumbnail is sent only when a bitmap exists and the request asked for
            // needFileStream; NO_WRAP keeps the Base64 text on one line.
            if (img != null && needFileStream) {
                try {
                    byte[] compressBuf = WidgetImageUtils.compressBitmapToThumbnail(img);
                    requestParams.put("img", Base64.encodeToString(compressBuf, Base64.NO_WRAP));
                } catch (Exception e) {
                    // 缩略图失败时不返回img
                }
            }
            requestParams.put("fileName", mFileName);
            requestParams.put("fileType", mFileType);
            requestParams.put("fileLength", mFileSize);
            requestParams.put("filePath", mFilePath);
            requestParams.put("lastModifiedTime", lastModified);
        } else {
            // A message set through setErrorMessage takes precedence; the default text is used
            // only when that message is blank.
            if (StringUtils.isBlank(errorMessage)) {
                errorMessage = "找不到对应文件，或者无权限.";
            }
            requestParams.put("version", "1.0");
            requestParams.put("errorMessage", errorMessage);
        }

        return requestParams;
    }


    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是图片类型
     *
     * @param fileExtName 扩展名，比如jpg，不区分大小写
     */
    private static boolean isPictureType(String fileExtName) {
        if (StringUtils.isBlank(fileExtName)) {
            return false;
        }
        String compareExt = fileExtName.toLowerCase();
        return ArrayUtils.contains(IMAGE_TYPE_LIST, compareExt);
    }

}
