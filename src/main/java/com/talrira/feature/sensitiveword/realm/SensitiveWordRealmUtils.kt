/*
 * Keeps one Realm for sensitive-word data that all callers share through the companion object.
 * init must run before any other call because it initialises the Realm library. reinit then builds
 * a configuration for the current app code and user, closes any open realm and opens the new one.
 * deinit clears the configuration and closes the realm. While a configuration is set, getRealm
 * reopens the realm on demand.
 */
package com.talrira.feature.sensitiveword.realm

import android.content.Context

import cn.talrira.emp.service.component.LoginService

import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import io.realm.Realm
import io.realm.RealmConfiguration

class SensitiveWordRealmUtils {
    var config: RealmConfiguration? = null
    fun init(context: Context) {
        Realm.init(context)
        this.reinit(context)
    }

    fun reinit(context: Context) {
        val loginService = ServiceManager.get(LoginService::class.java)
        val userInfo = loginService?.loadUserInfo()
        // One realm file per app code and user
        val name = "sensitive" + "-" + BuildConfigUtil.getJ_ECODE() + "-" + userInfo?.userId + ".realm"
        // A schema change deletes the stored words instead of migrating them.
        this.config = (RealmConfiguration.Builder().name(name).deleteRealmIfMigrationNeeded().modules(SensitiveWordModule())).build()
        realm?.close()
        realm = Realm.getInstance(config!!)
    }

    fun deinit() {
        config = null
        realm?.close()
        realm = null
    }

    fun getRealm(): Realm? {
        // After deinit the configuration is null, so this returns null rather than reopening.
        if (realm == null && config != null) {
            realm = Realm.getInstance(config!!)
        }
        return realm
    }

    companion object {
        var instance: SensitiveWordRealmUtils = SensitiveWordRealmUtils()
        var realm: Realm? = null
    }

    /**
     * Cancels an open transaction so partial writes are discarded, then closes the realm.
     */
    fun closeRealmWithException() {
        if (getRealm()?.isInTransaction!!) {
            getRealm()?.cancelTransaction()
        }
        // Clearing the reference lets the next getRealm open a fresh instance from config.
        realm?.close()
        realm = null
    }
}
