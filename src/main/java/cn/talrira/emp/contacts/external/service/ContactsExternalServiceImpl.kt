/*
 * Opens the external-contact screens and keeps locally stored contacts and the new-invite badge in
 * step with the server. Several entry points first fetch a user or profile through httpApi and
 * open a screen only in the success callback, so a failed request opens nothing.
 * asyncMyContactsList starts two requests together: a contact delta, keyed by a stored timestamp,
 * is written into Realm, while the invite list is counted for the badge. The future it returns
 * completes only when both are done. Deleting a contact goes to the server first, then removes the
 * local relation, then refetches and stores the user with its rights flags cleared.
 */
package cn.talrira.emp.contacts.external.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.external.activity.AddFriendDetailsActivity
import cn.talrira.emp.contacts.external.activity.AddFriendInviteActivity
import cn.talrira.emp.contacts.external.activity.ExternalContactActivity
import cn.talrira.emp.contacts.external.activity.NewFriendActivity
import cn.talrira.emp.contacts.external.activity.SearchFriendActivity
import cn.talrira.emp.contacts.external.view.LoadDialog
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.util.ActivityUtils
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.User
import cn.talrira.emp.service.entity.UserInfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import io.realm.Realm

import java9.util.concurrent.CompletableFuture

class ContactsExternalServiceImpl : BaseService(), ContactsExternalService {
    override fun startNewContactsActivity(
        context: Context
    ) {
        NewFriendActivity.starActivity(context)
    }

    override fun startSearchToAddContactsActivity(
        context: Context
    ) {
        SearchFriendActivity.starActivity(context)
    }

    /**
     * Sends exactly one lookup key, chosen in priority order: id, then userId, then imid (sent as
     * "imId"). For example, a user with an empty id and userId "u1" sends {"userId":"u1"}. If all
     * three are empty, or user is null, the request goes out with empty params.
     */
    override fun startAddContactsActivity(
        context: Context?,
        user: User?
    ) {
        val params = JSONObject()
        if (!TextUtils.isEmpty(user?.id)) {
            params.fluentPut("id", user?.id)
        } else if (!TextUtils.isEmpty(user?.userId)) {
            params.fluentPut("userId", user?.userId)
        } else if (!TextUtils.isEmpty(user?.imid)) {
            params.fluentPut("imId", user?.imid)
        }
        HttpCallback.of(httpApi.getUserInfo(params))
            .onComplete(object : IHttpCallback<UserInfo> {
                override fun onSuccess(data: UserInfo?, timestamp: Long) {
                    // Copies fromType from the caller's user onto the fetched UserInfo before it
                    // travels as the "user" extra, because that value comes from the caller and
                    // not from this lookup.
                    data?.fromType = user?.fromType
                    ActivityUtils.startActivity(Intent(context, AddFriendDetailsActivity::class.java)
                        .putExtra("user", data)
                    )
                }

                // Errors are ignored here, so a failed lookup silently opens no screen.
                override fun onError(code: Int, msg: String) {}
            })
    }

    override fun startMyContactsActivity(
        context: Context,
        isSelectMode: Boolean?
    ) {
        ExternalContactActivity.starActivity(context, isSelectMode)
    }

    /**
     * 刷新我的外部联系人列表
     * 异步同步服务
     * @param timestamp Long
     * @return CompletableFuture<Void>
     */
    override fun asyncMyContactsList(timestamp: Long): CompletableFuture<Void> {
        val loginService = ServiceManager.get(LoginService::class.java)
        val userInfo = loginService?.loadUserInfo()
        // The stored contact delta timestamp, 0 when none has been saved yet, is sent as the
        // starting point of the query.
        val localTimestamp = MMKVUtil.getUserMMKV()
            .getLong("contact_my_contact_timestamp", 0)

        /**
         * 同步我的外部联系人列表
         */
        val contactParams = JSONObject()
        contactParams.fluentPut("timestamp", localTimestamp)
        // thenApplyAsync runs the Realm write on another thread. The Realm instance is therefore
        // opened and closed inside this block, since a Realm instance may only be used on the
        // thread that opened it.
        val contactFuture: CompletableFuture<Unit> = httpApi.queryContactFriend(contactParams)
            .thenApplyAsync { response ->
                val data = response.data as JSONArray?
                if (data != null && !data.isEmpty()) {
                    val realm = Realm.getDefaultInstance()
                    try {
                    // All rows go into one transaction, so Realm cancels the whole batch if any
                    // row throws.
                    realm.executeTransaction { realm ->
                        for (i in 0 until data.size) {
                            val jsonObject: JSONObject = data.getJSONObject(i)
                            val status = jsonObject.getString("status")
                            Log.i("queryContactFriend", "asyncMyContactsList: $jsonObject")
                            // A row with status DELETE removes the contact by userId. Any other
                            // status builds a Realm user from the nested "user" object and marks
                            // it as an enabled external contact. Rows whose "user" is missing or
                            // empty are skipped.
                            if ("DELETE" == status) {
                                val userId = jsonObject.getString("userId")
                                UserDao().deleteMyContactListInTransaction(userId)
                            } else {
                                val user = jsonObject.getJSONObject("user")
                                if (user != null && !user.isEmpty()) {
                                    val it = UserDao.createUserRealObject(realm, user)
                                    it.isExternalContact = true
                                    it.enabled = true
                                    it.status = jsonObject.getString("status")
                                    it.fromType = jsonObject.getString("fromType")
                                    it.fromMemo = jsonObject.getString("fromMemo")
                                    it.noteName = jsonObject.getString("noteName")
                                    // Defaults to 3 when the user JSON has no contactRightFlag
                                    // key. For example, {"id":"a"} stores 3, while
                                    // {"contactRightFlag":1} stores 1.
                                    it.contactRightFlag =
                                        if (user.containsKey("contactRightFlag")) user.getIntValue(
                                            "contactRightFlag"
                                        ) else 3
                                }
                            }
                        }
                    }
                    } finally {
                        realm.close()
                    }
                    // Saved only after a non-empty delta commits. If the transaction throws, this
                    // line is never reached, so the next sync asks again from the old timestamp.
                    MMKVUtil.getUserMMKV()
                        .saveLong("contact_my_contact_timestamp", response.timestamp)
                }
            }
        val localInviteTimestamp = MMKVUtil.getUserMMKV()
            .getLong("contact_new_contact_invite_timestamp", 0)
        // A caller timestamp above 0 overrides the stored one. For example, passing 0 or -1 falls
        // back to localInviteTimestamp.
        var queryInviteTimestamp = if (timestamp > 0) timestamp else localInviteTimestamp
        val inviteParams = JSONObject()
        inviteParams.put("timestamp", queryInviteTimestamp)
        val inviteFuture: CompletableFuture<JSONArray>? =
            HttpCallback.of(httpApi.queryContactInviteList(inviteParams))
                .onComplete(object : IHttpCallback<JSONArray?> {
                    override fun onSuccess(data: JSONArray?, timestamp: Long) {
                        val mmkv = MMKVUtil.getDefault()
                        val localList =
                            mmkv.getJSONArray("contact_new_contact_invite_list", null)
                        var count = 0
                        if (null != localList && !localList.isEmpty()) {
                            val addFriendBeanList =
                                localList.toJavaList<AddFriendBean>(AddFriendBean::class.java)
                            for (bean in addFriendBeanList) {
                                if ("TODO" == bean.verifyStatus) {
                                    if (StringUtils.equals(userInfo?.id, bean.receiveUserId)) count++
                                }
                            }
                        }
                        if (null != data && !data.isEmpty()) {
                            val beanList =
                                data!!.toJavaList<AddFriendBean>(AddFriendBean::class.java)
                            for (bean in beanList) {
                                if ("TODO" == bean.verifyStatus) {
                                    if (StringUtils.equals(userInfo?.id, bean.receiveUserId)) count++
                                }
                            }
                        }
                        // The count is posted to live listeners and also persisted under the same
                        // key in the user MMKV.
                        LiveEvent.useInt("contact_new_contact_invite_badge_num")
                            .post(count)
                        MMKVUtil.getUserMMKV()
                            .saveInteger("contact_new_contact_invite_badge_num", count)
                    }

                    override fun onError(code: Int, msg: String) {}
                })

        // allOf combines the contact write future and the invite count future, so callers see
        // completion only after both.
        return CompletableFuture.allOf(contactFuture, inviteFuture)
    }

    /***
     * 根据user_id删除我的外部联系人
     */
    override fun deleteMyContactByUserId(
        user_id: String?,
        iConsumerWithError: IConsumerWithHttpError<Int>?
    ) {
        val params = JSONObject()
        // The same params object is reused below: after the delete succeeds, "id" and "ids" are
        // added, so the user-info request also still carries "userId".
        params.put("userId", user_id)
        HttpCallback.of(httpApi.contactDeleteFriend(params))
            .onComplete(object : IHttpCallback<Int?> {
                override fun onSuccess(data: Int?, timestamp: Long) {
                    //同时删除本地关系
                    val dao = UserDao()
                    // The local relation is removed before the refetch, so it stays removed even
                    // if the refetch fails and the error reaches the consumer.
                    dao.deleteMyContactList(user_id)

                    //刷新当前用户信息列表
                    params.put("id", user_id)
                    params.put("ids", user_id)
                    HttpCallback.of(httpApi.getUserInfo(params))
                        .onComplete(object : IHttpCallback<UserInfo> {
                            override fun onSuccess(userInfoData: UserInfo?, timestamp: Long) {
                                // The loading dialog is dismissed only on this success path.
                                LoadDialog.dismiss(context)
                                // Both rights flags are zeroed before saving. The consumer then
                                // receives the delete result, and "my_contact_delete_success" is
                                // broadcast.
                                userInfoData!!.organRightFlag = 0
                                userInfoData.contactRightFlag = 0
                                UserDao().saveUser(userInfoData)
                                iConsumerWithError?.onSuccess(data)
                                LiveEvent.useAny("my_contact_delete_success").post()
                            }

                            override fun onError(code: Int, msg: String) {
                                iConsumerWithError?.onError(code, msg)
                            }
                        })
                }

                // A failed server delete passes the error through and leaves local data untouched.
                override fun onError(code: Int, msg: String) {
                    iConsumerWithError?.onError(code, msg)
                }
            })
    }

    /**
     * A user QR names the user by its profile code: the profile found for it opens the add-friend
     * screen. An unknown code opens nothing.
     */
    override fun toAddFriend(json: JSONObject) {
        HttpCallback.of(httpApi.getProfileInfo(json))
            .onComplete(object : IHttpCallback<JSONObject?> {
                override fun onSuccess(data: JSONObject?, timestamp: Long) {
                    // The profile JSON becomes a User, and startAddContactsActivity then performs
                    // its own user-info lookup, so two requests run before the screen opens.
                    data?.let { startAddContactsActivity(context, it.toJavaObject(User::class.java)) }
                }

                override fun onError(code: Int, msg: String) {}
            })
    }

    override fun toApplyFriend(
        context: Context?,
        userInfo: UserInfo?
    ) {
        // Opens the invite screen directly, with no request, passing userInfo as the "user" extra
        // even when it is null.
        ActivityUtils.startActivity(Intent(context, AddFriendInviteActivity::class.java)
            .putExtra("user", userInfo)
        )
    }


}
