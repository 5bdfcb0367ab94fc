/*
 * Handles files under a Portal folder in external storage. It builds unique timestamped names,
 * creates files together with missing parent folders, deletes files, copies images with optional
 * removal of the source and its folder, and opens a file in another app.
 * copyImageFileWithRemoveIcc tries JpegFixer first and falls back to copyImageFile, which uses
 * createNewFile and createFolder to prepare the target. Only openFile needs an instance, and it
 * holds its Activity weakly.
 */
package com.zennotec.emp.im.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zennotec.base.util.MimeTypeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Random;

/**
 * 文件管理工具类
 */
public class FileUtil {

    /**
     * Held weakly so that a FileUtil kept after its Activity is gone does not keep the Activity
     * alive. openFile then does nothing.
     */
    private WeakReference<Activity> mActivity;

    /**
     * 根路径
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Portal/";
    /**
     * These paths are built from ROOT_PATH, which is evaluated once when the class loads.
     */
    public static final String IMAGE_DOWNLOAD_PATH = ROOT_PATH + "imgDownload";
    public static final String IMAGE_TAKE_PIC_PATH = ROOT_PATH + "Camera/temp_capture.jpg";
    public static final String FILE_DOWNLOAD_FILE = ROOT_PATH + "file/";
    public static final String PATH_APK_OLD = ROOT_PATH +"apk/";

    public FileUtil(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * 通过时间和随机数生成文件名称
     */
    public static String getUniqFileName(String suffix) {
        // The timestamp runs year, month, day, hour, minute, second and millisecond: 17 digits
        // with no separators.
        String time = String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%1$tL", new Date());
        int random = (new Random().nextInt(1000) + 100);
        // random is 100 to 1099. Values up to 999 are used as they are, and 1000 to 1099 become
        // 900 to 999, so the suffix is always three digits: 1050 gives 950, and 447 stays 447.
        String str_random = (random / 1000 == 0) ? "" + random : "" + (random - 100);
        return time + str_random + suffix;
    }

    /**
     * 创建新文件
     */
    public static File createNewFile(String path) {
        // Any existing file is deleted first so the target starts empty.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            // A failed create, for example because a parent folder is missing, triggers folder
            // creation and one retry. A second failure is ignored, so the returned File may not
            // exist.
            createFolder(path);
            file = new File(path);
            try {
                file.createNewFile();
            } catch (IOException e1) {

            }
        }
        return file;
    }

    /**
     * 把路径中的文件夹创建出来
     */
    public static void createFolder(String path) {
        String[] strPath = path.split("/");
        int length = strPath.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length - 1; i++) {
            sb.append(strPath[i] + "/");
        }
        // Drops the trailing slash: "/a/b/c.txt" splits into "", "a", "b" and "c.txt", builds
        // "/a/b/" and ends as "/a/b". A path with no "/" leaves the builder empty, and this delete
        // throws.
        sb.delete(sb.length() - 1, sb.length());
        String folderPath = sb.toString();
        File folderFile = new File(folderPath);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath) {
        boolean result = false;
        if (filePath != null && !filePath.equals("")) {
            File file = new File(filePath);
            if (file.isFile() && file.exists()) {
                file.delete();
                // true means a regular file was found; the return value of delete is not checked.
                result = true;
            }
        }
        return result;
    }

    /**
     * 复制图片文件
     *
     * @param filePath           要复制的文件目录
     * @param savePath           要粘贴的文件目录
     * @param ifDeleteEmptyCache 是否删除源文件
     */
    public static void copyImageFile(String filePath, String savePath, boolean ifDeleteEmptyCache) {
        File pre = new File(filePath);
        if (!pre.exists()) {
            return;
        }
        FileInputStream fosFrom = null;
        FileOutputStream fosTo = null;
        boolean copied = false;
        try {
            fosFrom = new FileInputStream(pre);
            File newFile = createNewFile(savePath);
            fosTo = new FileOutputStream(newFile);
            // Copies in 1024-byte chunks until read returns -1.
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosFrom.read(bt)) != -1) {
                fosTo.write(bt, 0, c);
            }
            copied = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fosFrom != null) {
                    fosFrom.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fosTo != null) {
                    fosTo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Removes a partial target when the output stream was opened but the copy did not
            // finish.
            if (!copied && fosTo != null) {
                new File(savePath).delete();
            }
            // Runs whether or not the copy worked. Deleting a directory succeeds only when it is
            // empty, so with ifDeleteEmptyCache and a complete copy the source goes first and the
            // folder can then be removed. filePath must contain a "/", or substring throws.
            String tempPath = filePath.substring(0, filePath.lastIndexOf("/"));
            File cacheDir = new File(tempPath);
            if (cacheDir.exists()) {
                if (ifDeleteEmptyCache && copied) {
                    pre.delete();
                    cacheDir.delete();
                } else {
                    cacheDir.delete();
                }
            }
        }
    }

    /**
     * 复制图片文件并去除ICC配置
     *
     * @param srcFilePath           要复制的文件目录
     * @param targetFilePath           要粘贴的文件目录
     * @param deleteEmptyCacheDir 是否删除源文件
     */
    public static void copyImageFileWithRemoveIcc(String srcFilePath, String targetFilePath, boolean deleteEmptyCacheDir) {
        File pre = new File(srcFilePath);
        if (!pre.exists()) {
            return;
        }
        try {
            JpegFixer jpegFixer = new JpegFixer();
            // Any exception from JpegFixer, not only an I/O one, falls back to the plain copy with
            // the same arguments.
            jpegFixer.removeIccProfile(pre, targetFilePath);
        } catch (Exception e) {
            //降级使用原来的复制方式
            copyImageFile(srcFilePath, targetFilePath, deleteEmptyCacheDir);
        }
    }

    /**
     * 用系统中的应用打开文件
     */

    public void openFile(String filePath, String mimeType) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) { // 适配安卓7.0
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(filePath));
            } else {
                uri = Uri.fromFile(new File(filePath));
            }
            intent.setDataAndType(uri, mimeType);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                // ofd 文件无法打开时改用默认 mimeType 重试
                if (mimeType.equals("application/ofd")) {
                    // Retries with the default MIME type; other types show a toast instead.
                    openFile(filePath, MimeTypeUtil.getDefaultMimeType());
                } else {
                    Toast.makeText(activity, "没有可打开该文件程序！", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Reached by failures before launch, for example getUriForFile rejecting a path
            // outside the provider's configured folders.
            e.printStackTrace();
            Toast.makeText(activity, "没有可打开该文件程序！", Toast.LENGTH_SHORT).show();
        }
    }
}
