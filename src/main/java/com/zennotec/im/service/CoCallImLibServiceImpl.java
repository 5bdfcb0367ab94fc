/*
 * Adapts the app-wide ImLibService contract onto the CoCallIMClient singleton, so callers work
 * with plain ints and Objects instead of the IM SDK's own types. Most methods turn the integer
 * conversation type code into a ConversationType with ConversationType.Companion.parseCode,
 * forward the rest unchanged, and hand back the client's LiveData, Rx type or id string as is.
 * Message payloads arrive as Object and are cast to the concrete msg data class the client
 * expects, so the caller must pass the matching type. init sets up MessageApp and the push
 * service, and getUnreadCount later reads MessageApp's shared unread counter. Text sending goes
 * through ImUtil, which is chosen by whether the whole input parses as a URL.
 */
package com.zennotec.im.service;

import android.text.Editable;
import android.text.style.CharacterStyle;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.common.PushService;

import com.zennotec.emp.im.base.util.CoCallUtils;
import com.zennotec.im.MessageApp;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.mobile.imsdk.ConversationSyncer;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.db.model.Conversation;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgMergeData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.HttpUrl;

public class CoCallImLibServiceImpl extends BaseService implements ImLibService {

    /**
     * Log tag, used only when the push service lookup in init comes back empty.
     */
    private static final String TAG = "CoCallImLibServiceImpl";


    /**
     * Initialises MessageApp first and the push service second; getUnreadCount later reads state
     * held by that same MessageApp instance.
     */
    @Override
    public void init() {
        // 应用初始化
        MessageApp.getInstance().init();
        // 推送初始化
        PushService pushService = ServiceManager.get(PushService.class);
        // ServiceManager.get can return null when no PushService is registered; push setup is then
        // skipped with a warning instead of throwing, and MessageApp stays initialised.
        if (pushService != null) {
            pushService.init();
        } else {
            Log.w(TAG, "pushService is null");
        }
    }

    @Override
    public boolean isConnected() {
        return CoCallIMClient.INSTANCE.isConnected();
    }


    @Override
    public void disconnect() {
        CoCallIMClient.INSTANCE.disconnect();
    }

    @Override
    public Completable clearData() {
        return CoCallIMClient.INSTANCE.clearData();
    }

    /**
     * Asks the client to refresh only while connected; when disconnected the call does nothing and
     * nothing is queued for later.
     */
    @Override
    public void refreshMessages() {
        if (CoCallIMClient.INSTANCE.isConnected()) {
            CoCallIMClient.INSTANCE.refreshMessages();
        }
    }

    /**
     * The varargs codes are converted in one batch by CoCallUtils.toConversationTypes, unlike the
     * single-code methods below, which use parseCode; ignoreTodo is passed through untouched.
     */
    @Override
    public LiveData<List<ConversationView>> getConversationListByTypes(boolean ignoreTodo, int... conversationTypeCode) {
        return CoCallIMClient.INSTANCE.getConversationListByTypes(ignoreTodo, CoCallUtils.toConversationTypes(conversationTypeCode));
    }

    @Override
    public LiveData<List<ConversationView>> getTodoConversationList() {
        return CoCallIMClient.INSTANCE.getTodoConversationList();
    }

    @Override
    public LiveData<List<ConversationView>> getConversationList() {
        return CoCallIMClient.INSTANCE.getConversationList();
    }

    /**
     * From here on, each int conversation type code goes through the Kotlin companion's parseCode
     * before reaching the client.
     */
    @Override
    public Observable<Conversation> getConversation(String targetId, int conversationType) {
        return CoCallIMClient.INSTANCE.getConversation(targetId, ConversationType.Companion.parseCode(conversationType));
    }

    @Override
    public LiveData<Message> getMessageById(String msgId) {
        return CoCallIMClient.INSTANCE.getMessageById(msgId);
    }

    @Override
    public LiveData<ConversationView> getConversationView(String targetId, int conversationTypeCode) {
        return CoCallIMClient.INSTANCE.getConversationView(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    @Override
    public void insertConversation(String targetId, int conversationTypeCode) {
        CoCallIMClient.INSTANCE.insertConversation(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    /**
     * Returns MessageApp's shared unread-total LiveData when it can be read.
     */
    @Override
    public LiveData<Integer> getUnreadCount() {
        try {
            return MessageApp.getInstance().unreadMsgCountAll;
        } catch (Exception e) {
            e.printStackTrace();
            return new MutableLiveData<>(0);
        }
    }

    @Override
    public LiveData<Boolean> getRefreshState() {
        return CoCallIMClient.INSTANCE.getRefreshState();
    }

    @Override
    public LiveData<List<ReadReceipt>> getReadReceipt(String targetId, int conversationTypeCode) {
        return CoCallIMClient.INSTANCE.getReadReceipt(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    @Override
    public LiveData<List<String>> getFileReceiverList(long globalMsgId, String fileHash) {
        return CoCallIMClient.INSTANCE.getFileReceiverList(globalMsgId, fileHash);
    }

    @Override
    public Single<Boolean> setConversationToTodo(String targetId, int conversationTypeCode, boolean isTodo) {
        return CoCallIMClient.INSTANCE.setConversationToTodo(targetId, ConversationType.Companion.parseCode(conversationTypeCode), isTodo);
    }

    @Override
    public Single<Boolean> setConversationToTop(String targetId, int conversationTypeCode, boolean isTop) {
        return CoCallIMClient.INSTANCE.setConversationToTop(targetId, ConversationType.Companion.parseCode(conversationTypeCode), isTop);
    }

    @Override
    public Single<Boolean> setConversationToMuted(String targetId, int conversationTypeCode, boolean isMuted) {
        return CoCallIMClient.INSTANCE.setConversationToMuted(targetId, ConversationType.Companion.parseCode(conversationTypeCode), isMuted);
    }

    @Override
    public LiveData<PagedList<Message>> getMessageListByPage(String targetId, int conversationTypeCode, int pageSize, PagedList.BoundaryCallback callback) {
        return CoCallIMClient.INSTANCE.getMessageListByPage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), pageSize, callback);
    }

    @Override
    public LiveData<PagedList<Message>> getMessageListByPosition(String targetId, int conversationTypeCode, int pageSize, String msgId) {
        return CoCallIMClient.INSTANCE.getMessageListByPosition(targetId, ConversationType.Companion.parseCode(conversationTypeCode), pageSize, msgId);
    }

    /**
     * Chooses between a plain send and link analysis by trying to parse the trimmed input as an
     * http or https URL with OkHttp's HttpUrl.parse, which returns null instead of throwing when
     * the text is not such a URL.
     */
    @Override
    public void sendTextMessage(String targetId, int conversationTypeCode, Editable editable, List<String> usernames) {
        try {
            // trim drops surrounding whitespace only, so input made of nothing but one URL with
            // spaces around it still parses. A URL with other words before or after it does not
            // parse, and that input is sent as normal text.
            String url = editable.toString().trim();
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                // Both ImUtil calls get the original Editable, not the trimmed string.
                ImUtil.sendNormalMsg(targetId, conversationTypeCode, editable, usernames);
            } else {
                ImUtil.analyzeInputData(targetId, conversationTypeCode, editable, usernames);
            }
        } catch (Exception e) {
            ImUtil.sendNormalMsg(targetId, conversationTypeCode, editable, usernames);
        }
    }

    /**
     * Builds the snapchat payload in two steps: MsgUtil first turns the Editable into normal
     * message data, then wraps it together with the countdown seconds.
     */
    @Override
    public void sendSnapchatMessage(String targetId, int conversationTypeCode, Editable text, int seconds, List<String> usernames) {
        MsgSnapchatData msgSnapchatData = MsgUtil.convertMsgSnapchatData(MsgUtil.getMsgNormalData(text), seconds);
        CoCallIMClient.INSTANCE.sendSnapchatMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), msgSnapchatData, usernames);
    }

    /**
     * Builds exactly the same payload as sendSnapchatMessage and differs only in which client
     * method it calls.
     */
    @Override
    public void sendSnapchatMessageV2(String targetId, int conversationTypeCode, Editable text, int seconds, List<String> usernames) {
        MsgSnapchatData msgSnapchatData = MsgUtil.convertMsgSnapchatData(MsgUtil.getMsgNormalData(text), seconds);
        CoCallIMClient.INSTANCE.sendSnapchatMessageV2(targetId, ConversationType.Companion.parseCode(conversationTypeCode), msgSnapchatData, usernames);
    }

    /**
     * Takes a local file path, while the V2 variant below takes a hash; both return the client's
     * string result unchanged.
     */
    @Override
    public String sendSnapchatImage(String targetId, int conversationTypeCode, String path, int destroy_time, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendSnapchatImage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), path, destroy_time, usernames);
    }

    @Override
    public String sendSnapchatImageV2(String targetId, int conversationTypeCode, String hash, int destroy_time, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendSnapchatImageV2(targetId, ConversationType.Companion.parseCode(conversationTypeCode), hash, destroy_time, usernames);
    }

    /**
     * The String-returning send methods from here down pass the client's result straight back;
     * this layer never inspects or keeps it.
     */
    @Override
    public String sendVoiceMessage(String targetId, int conversationTypeCode, String voicePath, int duration, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendVoiceMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), voicePath, duration, usernames);
    }

    @Override
    public String sendImageMessage(String targetId, int conversationTypeCode, String localPath, String hash, String shortHash, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendImageMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), localPath, hash, shortHash, usernames);
    }

    @Override
    public String sendVideoMessage(String targetId, int conversationTypeCode, String localPath, String hash, int duration, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendVideoMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), localPath, hash, duration, usernames);
    }

    @Override
    public String sendFileMessage(String targetId, int conversationTypeCode, String localPath, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendFileMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), localPath, usernames);
    }

    @Override
    public String sendSnapFileMessageV2(String targetId, int conversationTypeCode, String hash, List<String> usernames) {
        return CoCallIMClient.INSTANCE.sendSnapFileMessageV2(targetId, ConversationType.Companion.parseCode(conversationTypeCode), hash, usernames);
    }

    /**
     * The message is given by its global id, alongside the conversation it belongs to.
     */
    @Override
    public void readMessage(String targetId, int conversationTypeCode, String globalMsgId) {
        CoCallIMClient.INSTANCE.readMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), globalMsgId);
    }

    @Override
    public Completable recallMessage(String globalMsgId) {
        return CoCallIMClient.INSTANCE.recallMessage(globalMsgId);
    }

    @Override
    public Completable listenVoiceMessage(String globalMsgId) {
        return CoCallIMClient.INSTANCE.listenVoiceMessage(globalMsgId);
    }

    /**
     * Deletes a single message by global id alone; the plural variant below also needs the
     * conversation target and type.
     */
    @Override
    public Single<Boolean> deleteMessage(String globalMsgId) {
        return CoCallIMClient.INSTANCE.deleteMessage(globalMsgId);
    }

    @Override
    public Single<Boolean> deleteMessages(String targetId, int conversationTypeCode, List<String> globalMsgIds) {
        return CoCallIMClient.INSTANCE.deleteMessages(targetId, ConversationType.Companion.parseCode(conversationTypeCode), globalMsgIds);
    }

    @Override
    public Single<Message> openSnapchatMessage(String globalMsgId) {
        return CoCallIMClient.INSTANCE.openSnapchatMessage(globalMsgId);
    }

    @Override
    public Single<Message> openSnapchatMessageV2(String globalMsgId) {
        return CoCallIMClient.INSTANCE.openSnapchatMessageV2(globalMsgId);
    }

    /**
     * The Object must be a MsgNormalData, or null; any other type throws ClassCastException before
     * the client is reached. This overload returns nothing, while the globalMsgId overload below
     * returns the client's Completable.
     */
    @Override
    public void forwardMessage(String targetId, int conversationTypeCode, Object object, List<String> usernames) {
        CoCallIMClient.INSTANCE.forwardMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgNormalData) object, usernames);
    }

    @Override
    public Completable forwardMessage(String targetId, int conversationTypeCode, String globalMsgId, List<String> usernames) {
        return CoCallIMClient.INSTANCE.forwardMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), globalMsgId, usernames);
    }

    @Override
    public void sendCardMessage(String targetId, int conversationTypeCode, Object object, List<String> usernames) {
        // Passes null for both push content and push data, so it behaves like the six-argument
        // overload below called with those two set to null.
        CoCallIMClient.INSTANCE.sendCardMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgCardData) object, null, null, usernames);
    }

    @Override
    public void sendCardMessage(String targetId, int conversationTypeCode, Object object, String pushContent, String pushData, List<String> usernames) {
        CoCallIMClient.INSTANCE.sendCardMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgCardData) object, pushContent, pushData, usernames);
    }

    @Override
    public void sendNotifyMessage(String targetId, int conversationTypeCode, Object object) {
        CoCallIMClient.INSTANCE.sendNotifyMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgNotifyData) object);
    }

    @Override
    public void sendNormalMessage(String targetId, int conversationTypeCode, Object object, List<String> usernames) {
        // Like the short sendCardMessage, fills the client's two middle parameters with null.
        CoCallIMClient.INSTANCE.sendNormalMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgNormalData) object, null, null, usernames);
    }

    @Override
    public void sendNormalMessage(String targetId, int conversationTypeCode, Object object, Object text, List<String> usernames) {
        // Casts object to MsgNormalData and text to MentionedInfo, and sends them through the
        // client overload of forwardMessage that accepts mention info.
        CoCallIMClient.INSTANCE.forwardMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgNormalData) object, (MentionedInfo) text, usernames);
    }

    @Override
    public void resendMessage(String globalMsgId, List<String> usernames) {
        CoCallIMClient.INSTANCE.resendMessage(globalMsgId, usernames);
    }

    @Override
    public void forwardMergeMessage(String targetId, int conversationTypeCode, Object object, List<String> usernames) {
        // The Object must be a MsgMergeData; the cast fails otherwise.
        CoCallIMClient.INSTANCE.forwardMergeMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgMergeData) object, usernames);
    }

    /**
     * The Object must be a MsgFileData. Unlike the merge and plain forwards, this returns the
     * client's Completable, so the caller can observe when it finishes or fails.
     */
    @Override
    public Completable forwardFileMessage(String targetId, int conversationTypeCode, Object object, List<String> usernames) {
        return CoCallIMClient.INSTANCE.forwardFileMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), (MsgFileData) object, usernames);
    }

    @Override
    public Single<List<Message>> searchImgInConversation(String targetId, int conversationTypeCode, int sortType, int imageSearchType) {
        return null;
    }

    @Override
    public Single<List<SearchMsgResult>> searchMessageInConversation(String targetId, int conversationTypeCode, String keyword, int sortType, int searchCount) {
        return null;
    }

    @Override
    public Single<List<SearchMsgResult>> searchMessageInConversation(String targetId, int conversationTypeCode, String keyword, int sortType, int searchCount, CharacterStyle characterStyle) {
        return null;
    }

    /**
     * A global search is not tied to a conversation, so no type code is converted; characterStyle
     * is passed through as given.
     */
    @Override
    public Single<List<SearchMsgResult>> searchMessageInGlobal(String keyword, int msgInterval, int msgCount, CharacterStyle characterStyle) {
        return CoCallIMClient.INSTANCE.searchMessageInGlobal(keyword, msgInterval, msgCount, characterStyle);
    }

    @Override
    public Single<List<SearchMsgResult>> searchMsgInConversationWithType(String targetId, int conversationTypeCode, String keyword, int searchType, int sortType, int searchCount) {
        return null;
    }

    @Override
    public Single<List<SearchMsgResult>> searchMsgInConversationWithType(String targetId, int conversationTypeCode, String keyword, int searchType, int sortType, int searchCount, CharacterStyle characterStyle) {
        return null;
    }

    @Override
    public Single<Boolean> deleteConversation(String targetId, int conversationTypeCode) {
        // The AndMessage variant below is a separate client call; this one goes to the client's
        // plain deleteConversation.
        return CoCallIMClient.INSTANCE.deleteConversation(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    @Override
    public Single<Boolean> deleteConversationAndMessage(String targetId, int conversationTypeCode) {
        return CoCallIMClient.INSTANCE.deleteConversationAndMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    @Override
    public void cancelSendMessage(String globalMsgId) {
        CoCallIMClient.INSTANCE.cancelSendMessage(globalMsgId);
    }

    @Override
    public Single<Boolean> markFileReceived(String hash, String path, String mediaPath) {
        return CoCallIMClient.INSTANCE.markFileReceived(hash, path, mediaPath);
    }

    @Override
    public Completable updateMergeFileInfo(String hash, String localPath) {
        return CoCallIMClient.INSTANCE.updateMergeFileInfo(hash, localPath);
    }

    /**
     * status must be a ReceivedStatus; it is typed Object so the interface does not depend on the
     * SDK model.
     */
    @Override
    public Completable updateMessageReceivedStatus(String globalMsgId, Object status) {
        return CoCallIMClient.INSTANCE.updateMessageReceivedStatus(globalMsgId, (ReceivedStatus) status);
    }

    @Override
    public Long getHistoryDate() {
        return CoCallIMClient.INSTANCE.getHistoryDate();
    }

    @Override
    public Observable<Pair<Integer, Integer>> fetchHistoryMessages(long time) {
        // Passes the client's pair stream straight through; the time argument is not checked here.
        return CoCallIMClient.INSTANCE.fetchHistoryMessages(time);
    }

    /**
     * Both image navigation methods return a Maybe, so when no neighbouring image message exists
     * the caller can get an empty completion instead of a value.
     */
    @Override
    public Maybe<Message> getPrevImageMessage(String globalMsgId) {
        return CoCallIMClient.INSTANCE.getPrevImageMessage(globalMsgId);
    }

    @Override
    public Maybe<Message> getNextImageMessage(String globalMsgId) {
        return CoCallIMClient.INSTANCE.getNextImageMessage(globalMsgId);
    }

    /**
     * The draft text is passed as is; this layer does not trim it or check whether it is empty.
     */
    @Override
    public Completable updateDraft(String targetId, int conversationTypeCode, String draftText) {
        return CoCallIMClient.INSTANCE.updateDraft(targetId, ConversationType.Companion.parseCode(conversationTypeCode), draftText);
    }

    /**
     * Goes through ConversationSyncer.clearRemoteConversation rather than CoCallIMClient, unlike
     * clearMessageLocal below.
     */
    @Override
    public Single<Boolean> clearMessage(String targetId, int conversationTypeCode) {
        return ConversationSyncer.INSTANCE.clearRemoteConversation(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    @Override
    public void clearMessageLocal(String targetId, int conversationTypeCode) {
        // Like refreshMessages, acts only while connected; when disconnected, local messages are
        // left as they are and no error is reported.
        if (CoCallIMClient.INSTANCE.isConnected()) {
            CoCallIMClient.INSTANCE.clearMessageLocal(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
        }
    }

    @Override
    public void deleteConversationAndMessageLocal(String targetId, int conversationTypeCode) {
        // Unlike clearMessageLocal, does not check the connection before calling the client.
        CoCallIMClient.INSTANCE.deleteConversationAndMessageLocal(targetId, ConversationType.Companion.parseCode(conversationTypeCode));
    }

    @Override
    public String sendUrlFileMessage(String targetId, int conversationTypeCode, String cloudFileId, String url, String fileName, long fileSize, String fileMd5, List<String> usernames) {
        // All eight arguments reach the client in the same order, with only the type code
        // converted.
        return CoCallIMClient.INSTANCE.sendUrlFileMessage(targetId, ConversationType.Companion.parseCode(conversationTypeCode), cloudFileId, url, fileName, fileSize, fileMd5, usernames);
    }

}
