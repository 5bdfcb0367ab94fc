/*
 * Reads and writes SensitiveWordBean rows in Realm through a realm fetched lazily from
 * SensitiveWordRealmUtils. Writes are posted to the UI thread as async transactions. Reads keep
 * only rows with status ENABLED, and for the REPLACE and SHIELD lists also filter on type. Reads
 * return detached copies, or null when no realm is available.
 */
package com.talrira.feature.sensitiveword.dao

import com.blankj.utilcode.util.ThreadUtils
import com.talrira.feature.sensitiveword.dao.bean.SensitiveWordBean
import com.talrira.feature.sensitiveword.realm.SensitiveWordRealmUtils
import io.realm.Realm

class SensitiveWordDaoUtils {
    companion object {
        fun getInstance(): SensitiveWordDaoUtils {
            return SensitiveWordDaoUtils()
        }
    }

    // Fetched again on each access until a realm is available
    private var realm: Realm? = null
        get() {
            if (field == null) {
                field = SensitiveWordRealmUtils.instance.getRealm()
            }
            return field
        }


    @Synchronized
    fun saveSensitiveWords(result: List<SensitiveWordBean>?) {
        if (realm == null) return
        if (result == null || result.isEmpty()) return

        ThreadUtils.runOnUiThread {
            // copyToRealmOrUpdate overwrites a stored row with the same primary key, so fetching a
            // word again updates it instead of adding a duplicate.
            realm!!.executeTransactionAsync { realm ->
                for (baseBean in result) {
                    realm.copyToRealmOrUpdate(baseBean)
                }
            }
        }
    }

    /**
     * 根据参数查询敏感词表相关信息
     */
    fun getSensitiveWord(word: String): SensitiveWordBean? {
        if (realm == null) return null

        // Returns the first enabled row whose word matches exactly; copyFromRealm detaches it from
        // the realm before returning.
        val copyResult = realm!!.where(
            SensitiveWordBean::class.java
        ).equalTo("word", word)
            .equalTo("status", "ENABLED")
            .findFirst()
        if (copyResult == null) return null
        return realm!!.copyFromRealm(copyResult)
    }

    /**
     * 查询所有的敏感词
     */ val allSensitiveWord: List<SensitiveWordBean>?
        get() {
            if (realm == null) return null

            val copyResult = realm!!.where(
                SensitiveWordBean::class.java
            ).equalTo(
                "status",
                "ENABLED"
            ).findAll()
            if (copyResult == null) return null
            return realm!!.copyFromRealm(copyResult)
        }

    /**
     * 获取敏感词替换
     * REPLACE：替换
     * SHIELD:屏蔽
     */
    val rEPLACESensitiveWord: List<SensitiveWordBean>?
        get() {
            if (realm == null) return null

            val copyResult = realm!!.where(
                SensitiveWordBean::class.java
            ) //状态启用的
                .equalTo("status", "ENABLED")
                .equalTo(
                    "type",
                    "REPLACE"
                )
                .findAll()
            if (copyResult == null) return null
            return realm!!.copyFromRealm(copyResult)
        }


    /**
     * 获取敏感词屏蔽
     * REPLACE：替换
     * SHIELD:屏蔽
     */
    val sHIELDSensitiveWord: List<SensitiveWordBean>?
        get() {
            if (realm == null) return null

            val copyResult = realm!!.where(
                SensitiveWordBean::class.java
            ) //状态启用的
                .equalTo("status", "ENABLED")
                .equalTo("type", "SHIELD")
                .findAll()
            if (copyResult == null) return null
            return realm!!.copyFromRealm(copyResult)
        }
}
