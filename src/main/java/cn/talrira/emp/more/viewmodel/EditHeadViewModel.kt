/*
 * Lets the user replace their profile picture. Single-shot events open and close a popup menu, and
 * the injected image service takes a photo or picks an album image. Its file path is uploaded
 * through the model. On success the user info is refreshed and posted on two event-bus keys, and
 * one loading indicator spans both the upload and the refresh. imageSrc follows the icon field of
 * the login service's user-info flow.
 */
package cn.talrira.emp.more.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import cn.talrira.emp.more.model.EditHeadModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.common.ImageService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaojinzi.component.impl.service.ServiceManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditHeadViewModel @Inject constructor(application: Application, model: EditHeadModel) :
    BaseViewModel<EditHeadModel>(application, model) {
    companion object {
        const val TAG = "EditHeadViewModel"
    }

    /**
     * 选择图片的 Service
     */
    @Inject
    lateinit var imageService: ImageService
    /**
     * The !! makes construction throw if ServiceManager has no LoginService registered.
     */
    private val loginService = ServiceManager.get(LoginService::class.java)!!

    var userInfo = loginService.userInfoFlow().asLiveData()
    /**
     * A null user info maps to a null icon, so the view receives null rather than keeping an old
     * image.
     */
    var imageSrc = userInfo.map { it?.icon }

    /**
     * Void events carry no payload: call() only signals observers.
     */
    var openPopupMenuEvent = SingleLiveEvent<Void>()
    var closePopupMenuEvent = SingleLiveEvent<Void>()
    fun onMenuDotClick() {
        openPopupMenuEvent.call()
    }

    fun onCloseMenuClick() {
        closePopupMenuEvent.call()
    }

    fun onTakePhotoClick() {
        // The close event is sent right after the callback is handed over. uploadIcon runs only
        // when the image service invokes the callback with a file path.
        imageService.takePhoto(true) { uploadIcon(it) }
        closePopupMenuEvent.call()
    }

    fun onSelectAlbumClick() {
        imageService.chooseOneImage(true) { uploadIcon(it) }
        closePopupMenuEvent.call()
    }

    /**
     * showLoading is paired with exactly one dismissLoading on each branch: in the finally after
     * refresh on success, or directly on error.
     */
    private fun uploadIcon(filePath: String) {
        showLoading()
        model!!.uploadIcon(filePath).onComplete(object : IConsumerWithHttpError<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // Runs on the main dispatcher so the try/catch/finally covers the refresh, and the
                // posts and loading dismissal happen on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        loginService.refreshUserInfoAsync().let {
                            // The same refreshed UserInfo is posted to both keys, so listeners on
                            // either one get the new picture.
                            LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo::class.java)
                                .post(it)
                            LiveEventBus.get("KEY_MORE_USER_INFO_INIT", UserInfo::class.java)
                                .post(it)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "refreshUserInfoAsync error:${e.message}", e)
                        // -1 stands in for the code because this failure comes from the refresh,
                        // not from an HTTP response.
                        toastErrorMessage(-1, e.message)
                    } finally {
                        dismissLoading()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                dismissLoading()
                toastErrorMessage(code, msg)
            }
        })
    }

}
