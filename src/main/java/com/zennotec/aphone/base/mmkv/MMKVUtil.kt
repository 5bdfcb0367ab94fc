/*
 * Sets up MMKV and hands out BaseMMKVDao stores, each opened at construction and then re-pointed
 * by chained with-calls; user stores take their names from the shared userId. Call init or debug
 * before any getter, because MMKV must be initialized first.
 */
package com.zennotec.aphone.base.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MMKVUtil {
    var userId: String = ""

    fun setCurrentUserId(userId: String) {
        this.userId = userId
    }

    @JvmStatic
    fun init(context: Context) {
        MMKV.initialize(context, MMKVLogLevel.LevelNone)
    }

    @JvmStatic
    fun debug(context: Context) {
        MMKV.initialize(context, MMKVLogLevel.LevelDebug)
    }

    @JvmStatic
    fun getDefault(): BaseMMKVDao {
        return BaseMMKVDao()
    }

    @JvmStatic
    fun getDefault(cryptKey: String): BaseMMKVDao {
        return BaseMMKVDao().withCryptKey(cryptKey)
    }

    @JvmStatic
    fun getMMKV(mmapID: String?): BaseMMKVDao {
        return BaseMMKVDao().withMMapID(mmapID)
    }

    @JvmStatic
    fun getMMKV(mmapID: String?, cryptKey: String): BaseMMKVDao {
        // withMMapID opens the named store without a key, then withCryptKey reopens it with the
        // key.
        return BaseMMKVDao().withMMapID(mmapID).withCryptKey(cryptKey)
    }

    @JvmStatic
    @JvmOverloads
    fun getUserMMKV(mmapID: String? = ""): BaseMMKVDao {
        // Example: with userId "42", mmapID "cart" gives "42_cart", and null or empty gives "42";
        // an empty userId with no mmapID falls back to "mmkv.default".
        val permanentMMKVID = if (mmapID.isNullOrEmpty()) userId else "${userId}_$mmapID"
        return BaseMMKVDao().withMMapID(permanentMMKVID)
    }

    @JvmStatic
    @JvmOverloads
    fun getUserMMKVWithCrypt(cryptKey: String, mmapID: String? = ""): BaseMMKVDao {
        return getUserMMKV(mmapID).withCryptKey(cryptKey)
    }

    @JvmStatic
    fun getMMKVWithRandomCryptKey(context: Context,mmapID: String?): BaseMMKVDao {
        return BaseMMKVDao().withRandomCryptKey(context, mmapID)
    }

    fun clearMMKV(context: Context, mmapID: String?) {
        BaseMMKVDao().withMMapID(mmapID).clearMMKV(context)
    }


}
