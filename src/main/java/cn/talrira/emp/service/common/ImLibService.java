/*
 * Declares the messaging contract: sending, forwarding, recalling and deleting messages, searching
 * them, and exposing conversations and message lists. Results come back in several styles: void
 * calls, RxJava Completable, Single, Maybe and Observable streams, and LiveData that pushes
 * updates to observers. Many calls name a conversation by an id together with an int type, so the
 * two must be passed as a matching pair.
 */
package cn.talrira.emp.service.common;

import android.text.Editable;
import android.text.style.CharacterStyle;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ImLibService {
    
    public void init();
    
    public void cancelSendMessage(String msgId);

    /**
     * A Completable carries no value and signals only completion or an error.
     */
    public Completable recallMessage(String msgId);

    public Single<Boolean> markFileReceived(String msgId, String fileId, String index);

    /**
     * Forwards by a list named msgIds and returns nothing.
     */
    void forwardMessage(String conversationId, int conversationType, Object content, List<String> msgIds);

    public void forwardMergeMessage(String conversationId, int conversationType, Object content, List<String> userIds);

    /**
     * If the third argument's static type is String, Java picks this overload over the Object one
     * above. A caller who wants the void variant with text content must cast it to Object. Note
     * that this list is named userIds, not msgIds.
     */
    public Completable forwardMessage(String conversationId, int conversationType, String msgContext, List<String> userIds);

    public Completable forwardFileMessage(String conversationId, int conversationType, Object content, List<String> userIds);

    public void sendNormalMessage(String conversationId, int conversationType, Object content, List<String> userIds);

    public void sendNormalMessage(String conversationId, int conversationType, Object content, Object esiData, List<String> userIds);

    /**
     * The image, voice, URL-file, file, video and snapchat image or file senders return a String.
     * The text, card, notify and normal senders return nothing.
     */
    public String sendImageMessage(String conversationId, int conversationType,String path, String thumbPath, String originPath, List<String> userIds);

    public String sendVoiceMessage(String conversationId, int conversationType, String path, int time, List<String> userIds);

    public void resendMessage(String msgId, List<String> userIds);

    public String sendUrlFileMessage(String conversationId, int conversationType, String url, String path, String digest, long size, String type, List<String> userIds);

    public String sendFileMessage(String conversationId, int conversationType, String filePath, List<String> userIds);

    public String sendVideoMessage(String conversationId, int conversationType, String tempPath, String videoPath, int time, List<String> userIds);

    /**
     * Takes an Editable, the mutable Android text type, rather than a plain String.
     */
    public void sendTextMessage(String conversationId, int conversationType, Editable text, List<String> userIds);

    public void sendSnapchatMessage(String conversationId, int conversationType, Editable text, int duration, List<String> userIds);

    public void sendSnapchatMessageV2(String conversationId, int conversationType, Editable text, int duration, List<String> userIds);
    
    public String sendSnapchatImage(String conversationId, int conversationType, String tempPath, int duration, List<String> userIds);

    public String sendSnapchatImageV2(String conversationId, int conversationType, String tempPath, int duration, List<String> userIds);

    public String sendSnapFileMessageV2(String conversationId, int conversationType, String tempPath, List<String> userIds);

    /**
     * Unlike the other senders, it takes no userIds list.
     */
    public void sendNotifyMessage(String conversationId, int conversationType, Object content);

    /** 转发名片*/
    public void sendCardMessage(String conversationId, int conversationType, Object content, List<String> userIds);

    /** 转发第三方*/
    public void sendCardMessage(String conversationId, int conversationType, Object content, String thirdPartyOId, String thirdPartyName, List<String> userIds);

    /**
     * The Local variants here return void. The other delete and clear calls return a
     * Single<Boolean>.
     */
    public void deleteConversationAndMessageLocal(String conversationId, int conversationType);
    public Single<Boolean> deleteConversationAndMessage(String conversationId, int conversationType);
    public Single<Boolean> deleteConversation(String conversationId, int conversationType);
    void clearMessageLocal(String conversationId, int conversationType);
    public Single<Boolean> clearMessage(String conversationId, int conversationType);
    
    /**
     * The caller's assignment fixes T, and this interface does not check it. Because of erasure, a
     * wrong T shows up as a ClassCastException only where the value is used.
     */
    public <T> Single<T> searchMessageInGlobal(String keyword,int page, int pageSize, CharacterStyle characterStyle);
    public <T> Single<T> searchMessageInConversation(String conversationId, int conversationType,String keyword,int page,int pageSize);
    public <T> Single<T> searchMessageInConversation(String conversationId, int conversationType,String keyword,int page,int pageSize, CharacterStyle characterStyle);
    /**
     * Both searchMsgInConversationWithType overloads take a String as their fourth argument. Only
     * the trailing CharacterStyle decides which one is called.
     */
    public <T> Single<T> searchMsgInConversationWithType(String conversationId, int conversationType, String MessageType, int type, int page, int pageSize);
    public <T> Single<T> searchMsgInConversationWithType(String conversationId, int conversationType, String keyword, int type, int page, int pageSize, CharacterStyle characterStyle);
    public <T> Single<T> searchImgInConversation(String conversationId, int conversationType, int page, int pageSize);
    /**
     * A Maybe can emit one value, complete with none, or fail, so callers must handle the empty
     * case.
     */
    public <T> Maybe<T> getNextImageMessage(String msgId);
    public <T> Single<T> openSnapchatMessage(String msgId);
    public <T> Single<T> openSnapchatMessageV2(String msgId);
    
    public <T> LiveData<T> getMessageById(String msgId);
    /**
     * BoundaryCallback is the Paging library hook that is told when the list has zero items or
     * when its first or last item has been loaded. It is a raw type here, so its item type is not
     * checked.
     */
    public <T> LiveData<PagedList<T>> getMessageListByPage(String conversationId, int conversationType, int num, PagedList.BoundaryCallback boundaryCallback);
    public <T> LiveData<PagedList<T>> getMessageListByPosition(String conversationId,int conversationType,int num,String msgId);
    public <T> Maybe<T> getPrevImageMessage(String msgId);
    public void readMessage(String conversationId, int conversationType, String msgId);
    public void refreshMessages();
    public void disconnect();
    public boolean isConnected();
    public Completable clearData();
    
    public Completable updateMessageReceivedStatus(String conversationId, Object uids);
    public Completable updateMergeFileInfo(String uid, String fileInfo);
    
    public <T> Observable<T> getConversation(String conversationId, int conversationType);
    public <T> LiveData<T> getConversationView(String conversationId, int conversationType);

    public Completable updateDraft(String conversationId, int conversationType, String draft);

    /**
     * The type is a varargs parameter, so calling it with no types passes an empty array, not
     * null.
     */
    public  <T> LiveData<List<T>> getConversationListByTypes(boolean top, int... conversationType);
    public <T> LiveData<List<T>> getConversationList();

    public void insertConversation(String conversationId, int conversationType);

    public <T> LiveData<T> getTodoConversationList();
    public LiveData<Boolean> getRefreshState();
    public LiveData<Integer> getUnreadCount();
    /**
     * Each emission is a pair of two Integers.
     */
    public Observable<Pair<Integer, Integer>> fetchHistoryMessages(long time);

    /** 获取未读消息回执 */
    public <T> LiveData<T> getReadReceipt(String msgId, int conversationType);

    public LiveData<List<String>> getFileReceiverList(long downloadId, String msgId);

    public Single<Boolean> setConversationToTop(String conversationId, int type, boolean isTop);
    public Single<Boolean> setConversationToMuted(String conversationId, int type, boolean isMuted);
    public Single<Boolean> setConversationToTodo(String conversationId, int type, boolean isTodo);

    public Single<Boolean> deleteMessage(String uuid);
    public Single<Boolean> deleteMessages(String conversationId, int type, List<String> uuids);

    public Completable listenVoiceMessage(String messageId);

    /**
     * Returns a boxed Long. Unboxing it into a long throws a NullPointerException if null comes
     * back.
     */
    public Long getHistoryDate();
}
