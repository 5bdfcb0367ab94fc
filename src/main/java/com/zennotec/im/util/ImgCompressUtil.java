/*
 * Reads an image's pixel size on construction without decoding any pixels, then prepares the image
 * for sending. getBase64AndExt may shrink the image toward a 200x400 box, re-encode it as JPEG at
 * quality 30 and Base64 it, and it always returns a JSON string with the target size, the source
 * size and the EXIF orientation. The file path and the source size are instance state shared by
 * these methods. getSampleSize rounds that size up to even in place, so calling it first changes
 * what getSrcWidth, getSrcHeight and the JSON report. Static helpers downscale by power-of-two
 * sampling, copy files into fixed download folders, create files with their parent folders, and
 * turn Base64 back into a Drawable.
 */
package com.zennotec.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.util.Base64;
import android.util.Size;

import androidx.core.util.Pair;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgCompressUtil {
    /**
     * Root of the download folders: a fixed folder directly under the external storage directory,
     * computed once when the class loads.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "CoCall" + "/";

    public static final String IMAGE_DOWNLOAD_PATH = ROOT_PATH + "imgDownload";
    public static final String VIDEO_DOWNLOAD_PATH = ROOT_PATH + "videoDownload";

    /**
     * Source pixel size read in the constructor. It is used both to choose the compress size and
     * as origin_width and origin_height in the ext JSON.
     */
    private int srcWidth;
    private int srcHeight;
    /**
     * getCompressSize fits images into MAX_WIDTH x MAX_HEIGHT but keeps the short side at MIN or
     * above. Images already inside that box, or with a side under MIN, are decoded at full size
     * instead.
     */
    private static final int MIN_WIDTH = 40;
    private static final int MIN_HEIGHT = 40;
    public static final int MAX_WIDTH = 200;
    public static final int MAX_HEIGHT = 400;

    private String filePath;

    /**
     * Only the bounds are decoded (inJustDecodeBounds), so no pixel memory is allocated; if the
     * file cannot be decoded, the out fields hold -1 rather than a size.
     */
    public ImgCompressUtil(String filePath) {
        this.filePath = filePath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        srcWidth = options.outWidth;
        srcHeight = options.outHeight;
    }

    public int getSrcWidth() {
        return srcWidth;
    }

    public int getSrcHeight() {
        return srcHeight;
    }


    /**
     * Rounds srcWidth and srcHeight up to even. The ratio is the smaller side over the larger
     * one, so it is never above 1; the stored width and height keep their orientation.
     */
    public int getSampleSize() {
        int sampleSize = 1;
        if (srcWidth % 2 == 1) srcWidth++;
        if (srcHeight % 2 == 1) srcHeight++;
        //重新定位宽高：宽取两边中较小的一边
        int reSrcWidth = srcWidth > srcHeight ? srcHeight : srcWidth;
        int reSrcHeight = srcWidth > srcHeight ? srcWidth : srcHeight;
        double ratio = (double) reSrcWidth / reSrcHeight;
        // Example: 3000x4000 has ratio 0.75 and long side 4000, so sampleSize is 2; 6000x8000
        // gives 4; 9000x12000 falls through to 12000/1280 = 9. Below 1664 on the long side it
        // stays 1.
        if ((ratio <= 1.0) && (ratio > 0.5625)) {
            if (reSrcHeight >= 1664) {
                if (reSrcHeight >= 1664 && reSrcHeight < 4990) {
                    sampleSize = 2;
                } else if (reSrcHeight >= 4990 && reSrcHeight < 10240) {
                    sampleSize = 4;
                } else {
                    if (reSrcHeight / 1280 != 0) {
                        sampleSize = reSrcHeight / 1280;
                    }
                }
            }
        } else if ((ratio <= 0.5625) && (ratio > 0.5)) {
            // Ratios in (0.5, 0.5625], such as 1080x1920 at exactly 0.5625, use integer division
            // of the long side: 1920/1280 = 1; below 1280 the guard keeps 1 instead of 0.
            if (reSrcHeight / 1280 != 0) {
                sampleSize = reSrcHeight / 1280;
            }
        } else {
            // Dividing the long side by 1280/ratio equals dividing the short side by 1280, rounded
            // up: 2000x4000 gives ceil(1.5625) = 2, and 1000x3000 gives 1.
            sampleSize = (int) Math.ceil(reSrcHeight / (1280.0 / ratio));
        }
        return sampleSize;
    }

    /**
     * 调用原生sdk提供的BitmapFactory.Options对象进行图片的缩放
     * 使用BitmapFactory.decodeStream()方法解码图像
     */
    public static Bitmap scaleImageSize(String filePath, int width, int height) {

        int outWidth;
        int outHeight;
        try {
            // The file is opened twice because the bounds-only decode consumes the first stream,
            // so the real decode needs a fresh stream from the start.
            BufferedInputStream sizeStream = new BufferedInputStream(new FileInputStream(new File(filePath)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(sizeStream, null, options);
            sizeStream.close();
            outWidth = options.outWidth;
            outHeight = options.outHeight;
            int s = 0;
            // Finds the smallest shift s at which both sides, halved s times, fit inside width x
            // height. For example, 4000x3000 into 200x400 gives s = 5 (125x93), so inSampleSize is
            // 32.
            while (true) {
                if ((outWidth >> s) > width || (outHeight >> s) > height) {
                    s++;
                } else {
                    break;
                }
            }
            BufferedInputStream commpressStream = new BufferedInputStream(new FileInputStream(new File(filePath)));
            options.inSampleSize = (int) Math.pow(2.0D, s);
            options.inJustDecodeBounds = false;
            Bitmap scaled = BitmapFactory.decodeStream(commpressStream, null, options);
            commpressStream.close();
            return scaled;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Copies a file into the image folder under its last path segment plus ".jpg", whatever its
     * real type. It returns null when the target already exists or the copy fails, and the target
     * path after a copy. It also returns the target path, without copying anything, when the
     * source does not exist.
     */
    public static String cpImgDownload(String fromPath) {
        File fromFile = new File(fromPath);
        // toName keeps the leading '/', so "/x/abc" gives "/abc.jpg" and the joined path has "//"
        // before the name.
        String toName = fromPath.substring(fromPath.lastIndexOf("/"));
        toName = toName + ".jpg";
        if (new File(IMAGE_DOWNLOAD_PATH + "/" + toName).exists()) {
            return null;
        }
        FileInputStream is = null;
        FileOutputStream os = null;
        try {
            if (!fromFile.exists()) {
                return IMAGE_DOWNLOAD_PATH + "/" + toName;
            }
            is = new FileInputStream(fromFile);
            File toFile = createNewFile(IMAGE_DOWNLOAD_PATH + "/" + toName);
            os = new FileOutputStream(toFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } catch (FileNotFoundException e) {
            toName = null;
        } catch (IOException ignore) {
            toName = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        return toName == null ? null : IMAGE_DOWNLOAD_PATH + "/" + toName;
    }

    /**
     * Same flow as cpImgDownload, with ".mp4" and the video folder, including the same null and
     * path results.
     */
    public static String cpVideoDownload(String fromPath) {
        File fromFile = new File(fromPath);
        String toName = fromPath.substring(fromPath.lastIndexOf("/"));
        toName = toName + ".mp4";
        if (new File(VIDEO_DOWNLOAD_PATH + "/" + toName).exists()) {
            return null;
        }
        FileInputStream is = null;
        FileOutputStream os = null;
        try {
            if (!fromFile.exists()) {
                return VIDEO_DOWNLOAD_PATH + "/" + toName;
            }
            is = new FileInputStream(fromFile);
            File toFile = createNewFile(VIDEO_DOWNLOAD_PATH + "/" + toName);
            os = new FileOutputStream(toFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } catch (FileNotFoundException e) {
            toName = null;
        } catch (IOException ignore) {
            toName = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        return toName == null ? null : VIDEO_DOWNLOAD_PATH + "/" + toName;
    }

    /**
     * Replaces any existing file with an empty one. If creation throws, for example because the
     * parent folder is missing, the folders are made and creation is retried once. The File is
     * returned even if the retry fails; in the copy methods that then surfaces as a
     * FileNotFoundException and a null result.
     */
    public static File createNewFile(String pathName) {
        File file = new File(pathName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            createFolder(pathName);
            file = new File(pathName);
            try {
                file.createNewFile();
            } catch (IOException ignored) {
            }
        }
        return file;
    }


    /**
     * Derives the parent folder by dropping the last '/'-separated segment: "/a/b/c.jpg" splits to
     * ["", a, b, c.jpg], rejoins as "/a/b/", and the trailing slash is cut to give "/a/b". The
     * path needs at least one '/'; with none the builder stays empty and the delete call throws.
     */
    public static void createFolder(String pathName) {
        String[] files = pathName.split("/");
        int len = files.length;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < len - 1; i++) {
            stringBuilder.append(files[i] + "/");
        }
        String folderPath = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
        File file = new File(folderPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Decodes default-flag Base64 into bytes and then a Bitmap; when the bytes are not a decodable
     * image, BitmapFactory gives null and the Drawable wraps no bitmap.
     */
    public static Drawable base64ToDrawable(String base64Str, Context context) {
        byte[] decode = Base64.decode(base64Str, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Returns (ext, base64). base64 stays null for GIFs and for files of 102400 bytes or less. ext
     * reports compressSize, which remains the source size unless the image is shrunk.
     */
    public Pair<String, String> getBase64AndExt() {
        String base64Str = null;
        Size compressSize = new Size(srcWidth, srcHeight);
        Logger.t("ImageCache").d("发送图片原图大小 " + (new File(filePath).length() / 1024) + "K");

        File file = new File(filePath);
        // isGif is true for paths that do not end in ".gif" (compared in lower case), so only
        // non-GIF files pass the size test below.
        boolean isGif = !file.getAbsolutePath().toLowerCase().endsWith(".gif");
        //大于100k并且不是gif
        if (file.length() > 102400 && isGif) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            /**真实像素*/
            if (((srcWidth < MAX_WIDTH) && (srcHeight < MAX_HEIGHT))
                    || srcWidth < MIN_WIDTH
                    || srcHeight < MIN_HEIGHT) {
                // Small images, and images with a side under MIN, are decoded unscaled and keep
                // their source size in ext.
                bitmap = BitmapFactory.decodeFile(filePath, options);
            } else {
                Logger.t("ImageCache").d("发送图片像素超过标准，要裁剪，原图尺寸 " + srcWidth + "-" + srcHeight);
                compressSize = getCompressSize(srcWidth, srcHeight);
                // Worked case 1200x1600: getCompressSize gives 200x266, 1600/266 = 6, and
                // highestOneBit gives 4. The decode is therefore 300x400, and since 4*266 < 1600
                // it is then centre-cropped and scaled to exactly 200x266.
                int sampleSize = Integer.highestOneBit(srcHeight / compressSize.getHeight());
                options.inSampleSize = sampleSize;
                Bitmap decodeFile = BitmapFactory.decodeFile(filePath, options);
                // Only a decode larger than the target is cut to the exact size.
                if (sampleSize * compressSize.getHeight() < srcHeight) {
                    Bitmap thumbBitmap = ThumbnailUtils.extractThumbnail(decodeFile, compressSize.getWidth(), compressSize.getHeight());
                    bitmap = thumbBitmap;
                } else {
                    bitmap = decodeFile;
                }
                Logger.t("ImageCache").d("最终决定裁剪后的尺寸 " + bitmap.getWidth() + "-" + bitmap.getHeight());
            }
            // Both the full-size and the shrunk result are re-encoded as JPEG at quality 30, and
            // Base64 uses NO_WRAP, so the string has no line breaks.
            byte[] qualityCompressBytes = qualityCompress(bitmap);
            Logger.t("ImageCache").d("发送图片质量压缩后大小 " + (qualityCompressBytes.length / 1024) + "K");
            base64Str = Base64.encodeToString(qualityCompressBytes, Base64.NO_WRAP);
            Logger.t("ImageCache").d("发送图片生成的base64 " + base64Str);
        }
        // ext is built in every case, and it reads the current srcWidth and srcHeight as the
        // origin size.
        String ext = getExt(compressSize.getWidth(), compressSize.getHeight());
        Logger.t("ImageCache").d("图片压缩处理后 ext " + ext);
        return new Pair<>(ext, base64Str);
    }

    /**
     * Produces a flat JSON object, e.g.
     * {"width":200,"height":266,"origin_width":1200,"origin_height":1600,"orientation":1}.
     */
    private String getExt(int width, int height) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        jsonObject.addProperty("origin_width", srcWidth);
        jsonObject.addProperty("origin_height", srcHeight);
        jsonObject.addProperty("orientation", readOrientation());
        return jsonObject.toString();
    }

    /**
     * 读取图片属性：旋转的角度
     */
    private int readOrientation() {
        // Returns the EXIF orientation code, or ORIENTATION_NORMAL when the tag is absent. It
        // returns 1, the same normal value, when the file cannot be read.
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * 质量压缩
     */
    private static byte[] qualityCompress(Bitmap bitmap) {
        // Quality is fixed at 30 with no byte-size target, so the output size depends only on the
        // content and the dimensions.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
        return os.toByteArray();
    }

    /**
     * Fits width x height into 200x400 keeping the ratio, but the short side may not go below 40;
     * integer arithmetic truncates. Whichever side overflows the box more (width/200 versus
     * height/400) decides which side is pinned.
     */
    private Size getCompressSize(int width, int height) {
        int finalWidth = MIN_WIDTH;
        int finalHeight = MIN_HEIGHT;
        //保持比例不改变，裁剪
        //宽边太倾向
        if ((float) width / (float) MAX_WIDTH > (float) height / (float) MAX_HEIGHT) {
            //保证高边最短MIN_HEIGHT
            int tempH = height * MAX_WIDTH / width;
            // Wide case: 4000x100 would give height 5, so height stays 40 and width becomes
            // 4000*40/100 = 1600, which exceeds MAX_WIDTH. By contrast, 1200x1600 gives 200x266.
            if (tempH <= MIN_HEIGHT) {
                finalWidth = width * MIN_HEIGHT / height;
            } else {
                finalWidth = MAX_WIDTH;
                finalHeight = tempH;
            }
        } else {
            int tempW = width * MAX_HEIGHT / height;
            // Tall case: 300x3000 gives tempW = 40, so width stays 40 and height becomes
            // 3000*40/300 = 400. By contrast, 1000x2000 gives 200x400.
            if (tempW <= MIN_WIDTH) {
                finalHeight = height * MIN_WIDTH / width;
            } else {
                finalWidth = tempW;
                finalHeight = MAX_HEIGHT;
            }
        }
        return new Size(finalWidth, finalHeight);
    }
}
