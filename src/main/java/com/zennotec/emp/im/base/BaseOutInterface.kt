/*
 * Top-level helpers that let the IM module reach the contacts, login, IM, search and router
 * services registered with ServiceManager; when a service lookup yields null, the call does
 * nothing and the `Unit?`-returning ones return null. User lookups turn a contacts LiveData into
 * an RxJava Observable or Single and wrap each entity in UserAdapter. If the lookup fails, they
 * fall back to a bare User. The callback form of getUser builds on the Observable form: it waits
 * for the first non-null user on the main dispatcher. Contact pickers reduce the chosen entities
 * to user ids or adapted Users before calling the consumer.
 */
package com.zennotec.emp.im.base

import android.arch.convert.RxJavaConvert
import android.content.Context
import android.util.Log

import androidx.core.util.Pair
import androidx.lifecycle.LiveData

import cn.talrira.emp.service.callback.IConsumer
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.common.RouterService
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.component.ImSearchService
import cn.talrira.emp.service.component.ImService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.User as UserEntity
import cn.talrira.emp.service.entity.UserInfo

import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.service.ServiceManager

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

fun getLiveDataUser(uid: String): LiveData<UserEntity>? {

    return ServiceManager.get(ContactsService::class.java)?.getUserByUserIdWithNet(uid)
}

fun getUser(uid: String): Observable<User> {
    var contactsLiveData: LiveData<UserEntity>? = null
    try {
        Log.e("onSendReplyMsg", "getUser ${uid} ${Thread.currentThread().name}")
        val contacts = ServiceManager.get(ContactsService::class.java)
        Log.e("onSendReplyMsg", "getUser contacts ${contacts}")
        // The `!!` turns a missing ContactsService or a null LiveData into an exception caught
        // below, so either case leaves contactsLiveData null and reaches the fallback.
        contactsLiveData = contacts?.getUserByUserIdWithNet(uid)!!
    } catch (e: Exception) {
        Log.e("onSendReplyMsg", "getUser error ${e.message}")
    }

    if (contactsLiveData == null) {
        // Fallback stream: emits exactly one User whose only set field is id = uid, then
        // completes.
        return Observable.create {
            it.onNext(User().apply {
                id = uid
            })
            it.onComplete()
        }
    }


    // Every value the LiveData delivers becomes one UserAdapter emission on the returned
    // Observable.
    return RxJavaConvert.toObservable(contactsLiveData).map {
        Log.e("onSendReplyMsg", "getUser observable ${it} ")
        UserAdapter(it)
    }
}

fun getUser(uid: String, callback: (User) -> Unit) {
    // Launched in GlobalScope, so the work is not tied to any lifecycle. The callback runs on the
    // main thread. Exceptions from the lookup or from the callback itself are only logged, so the
    // callback may never be called.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val user = getUserAsync(uid)
            callback(user)
        } catch (e: Exception) {
            Log.e("onSendReplyMsg", "getUser error ${e.message}")
        }
    }
}

/**
 * first() keeps the earliest non-null User and cancels the collection. If the Observable completes
 * without one, first() throws NoSuchElementException, which the callback wrapper catches and logs.
 */
private suspend fun getUserAsync(uid: String): User {
    val observable = getUser(uid)
    return observable.asFlow()
        .filterNotNull()
        .first()
}

/**
 * Same lookup and fallback rules as the Observable form of getUser, but the result is a single
 * value.
 */
fun getSingleUser(uid: String): Single<User> {
    var contactsLiveData: LiveData<UserEntity>? = null
    try {
        Log.e("onSendReplyMsg", "getUser ${uid} ${Thread.currentThread().name}")
        val contacts = ServiceManager.get(ContactsService::class.java)
        Log.e("onSendReplyMsg", "getUser contacts ${contacts}")
        contactsLiveData = contacts?.getUserByUserIdWithNet(uid)!!
    } catch (e: Exception) {
        Log.e("onSendReplyMsg", "getUser error ${e.message}")
    }

    if (contactsLiveData == null) {
        // A Single fallback with only id set, matching the Observable fallback.
        return Single.just(User().apply {
            id = uid
        })
    }

    // toSingle yields one converted value, which is then mapped to a UserAdapter.
    return RxJavaConvert.toSingle(contactsLiveData).map {
        Log.e("onSendReplyMsg", "getUser observable ${Thread.currentThread().name} ")
        UserAdapter(it)
    }
}

fun toCheckFileAty(
    fileId: String,
    fileName: String,
    fileSize: Long,
    groupId: String,
    localFilePath: String?,
    id: String,
    md5: String,
    mimeType: String,
    modifyTs: Long
) {
    ServiceManager.get(ImService::class.java)?.toCheckFileAty(
        fileId,
        fileName,
        fileSize,
        groupId,
        localFilePath,
        id,
        md5,
        mimeType,
        modifyTs
    )
}

/**
 * Uses ContactsService.getUser rather than the WithNet variant. Its fallback User has no id set,
 * unlike getUser's fallback, which copies uid.
 */
fun getUserById(id: String): Observable<User> {
    var contactsLiveData: LiveData<UserEntity>? = null
    try {
        contactsLiveData =
            ServiceManager.get(ContactsService::class.java)?.getUser(id)!!
    } catch (e: Exception) {
        // fall back to an empty user below
    }
    if (contactsLiveData == null) {
        return Observable.create {
            it.onNext(User())
            it.onComplete()
        }
    }

    return RxJavaConvert.toObservable(contactsLiveData).map {
        UserAdapter(it)
    }
}

fun toUserInfo(context: Context, userId: String?) {
    val contacts = ServiceManager.get(ContactsService::class.java)
    // Server config key function_list.myContactEnabled decides the flag; when the key is absent,
    // the build config value useExternalContacts (default false) is used.
    val isFuncEnableMyContact =
        ServerConfig().getBoolean("function_list.myContactEnabled", BuildConfigUtil.getBoolean("useExternalContacts",false))

    val entityLiveData = contacts?.getUserByUserIdWithNet(userId)
    // Reads the LiveData's current value synchronously. If nothing has been posted yet, entity is
    // null.
    val entity = entityLiveData?.value
    if(isFuncEnableMyContact) {
        // Only a permission code of 3 counts as permitted. A null entity or null permission
        // therefore goes to the add-contacts screen.
        val hasPermission = entity?.permission?.code == 3
        if(!hasPermission){
            if(entity != null){
                // Marks the entity as coming from chat before handing it to the external-contacts
                // screen.
                entity.fromType = "chat"
            }
            val externalService =
                ServiceManager.get(ContactsExternalService::class.java)
            externalService?.startAddContactsActivity(context, entity)
            return
        }
    }

    // Reached when the flag is off or the permission check passes. The id passed may be null if
    // the entity was not loaded.
    ServiceManager.get(ContactsService::class.java)?.startPersonalDetailsActivity(entity?.id)
}

fun selectContactsUsers(consumer: IConsumer<List<String>>) {
    // The picker's entities are reduced to their userId strings, in the order received.
    ServiceManager.get(ContactsService::class.java)?.selectContactsUsers {
        consumer.onComplete(it.map { entity->
            entity.userId
        })
    }
}

fun selectContactsUsers(users: List<String>, consumer: IConsumer<List<String>>) {
    ServiceManager.get(ContactsService::class.java)?.selectContactsUsers(users) {
        consumer.onComplete(it.map { entity->
            entity.userId
        })
    }
}

/**
 * Like selectContactsUsers with a preselection, but hands the consumer adapted User objects
 * instead of ids.
 */
fun selectContactsUsersEntity(users: List<String>, consumer: IConsumer<List<User>>) {
    ServiceManager.get(ContactsService::class.java)?.selectContactsUsers(users) {
        consumer.onComplete(it.map { entity->
            UserAdapter(entity)
        })
    }
}

fun getLoginUser(): UserInfo? {
    return ServiceManager.get(LoginService::class.java)?.loadUserInfo()
}

fun getConversation(id: String, type: Int, consumer: IConsumerWithError<Pair<Boolean, Boolean>>): Unit? =
    ServiceManager.get(ImService::class.java)?.getConversation(id, type, consumer)

fun setConversationToMuted(id: String, type: Int, muted: Boolean, consumer: IConsumerWithError<Boolean>): Unit? =
    ServiceManager.get(ImService::class.java)?.setConversationToMuted(id, type, muted, consumer)

fun setConversationToTop(id: String,type: Int, top: Boolean, consumer: IConsumerWithError<Boolean>): Unit? =
    ServiceManager.get(ImService::class.java)?.setConversationToTop(id, type, top, consumer)

fun toChattingAty(id: String, type: Int): Unit? =
    ServiceManager.get(ImService::class.java)?.toChat( "{\"cid\":$id,\"type\":$type}")

fun openUrl(httpUrl: String) {
    val service = ServiceManager.get(RouterService::class.java)
    httpUrl.isEmpty()
    service?.forward(httpUrl)
}

fun searchUser(searchText: String?, ids: Array<String>?,consumer: IConsumerWithError<String>): Unit? =
    ServiceManager.get(ImSearchService::class.java)?.searchUser(searchText, ids, consumer)
