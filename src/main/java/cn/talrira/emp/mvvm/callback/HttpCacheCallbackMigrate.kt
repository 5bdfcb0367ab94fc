/*
 * Deletes a fixed set of keys from the default MMKV store, plus every key starting with
 * getGroupDetail_, so the values stored under those names are dropped. Removing an absent key does
 * nothing, so repeated runs only clear whatever was written since the last pass.
 */
package cn.talrira.emp.mvvm.callback

import com.tencent.mmkv.MMKV

object HttpCacheCallbackMigrate {

    fun migrate(){
        val mmkv = MMKV.defaultMMKV()

        mmkv.remove("queryFavoriteUser")
        mmkv.remove("queryUserNodes")
        mmkv.remove("queryCustomGroups")
        mmkv.remove("getWorkBadgeAll")
        mmkv.remove("setLoginLocation")
        mmkv.remove("getFavGroup")

        // 清理所有 getGroupDetail_ 前缀的缓存
        val keys = mmkv.allKeys()
        keys?.let { allKeysList ->
            allKeysList.filter { key ->
                key.startsWith("getGroupDetail_")
            }
                .forEach { key ->
                    mmkv.remove(key) // 清理缓存
                }
        }
        mmkv.remove("syncAllGroupDetail")

        mmkv.remove("queryImToken")

        mmkv.remove("analyzeFileUrl")

        mmkv.remove("register")

        mmkv.remove("getConfig")
        mmkv.remove("userInfoLogin")
        mmkv.remove("login")

        mmkv.remove("queryFavorites")

        mmkv.remove("checkUpdate")

        mmkv.remove("queryAppstore")
        mmkv.remove("queryBindDevice")
        mmkv.remove("queryLoginLog")
        mmkv.remove("queryFavorites")
        mmkv.remove("getPrivacy")
        mmkv.remove("getSensitiveWord")

        mmkv.remove("queryAppstore")

        mmkv.remove("queryAppCategory")
        mmkv.remove("queryHomepageList")
        mmkv.remove("queryHomepageDetail")
        mmkv.remove("getWorkBadgeAll")
    }
}
