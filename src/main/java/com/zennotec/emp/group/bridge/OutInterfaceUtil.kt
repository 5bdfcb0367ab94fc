/*
 * These are thin top-level bridges from the group module to the IM, image and micro-app services.
 * Each call looks up its service in ServiceManager and forwards the arguments. When the service is
 * not registered, the safe call skips the work and the Unit?-returning functions yield null, so
 * callers can tell nothing happened. openWebUrl gives no such signal.
 */
package com.zennotec.emp.group.bridge

import android.text.Editable
import cn.talrira.emp.service.callback.IConsumer
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.common.ImageService
import cn.talrira.emp.service.component.ImService
import cn.talrira.emp.service.microapp.MicroAppService
import com.zennotec.emp.im.base.User
import com.zennotec.emp.im.base.getUser
import com.xiaojinzi.component.impl.service.ServiceManager
import io.reactivex.Observable

/**
 * Delegates straight to the IM base getUser, with no service lookup.
 */
fun getUserFromRemote(uid: String): Observable<User> {
    return getUser(uid)
}

fun clearMessage(id: String, type: Int, consumer: IConsumerWithError<Boolean>): Unit? {
    val service: ImService? = ServiceManager.get(ImService::class.java)
    return service?.clearMessage(id, type, consumer)
}

fun toSearchMessageAty(id: String, type: Int): Unit? {
    val service: ImService? = ServiceManager.get(ImService::class.java)
    return service?.toSearchMessageAty(id, type)
}

fun sendMemoMessage(etText: Editable, groupId: String, atAll: Boolean): Unit? {
    val service: ImService? = ServiceManager.get(ImService::class.java)
    return service?.sendMessage(etText, groupId, atAll)
}

fun takePhoto(consumer: IConsumer<String>): Unit? {
    val imageService = ServiceManager.get(ImageService::class.java)
    return imageService?.takePhoto(consumer)
}

fun selectAlbum(consumer: IConsumer<String>): Unit? {
    val imageService = ServiceManager.get(ImageService::class.java)
    // Album selection goes to the service's chooseOneImage, so the consumer receives a single
    // String result.
    return imageService?.chooseOneImage(consumer)

}

fun openWebUrl(url: String) {
    val microAppService = ServiceManager.get(MicroAppService::class.java)
    microAppService?.forward(url)
}
