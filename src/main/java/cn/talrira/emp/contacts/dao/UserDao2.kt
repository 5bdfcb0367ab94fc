/*
 * Sets the icon of a stored User inside a Realm write transaction that runs on Realm's write
 * executor. Only a record that matches the userId and is enabled is changed.
 */
package cn.talrira.emp.contacts.dao

import android.util.Log

import cn.talrira.emp.contacts.entity.User
import cn.talrira.emp.mvvm.base.BaseRealmDao

import io.realm.Realm

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UserDao2: BaseRealmDao<User>() {

    /**
     * 如果存在，修改指定userId的用户icon
     */
    suspend fun updateUserIconIfNeedAsync(userId:String?,icon:String?){
        withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
            Log.i(TAG, "updateUserIconIfNeedAsync: userId=$userId, icon=$icon")
            // use closes the Realm instance after the transaction. executeTransaction commits the
            // change, or cancels it if the block throws.
            Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                val userModel = realm.where(User::class.java).equalTo(User::userId.name, userId)
                    .equalTo(User::enabled.name,true).findFirst()
                // If no enabled user has this userId, findFirst returns null and nothing changes.
                // A null icon clears the stored value.
                userModel?.icon = icon
            } }
        }
    }
    companion object {
        private const val TAG: String = "UserDao"
    }

}
