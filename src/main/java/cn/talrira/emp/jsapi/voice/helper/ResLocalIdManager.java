/*
 * Maps random UUID ids to absolute paths of recorded files, stored as one JSON object string under
 * a single key in the default MMKV store. VoiceJSApiPlugin registers recordings with addFile and
 * resolves them with getFile.
 */
package cn.talrira.emp.jsapi.voice.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class ResLocalIdManager {
    private MMKV mmkv;

    private static final String KEY_VOICE_RES_LOCAL_IDS = "KEY_VOICE_RES_LOCAL_IDS";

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
     * A missing file gives null and stores nothing. Otherwise the whole map is read, extended and
     * written back, so adding the same file twice gives two ids.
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

    /**
     * Returns null for an unknown id, or when the mapped file no longer exists; such stale entries
     * stay in the store.
     */
    public File getFile(String fid) {
        String filePath = loadJSONObject().getString(fid);
        if (StringUtils.isBlank(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    private JSONObject loadJSONObject() {
        String jsonStr = mmkv.decodeString(KEY_VOICE_RES_LOCAL_IDS, "{}");
        return JSON.parseObject(jsonStr);
    }


}
