/*
 * File helpers for the app's own storage: paths resolve under the external app-specific directory,
 * or internal storage when that is absent, and getOwnCacheDirectory creates the directories
 * needed. The other helpers read, copy, delete and open files, logging errors through
 * WidgetLogger, and most report failure as null, false or 0.
 */
package com.library.android.widget.utils.basic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetDialogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 文件工具类。应用自己的文件都放在 getOwnCacheDirectory 给出的根目录下。
 */
public class WidgetFileUtils {

    private static final String TAG = "WidgetFileUtils";

    /**
     * 应用自己的文件根目录：外部私有目录，没有时用内部目录
     */
    private static File getOwnRoot(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root;
    }

    /**
     * 返回根目录下的相对路径 path 对应的文件或目录。已经在根目录下的绝对路径原样使用。
     * 路径最后一段带扩展名时视为文件，只建它的父目录；否则视为目录并建好它。
     */
    public static File getOwnCacheDirectory(Context context, String path) {
        File root = getOwnRoot(context);
        File target;
        if (path == null) {
            target = root;
        } else if (path.startsWith(root.getPath())) {
            target = new File(path);
        } else {
            target = new File(root, path);
        }
        String name = target.getName();
        // A dot in the last segment means a file. Example with root R: "pics" creates R/pics;
        // "pics/a.jpg" creates only R/pics and returns R/pics/a.jpg; "v1.0/" with a trailing slash
        // is treated as a directory; null returns R.
        if (path != null && !path.endsWith("/") && name.contains(".")) {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
        } else if (!target.exists()) {
            target.mkdirs();
        }
        return target;
    }

    /**
     * 读取整个文件到内存流，读取失败返回 null
     */
    public static InputStream readFile2BAIS(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the whole file into memory in 8 KB chunks, so memory use grows with the file
            // size; the file stream is closed in finally before the caller gets the in-memory
            // copy.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new ByteArrayInputStream(out.toByteArray());
        } catch (Exception e) {
            WidgetLogger.e(TAG, e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 递归删除文件或目录
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // Depth-first: children are deleted before the directory itself, and the first child that
        // cannot be deleted stops the walk with false, leaving the rest in place. A missing path
        // counts as deleted.
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteDir(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only regular files are deleted: a directory or a missing path gives false.
        return file.exists() && file.isFile() && file.delete();
    }

    /**
     * 文件长度(字节)，文件不存在时为 0
     */
    public static long getFileLengthB(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        // Directories report 0 as well.
        return file.exists() && file.isFile() ? file.length() : 0;
    }

    /**
     * 文件后缀(不含点)，没有后缀时返回空串
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        // Only the last path segment is searched, so dots in directory names are ignored.
        // Examples: "a/b.tar.gz" gives "gz", ".bashrc" gives "bashrc", "a." gives "".
        String name = new File(path).getName();
        int index = name.lastIndexOf('.');
        return index < 0 ? "" : name.substring(index + 1);
    }

    /**
     * 在文件名和后缀之间插入 "_" + endWith，例如 a/b.jpg 加 thumbnail 得 a/b_thumbnail.jpg
     */
    public static String setFileEndWith(String path, String endWith) {
        String suffix = getFileSuffix(path);
        if (suffix.length() == 0) {
            return path + "_" + endWith;
        }
        // Cuts the suffix and its dot off the end, then adds them back after the tag; without a
        // suffix the tag is just appended, so "a/b" with "x" gives "a/b_x".
        return path.substring(0, path.length() - suffix.length() - 1) + "_" + endWith + "." + suffix;
    }

    /**
     * 拍照图片的保存路径：图片目录下一个新文件
     */
    public static String getTakePicPath(Context context, String suffix) {
        File dir = getOwnCacheDirectory(context, WidgetConfigProperties.PICS_DIR);
        // A random UUID name keeps each call's file distinct.
        return new File(dir, UUID.randomUUID().toString() + "." + suffix).getPath();
    }

    /**
     * 视频临时文件路径：临时目录下一个新文件
     */
    public static String getVideoTempsPath(Context context, String suffix) {
        File dir = getOwnCacheDirectory(context, WidgetConfigProperties.TEMP_DIR);
        // Unlike getTakePicPath, a null or empty suffix adds no dot.
        return new File(dir, UUID.randomUUID().toString() + (suffix == null || suffix.length() == 0 ? "" : "." + suffix)).getPath();
    }

    /**
     * 拷贝文件
     *
     * @return 是否成功
     */
    public static boolean copyFileTo(String srcPath, String targetPath) {
        File src = new File(srcPath);
        if (!src.exists() || src.isDirectory()) {
            return false;
        }
        File target = new File(targetPath);
        // Missing parent directories are created; an existing target is overwritten.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            WidgetLogger.e(TAG, e);
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * 读取 assets 中以对象序列化方式保存的文件，失败返回 null
     */
    public static Object readObjectFromAssetsFile(String fileName) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(OutletCenter.getHappOutlet().getApplication().getAssets().open(fileName));
            return in.readObject();
        } catch (Exception e) {
            // Only the file name is logged, not the exception.
            WidgetLogger.w(TAG, "assets 文件 " + fileName + " 读取失败");
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 用系统中能打开该类型的应用打开文件
     */
    public static void openFile(Context context, File file) {
        if (file == null || !file.exists()) {
            WidgetDialogUtils.showToastText(context, "文件不存在，无法打开");
            return;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileSuffix(file.getName()).toLowerCase());
        if (mimeType == null) {
            mimeType = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, WidgetConstantUtils.getFileProviderAuthority(context), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mimeType);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            WidgetDialogUtils.showToastText(context, "没有可以打开该文件的应用");
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                // Close errors are swallowed so cleanup does not replace the method's result.
                closeable.close();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
