/*
 * Wraps two contact-service requests for the add-friend screen: a keyword search that turns the
 * returned array into User objects, and an invitation send wrapped in a loading indicator. Results
 * go back through the nested callback interfaces, not through LiveData, and every callback
 * argument may be null.
 */
package cn.talrira.emp.contacts.external.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.entity.User

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils

import javax.inject.Inject

class AddFriendViewModel @Inject constructor(application: Application) : ContactViewModel(application) {
    //添加好友输出框输入框文字
    var searchText = MutableLiveData<String>()

    interface ISearchCallback {
        fun onSuccess(userList: List<User>)
        fun onError()
    }

    /**
     * A null or empty text returns before any request, so the callback is never invoked; the
     * keyword is sent as the only parameter.
     */
    fun doSearch(text: String?, callback: ISearchCallback?) {
        if (StringUtils.isEmpty(text)) return
        val params = JSONObject()
        params["keyword"] = text
        HttpCallback.of(httpApi.contactSearchFriend(params))
            .onComplete(object : IHttpCallback<JSONArray?> {
                override fun onSuccess(data: JSONArray?, timestamp: Long) {
                    // An empty or null result array is reported through onError, the same as a
                    // failed request.
                    if (data != null && data.isNotEmpty()) {
                        val list = data.toJavaList(User::class.java)
                        callback?.onSuccess(list)
                    } else {
                        callback?.onError()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    callback?.onError()
                }
            })
    }

    fun inviteFriend(params: JSONObject, callback: IInviteCallback?) {
        // The loading indicator is shown before the request and dismissed after the callback on
        // both paths; only the error path also toasts the server message.
        showLoading()
        HttpCallback.of(httpApi.contactSendInvite(params))
            .onComplete(object : IHttpCallback<String?> {
                override fun onSuccess(data: String?, timestamp: Long) {
                    callback?.onSuccess()
                    dismissLoading()
                }

                override fun onError(code: Int, msg: String) {
                    callback?.onError()
                    toastError(msg)
                    dismissLoading()
                }
            })
    }

    interface IInviteCallback {
        fun onSuccess()
        fun onError()
    }
}
