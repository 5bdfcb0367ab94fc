/*
 * Maps random UUID ids to absolute file paths and creates timestamped PNG files into which bitmaps
 * are written. The map is stored as one JSON object string in the default MMKV store. addFile
 * reads the whole map, adds one entry and writes it back, and getFile turns an id back into an
 * existing file. The stored key is KEY_VIDEO_RES_LOCAL_IDS, which differs from the voice module's
 * key, so the two modules keep separate maps.
 */
package cn.talrira.emp.jsapi.video.helper;

import android.graphics.Bitmap;

import cn.talrira.emp.mvvm.util.PathUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class ResLocalIdManager {
    private MMKV mmkv;

    private static final String KEY_VOICE_RES_LOCAL_IDS = "KEY_VIDEO_RES_LOCAL_IDS";

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile static ResLocalIdManager instance;

    public ResLocalIdManager() {
        mmkv = MMKV.defaultMMKV();
    }

    public static ResLocalIdManager getInstance() {
        if (instance == null) {
            synchronized (ResLocalIdManager.class) {
                if (instance == null) {
                    instance = new ResLocalIdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null, and stores nothing, when the file is missing. Each call makes a new UUID, so
     * adding the same path twice gives two ids.
     */
    public String addFile(File file) {
        if (!file.exists()) {
            return null;
        }
        JSONObject jsonObject = loadJSONObject();
        String fileId = UUID.randomUUID().toString();
        jsonObject.put(fileId, file.getAbsolutePath());
        mmkv.encode(KEY_VOICE_RES_LOCAL_IDS, jsonObject.toJSONString());
        return fileId;
    }

    public File getFile(String fid) {
        // An unknown id gives a null path, which isBlank treats as blank, so the method returns
        // null.
        String filePath = loadJSONObject().getString(fid);
        if (StringUtils.isBlank(filePath)) {
            return null;
        }
        File file = new File(filePath);
        // A path that is still mapped but whose file was deleted also returns null; the old entry
        // stays in the stored map.
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    private JSONObject loadJSONObject() {
        String jsonStr = mmkv.decodeString(KEY_VOICE_RES_LOCAL_IDS, "{}");
        return JSON.parseObject(jsonStr);
    }

    /**
     * Returns null only when the image directory is missing and cannot be created.
     */
    public File createImageFile() {
        // 首先检查目录,不存在则创建
        File imageDir = new File(PathUtil.Companion.getImageDir());
        if (!imageDir.exists()) {
            // 创建失败
            if (!imageDir.mkdirs()) {
                return null;
            }
        }
        // 生成图片文件名
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The name only goes down to the second, so two calls within the same second return the
        // same path.
        String fileName = "IMG_" + format.format(new Date());
        // Only builds the File object; nothing is created on disk until saveBitmapAsPng writes to
        // it.
        return new File(imageDir.toString() + File.separator + fileName + ".png");
    }

    public void saveBitmapAsPng(File file, Bitmap bitmap) {
        // Any existing file at this path is removed first, so the PNG replaces it rather than
        // mixing with old bytes.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            // Write errors are printed and swallowed, so the caller gets no sign that saving
            // failed.
            e.printStackTrace();
        }
    }
}
