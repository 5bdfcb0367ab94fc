/*
 * Backs contact screens with server requests and local UserDao reads, and publishes the results
 * into LiveData fields that views observe. Each request runs through HttpCallback and publishes
 * from its callback with postValue. Several methods dismiss a LoadDialog they never show, so a
 * caller that opens the dialog depends on both the success and error paths to close it. Removing a
 * friend chains two requests: the delete, then a refetch of that user's info, which is stored
 * locally with its rights flags cleared.
 */
package cn.talrira.emp.contacts.external.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.R
import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.entity.User
import cn.talrira.emp.contacts.external.view.LoadDialog
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.base.MultiItemViewModel
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData
import cn.talrira.emp.mvvm.util.ItemBindingUtils
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.feature.ui.components.UIToast

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import java.util.Date

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

open class ContactViewModel @Inject constructor(application: Application) :
    BaseViewModel<BaseModel?>(application, BaseModel()){

    var userInfo = MutableLiveData<UserInfo?>()

    var queryModel = MutableLiveData<ArrayList<AddFriendBean>>()

    var queryInvite = MutableLiveData<ArrayList<AddFriendBean>?>()

    var delete = MutableLiveData<String?>()

    var invite = MutableLiveData<String?>()
    /**
     * Starts as false, so observers see "not a favorite" until getCollectionData answers; a failed
     * query leaves it unchanged.
     */
    private val _isCollection = MutableLiveData(false)
    private val _loading = MutableLiveData<Boolean>()
    private val _message = MutableLiveData<String?>()
    var userShowInfo = MutableLiveData(JSONObject())
    var user = AsyncMediatorLiveData<UserInfo?>()
    val deptItems: AsyncMediatorLiveData<List<MultiItemViewModel<*, *>?>> =
        AsyncMediatorLiveData<List<MultiItemViewModel<*, *>?>>()
    var itemBinding: ItemBinding<MultiItemViewModel<*, *>> = ItemBindingUtils.of(BR.viewModel)
    val isCollection: LiveData<Boolean>
        get() = _isCollection
    val loading: LiveData<Boolean>
        get() = _loading
    val message: LiveData<String?>
        get() = _message

    fun initData() {
        // The safe call means that a missing LoginService sets userShowInfo to null, replacing the
        // initial empty JSONObject.
        userShowInfo.value = ServiceManager.get(LoginService::class.java)?.userShowInfoConfig
        user.value
    }

    /**
     * The whole favorite list is fetched and uid is matched against its raw elements with equals.
     * For example, the array ["a","b"] with uid "b" posts true. A null or empty array posts false,
     * and an error posts nothing.
     */
    fun getCollectionData(uid: String?) {
        HttpCallback.of(httpApi.queryFavoriteUser()).onComplete(object : IHttpCallback<JSONArray?> {
            override fun onSuccess(data: JSONArray?, timestamp: Long) {
                var collection = false
                if (data != null && data.isNotEmpty()) {
                    collection = data.contains(uid)
                }
                _isCollection.postValue(collection)
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    /**
     * On success the removal message is posted and isCollection becomes false. On error only
     * loading is set to false, and the favorite state and message are left as they were.
     */
    fun collectionCancel(context: Context, id: String) {
        val params = JSONObject()
        params["favoriteUid"] = id
        HttpCallback.of(httpApi.deleteFavoriteUser(params))
            .onComplete(object : IHttpCallback<Void?> {
                override fun onSuccess(data: Void?, timestamp: Long) {
                    _message.postValue(context.getString(R.string.contacts_remove_favorite))
                    _isCollection.postValue(false)
                }

                override fun onError(code: Int, msg: String) {
                    _loading.postValue(false)
                }
            })
    }

    //查询用户详细信息接口
    fun getUserDetail(context: Context,params: JSONObject) {
        // The dialog is dismissed on both paths, but only success posts to userInfo, and it posts
        // even a null body.
        HttpCallback.of(httpApi.getUserInfo(params))
            .onComplete(object : IHttpCallback<UserInfo> {
                override fun onSuccess(data: UserInfo?, timestamp: Long) {
                    LoadDialog.dismiss(context)
                    userInfo.postValue(data)

                }

                override fun onError(code: Int, msg: String) {
                    LoadDialog.dismiss(context)
                }
            })
    }

    /**
     * Reads the local contact list synchronously on the calling thread and maps each row to one
     * bean in the same order. For example, three stored contacts give three beans. An empty list
     * is still posted, which clears the previous value.
     */
    fun query(context: Context) {
        val contacts: MutableList<User> = UserDao().findMyContactList()
        val list = ArrayList<AddFriendBean>()
        for (contact in contacts) {
            val model = AddFriendBean()
            model.fromType = contact.fromType
            model.noteName = contact.noteName
            model.fromMemo = contact.fromMemo
            val user: cn.talrira.emp.service.entity.User = contact.toCommonUser()
            model.user = user
            list.add(model)
        }
        queryModel.postValue(list)
    }

    /**
     * Tags other than "agree" or "ignore" show no toast. On success the tag is posted to invite,
     * whose observer finishes the screen; the screen is left open on error.
     */
    fun doInvite(tag: String, params: JSONObject, context: Context) {
        HttpCallback.of(httpApi.contactDoInvite(params)).onComplete(object : IHttpCallback<Void?>{
            override fun onSuccess(data: Void?, timestamp: Long) {
                LoadDialog.dismiss(context)
                when (tag) {
                    "agree" -> {
                        UIToast.toastCenter(context, "添加成功", 1000)
                    }
                    "ignore" -> {
                        UIToast.toastCenter(context, "已忽略", 1000)
                    }
                }
                invite.postValue(tag)
            }

            override fun onError(code: Int, msg: String) {
                LoadDialog.dismiss(context)
            }
        })
    }

    /**
     * The LoginService user-info reload is started first and not awaited. The invite list is then
     * requested with timestamp fixed at 0.
     */
    fun queryInvite(context: Context) {
        ServiceManager.get(LoginService::class.java)?.loadUserInfo()
        val params = JSONObject()

        params["timestamp"] = 0
        HttpCallback.of(httpApi.queryContactInviteList(params))
            .onComplete(object : IHttpCallback<JSONArray?> {
                override fun onSuccess(data: JSONArray?, timestamp: Long) {
                    LoadDialog.dismiss(context)
                    // An empty or null response returns early, so queryInvite keeps its previous
                    // list and the cached copy is not overwritten.
                    if (data == null || data.isEmpty()) {
                        return
                    }
                    val extra = data.toJavaList(AddFriendBean::class.java)

                    val dataList = ArrayList<AddFriendBean>()

                    dataList.addAll(extra)
                    queryInvite.postValue(dataList)

                    // The raw array and the current time are stored in user-scoped MMKV only after
                    // a non-empty response has been posted.
                    MMKVUtil.getUserMMKV().saveJSONArray("contact_new_contact_invite_list", data)
                    MMKVUtil.getUserMMKV().saveLong("contact_new_contact_invite_timestamp",
                        Date().time)
                }

                override fun onError(code: Int, msg: String) {
                    LoadDialog.dismiss(context)
                }
            })
    }

    /**
     * The local contact row is removed and delete is signalled only after the server confirms. If
     * that succeeds, the dialog stays open until the follow-up user-info request finishes.
     */
    fun delete(context: Context, userId: String?) {
        val params = JSONObject()
        params["userId"] = userId
        HttpCallback.of(httpApi.contactDeleteFriend(params)).onComplete(object : IHttpCallback<Int?> {
            override fun onSuccess(data: Int?, timestamp: Long) {
                //数据库里也应该删除掉相应的好友
                UserDao().deleteMyContactList(userId)
                delete.postValue("")
                // The same params object is reused, so the second request carries userId, id and
                // ids, all set to the same value.
                params["id"] = userId
                params["ids"] = userId
                HttpCallback.of(httpApi.getUserInfo(params))
                    .onComplete(object : IHttpCallback<UserInfo> {
                        override fun onSuccess(userInfoData: UserInfo?, timestamp: Long) {
                            LoadDialog.dismiss(context)
                            // The refetched user is saved with organRightFlag and contactRightFlag
                            // set to 0.
                            userInfoData!!.organRightFlag = 0
                            userInfoData.contactRightFlag = 0
                            //保存到数据库中
                            UserDao().saveUser(userInfoData)
                        }

                        override fun onError(code: Int, msg: String) {
                            LoadDialog.dismiss(context)
                        }
                    })
            }

            override fun onError(code: Int, msg: String) {
                LoadDialog.dismiss(context)
            }
        })
    }

    /**
     * Navigation is delegated entirely to routerApi.
     */
    fun startSelectedActivity(context: Context) {
        routerApi.startSelectedActivity(context)
    }
}
