package com.zennotec.im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.talrira.emp.mvvm.util.ServiceUtils
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import io.reactivex.Single

/**
 * The conversation list of the messages tab, read from the IM library; the todo and service sub-lists that the
 * message list sorts out are shared with the todo and service tabs.
 */
class RealmRecentContactViewModel : ViewModel() {

    companion object {
        @JvmStatic
        val todoConversation = MutableLiveData<List<ConversationView>>()

        @JvmStatic
        val serviceConversation = MutableLiveData<List<ConversationView>>()
    }

    private val imLibService = ServiceUtils.getImLibService()

    val conversationLiveData: LiveData<List<ConversationView>> = imLibService.getConversationList<ConversationView>()

    val refreshState: LiveData<Boolean> = imLibService.refreshState

    fun refreshMessage() = imLibService.refreshMessages()

    fun setTodoConversations(list: List<ConversationView>) = todoConversation.postValue(list)

    fun setServiceConversation(list: List<ConversationView>) = serviceConversation.postValue(list)

    fun setConversationToTodo(targetId: String, type: ConversationType, todo: Boolean): Single<Boolean> =
        imLibService.setConversationToTodo(targetId, type.code, todo)

    fun setConversationToTop(targetId: String, type: ConversationType, top: Boolean): Single<Boolean> =
        imLibService.setConversationToTop(targetId, type.code, top)
}
