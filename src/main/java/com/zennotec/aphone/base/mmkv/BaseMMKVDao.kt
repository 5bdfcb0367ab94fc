package com.zennotec.aphone.base.mmkv

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import com.zennotec.aphone.base.sharedPreferences.EncryptedSpUtil
import java.io.File

open class BaseMMKVDao {
    /**
     * This initializer runs before every constructor body, so the default instance is opened even
     * when a constructor then switches to another id.
     */
    private var mmkv: MMKV = MMKV.defaultMMKV()
    private var mmapID: String = ""
    private var cryptKey: String = ""

    constructor() {
        // The no-arg constructor takes its id from the opened instance, so later withCryptKey
        // calls reopen that same default store.
        mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        mmapID = mmkv.mmapID()
    }

    constructor(mmapID: String) {
        mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)
        this.mmapID = mmapID
    }

    constructor(mmapID: String, cryptKey: String) {
        mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE, cryptKey)
        this.mmapID = mmapID
        this.cryptKey = cryptKey
    }

    /**
     * Replaces the current handle. A blank id falls back to the default store, so one rule covers
     * both the constructors and the with* builders.
     */
    private fun createMMKV(mmapID: String?, cryptKey: String?) {
        if (mmapID.isNullOrBlank()) {
            mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, cryptKey)
        } else {
            mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE, cryptKey)
        }
    }

    /**
     * 清除mmkv文件
     * 同时删除对应的crc文件，以及EncryptedSpUtil中保存的该mmkv的加密key
     */
    fun clearMMKV(context: Context) {
        // Empty the store through MMKV first. Then remove the backing files under filesDir/mmkv,
        // the default root when MMKV is initialized with only a context.
        mmkv.clear()
        var tmpMMapID = mmkv.mmapID()
        if (tmpMMapID.isNullOrBlank()) {
            // A blank id is mapped to "mmkv.default", the same name the with* builders use, so the
            // file names below still resolve.
            tmpMMapID = "mmkv.default"
        }
        mmkv.close()
        val mmap = File(context.filesDir.toString() + "/mmkv/" + tmpMMapID)
        if (mmap.exists()) {
            mmap.delete()
        }
        // The checksum file sits beside the data file as "<id>.crc", for example "u1_cfg.crc".
        val mmapCrc = File(context.filesDir.toString() + "/mmkv/" + tmpMMapID+".crc")
        if (mmapCrc.exists()) {
            mmapCrc.delete()
        }
        // withRandomCryptKey stores keys under the mmap id, so this key goes along with the data
        // it protected.
        if (EncryptedSpUtil.containKey(context, tmpMMapID)) {
            EncryptedSpUtil.removeKey(context, tmpMMapID)
        }
        this.createMMKV(tmpMMapID, cryptKey)
    }

    /**
     * The current cryptKey is kept when reopening, so withMMapID and withCryptKey can be chained
     * in either order.
     */
    fun withMMapID(mmapID: String?): BaseMMKVDao {
        if (mmapID.isNullOrBlank()) {
            this.mmapID = "mmkv.default"
        } else {
            this.mmapID = mmapID
        }
        this.createMMKV(this.mmapID, cryptKey)
        return this
    }

    fun withCryptKey(cryptKey: String):BaseMMKVDao {
        this.cryptKey = cryptKey
        this.createMMKV(this.mmapID, cryptKey)
        return this
    }

    /**
     * The key is looked up in EncryptedSpUtil by the resolved id. A null or blank id resolves to
     * "mmkv.default" before the lookup.
     */
    fun withRandomCryptKey(context: Context, mmapID: String?): BaseMMKVDao {
        if (mmapID.isNullOrBlank()) {
            this.mmapID = "mmkv.default"
        } else {
            this.mmapID = mmapID
        }
        cryptKey = EncryptedSpUtil.getStringWithUUID(context,this.mmapID)
        this.createMMKV(this.mmapID, cryptKey)
        return this
    }

    /**
     * Functions: 判断是否包含某个key的值
     * @param key
     * @return
     */
    operator fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    /**
     * Functions: 删除某个key的值
     * @param key
     */
    fun remove(key: String?) {
        mmkv.removeValueForKey(key)
    }


    /**
     * Functions: 获取String数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getString(key: String, defaultValue: String?): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    /**
     * Functions: 获取String数据
     * @param key
     * @return
     */
    fun getString(key: String): String? {
        return mmkv.decodeString(key)
    }

    /**
     * Functions: 设置String数据
     * @param key
     * @param value
     */
    fun saveString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    /**
     * Functions: 获取boolean数据
     * @param key
     * @return
     */

    fun getBoolean(key: String): Boolean {
        // When the key is absent, MMKV returns false here, and 0 from the numeric getters without
        // a default.
        return mmkv.decodeBool(key)
    }

    /**
     * Functions: 获取boolean数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    /**
     * Functions: 设置boolean数据
     * @param key
     * @param value
     */
    fun saveBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    /**
     * Functions: 获取Int数据
     * @param key
     * @return
     */
    fun getInteger(key: String): Int {
        return mmkv.decodeInt(key)
    }

    /**
     * Functions: 获取Int数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getInteger(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    /**
     * Functions: 设置Int数据
     * @param key
     * @param value
     */
    fun saveInteger(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /**
     * Functions: 获取long数据
     * @param key
     * @return
     */
    fun getLong(key: String): Long {
        return mmkv.decodeLong(key)
    }

    /**
     * Functions: 获取long数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    /**
     * Functions: 设置long数据
     * @param key
     * @param value
     */
    fun saveLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /**
     * Functions: 获取double数据
     * @param key
     * @return
     */
    fun getDouble(key: String): Double {
        return mmkv.decodeDouble(key)
    }

    /**
     * Functions: 获取double数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getDouble(key: String, defaultValue: Double): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    /**
     * Functions: 设置double数据
     *
     * @param key
     * @param value
     */
    fun saveDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    /**
     * Functions: 获取Float数据
     * @param key
     * @return
     */
    fun getFloat(key: String): Float {
        return mmkv.decodeFloat(key)
    }

    /**
     * Functions: 获取Float数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    /**
     * Functions: 设置Float数据
     *
     * @param key
     * @param value
     */
    fun saveFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    /**
     * Functions: 获取JSONObject数据
     * @param key
     * @return
     */
    fun getJSONObject(key: String): JSONObject? {
        return JSON.parseObject(mmkv.decodeString(key))
    }

    /**
     * Functions: 获取JSONObject数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getJSONObject(key: String, defaultValue: JSONObject?): JSONObject? {
        // defaultValue is used only when nothing is stored. Stored text is always handed to the
        // parser.
        val jsonString = mmkv.decodeString(key)
        if (jsonString == null) {
            return defaultValue
        } else {
            return JSON.parseObject(jsonString)
        }
    }

    /**
     * Functions: 读取JSONObject数据
     * @param key
     * @return
     */
    fun loadJSONObject(key: String): JSONObject {
        // The "{}" fallback means an absent key yields an empty object rather than null.
        return JSON.parseObject(mmkv.decodeString(key, "{}"))
    }

    /**
     * Functions: 设置JSONObject数据
     * @param key
     * @param jObject
     */
    fun saveJSONObject(key: String, jObject: JSONObject) {
        // Stored as JSON text, so getString on the same key returns that text.
        mmkv.encode(key, jObject.toJSONString())
    }

    /**
     * Functions: 获取JSONArray数据
     * @param key
     * @return
     */
    fun getJSONArray(key: String): JSONArray? {
        return JSON.parseArray(mmkv.decodeString(key))
    }

    /**
     * Functions: 获取JSONArray数据
     * @param key
     * @param defaultValue：默认值
     * @return
     */
    fun getJSONArray(key: String, defaultValue: JSONArray?): JSONArray? {
        val jsonString = mmkv.decodeString(key)
        if (jsonString == null) {
            return defaultValue
        } else {
            return JSON.parseArray(jsonString)
        }
    }

    /**
     * Functions: 读取JSONArray数据
     * @param key
     * @return
     */
    fun loadJSONArray(key: String): JSONArray {
        // The "[]" fallback means an absent key yields an empty array.
        return JSON.parseArray(mmkv.decodeString(key, "[]"))
    }

    /**
     * Functions: 设置JSONArray数据
     * @param key
     * @param jsonArray
     */
    fun saveJSONArray(key: String, jsonArray: JSONArray) {
        mmkv.encode(key, jsonArray.toJSONString())
    }


}
