/*
 * Screen state and actions for a chat conversation, mostly delegating to the IM library service
 * fetched when the view model is created. The conversation id, type, member list and
 * system-message flag are kept in LiveData holders. The caller sets them first, and later calls
 * read them back: the member list goes with each outgoing message, and the stored id and type
 * drive bulk delete, read receipts and the conversation view. Message lists come back as paged
 * LiveData. The file preview makes a blocking network call on a pool thread and then returns to
 * the UI thread.
 */
package com.zennotec.im.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.router.RouterApi;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.base.model.FilePreview;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.net.MessageApis;
import com.zennotec.im.util.ImUtil;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.xiaojinzi.component.impl.Router;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

public class ChattingViewModel extends ViewModel {

    private ImLibService imLibService = ServiceUtils.getImLibService();

    /**
     * These holders are written with setValue, so the setters must be called on the main thread.
     * Until a holder is set, its getter returns null.
     */
    private MutableLiveData<String> conversationId = new MutableLiveData<String>();
    private MutableLiveData<List<String>> conversationMembers = new MutableLiveData<>();

    private MutableLiveData<Boolean> isAppSystemMessage = new MutableLiveData<>();

    private MutableLiveData<ConversationType> conversationType = new MutableLiveData<>();

    /**
     * Page size used by both paged queries. It is a mutable static, so changing it affects every
     * instance.
     */
    public static int PAGESIZE = 10;

    public LiveData<PagedList<Message>> getMessageList(String conversationId, ConversationType conversationType, PagedList.BoundaryCallback boundaryCallback) {
        return imLibService.getMessageListByPage(conversationId, conversationType.getCode(), PAGESIZE, boundaryCallback);
    }

    public void sendNormalMessage(String conversationId, ConversationType conversationType, Editable text) {
        // Sends the member list stored by setConversationMembers with the message; it is null if
        // that setter never ran.
        imLibService.sendTextMessage(conversationId, conversationType.getCode(), text, getConversationMembers());
    }

    public void sendVoiceMessage(String conversationId, ConversationType conversationType, String filePath, int duration) {
        imLibService.sendVoiceMessage(conversationId, conversationType.getCode(), filePath, duration, getConversationMembers());
    }

    public void sendSnapchatMessage(String conversationId, Editable text, int burnSecond) {
        // Snap messages are always sent as one-to-one chats, and ImUtil.snapMsgV2 picks which
        // service call is used. Any exception is logged and swallowed, so the caller gets no
        // failure signal.
        try {
            if (ImUtil.snapMsgV2()) {
                imLibService.sendSnapchatMessageV2(conversationId, ConversationType.SINGLE.getCode(), text, burnSecond, getConversationMembers());
            } else {
                imLibService.sendSnapchatMessage(conversationId, ConversationType.SINGLE.getCode(), text, burnSecond, getConversationMembers());
            }
        } catch (Exception e) {
            Log.e(ChattingViewModel.class.getName(), e.getMessage());
        }
    }

    public void reSendMessage(String messageId) {
        imLibService.resendMessage(messageId, getConversationMembers());
    }

    /**
     * Returns an empty LiveData at once. It is filled only when the tracking call succeeds and
     * Gson parses the JSON into a GroupDetail; on error nothing is posted, so observers never get
     * a value.
     */
    public LiveData<GroupDetail> getGroupDetailLiveData(String conversationId) {
        MutableLiveData<GroupDetail> groupDetailLiveData = new MutableLiveData();

        OutInterfaceUtilKt.getGroupDetailTracking(new WeakReference<>((AppCompatActivity) ActivityManager.getInstance().getCurrentActivity()).get(), conversationId, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String data) {
                GroupDetail  groupDetail = new Gson().fromJson(data, GroupDetail.class);
                groupDetailLiveData.setValue(groupDetail);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        return groupDetailLiveData;
    }

    public void readMessage(String sid, ConversationType conversationType, String messageId) {
        imLibService.readMessage(sid, conversationType.getCode(), messageId);
    }

    public void setConversationId(String conversationId) {
        this.conversationId.setValue(conversationId);
    }

    public String getConversationId() {
        return this.conversationId.getValue();
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType.setValue(conversationType);
    }

    /**
     * Unboxes the stored Boolean, so setIsAppSystemMessage must have run first; an unset holder
     * returns null, and unboxing null throws.
     */
    public boolean getIsAppSystemMessage() {
        return this.isAppSystemMessage.getValue();
    }

    public void setIsAppSystemMessage(boolean isAppSystemMessage) {
        this.isAppSystemMessage.setValue(isAppSystemMessage);
    }

    public ConversationType getConversationType() {
        return this.conversationType.getValue();
    }

    public void deleteMessage(String messageId) {
        // The toast follows the boolean the service emits. An error is printed and reported as a
        // failed delete.
        imLibService.deleteMessage(messageId).subscribe(isSuccess -> ToastUtil.shortShow(isSuccess ? "删除消息成功" : "删除消息失败"), error -> {
            error.printStackTrace();
            ToastUtil.shortShow("删除消息失败");
        });
    }

    public void insertConversation(String conversationId, ConversationType conversationType) {
        imLibService.insertConversation(conversationId, conversationType.getCode());
    }

    public LiveData<PagedList<Message>> getMessageListByPosition(String conversationId, ConversationType conversationType, String messageId) {
        return imLibService.getMessageListByPosition(conversationId, conversationType.getCode(), PAGESIZE, messageId);
    }

    public LiveData<Integer> getUnreadCount() {
        return imLibService.getUnreadCount();
    }

    public void recallMessage(String messageId) {
        // Success needs no action here; a failure is only logged under the recall-msg tag.
        imLibService.recallMessage(messageId).subscribe(() -> {

        }, error -> {
            Logger.e(error, "recall-msg");
        });
    }

    /**
     * Uses the stored conversation id and type, so both setters must have run. The consumer
     * receives the service's result, while an error shows a toast and never reaches the consumer.
     */
    public void deleteMoreMsg(List<String> moreSelectMsgId, Consumer<Boolean> consumer) {
        imLibService.deleteMessages(getConversationId(), getConversationType().getCode(), moreSelectMsgId).subscribe(consumer, throwable -> {
            ToastUtil.show("消息删除失败");
        });
    }

    /**
     * This method and getReadReceipt query by the stored id and type, so an unset type throws when
     * getCode is called.
     */
    public LiveData<ConversationView> getConversationView() {
        return imLibService.getConversationView(getConversationId(), getConversationType().getCode());
    }

    public LiveData<List<ReadReceipt>> getReadReceipt() {
        return imLibService.getReadReceipt(getConversationId(), getConversationType().getCode());
    }

    /**
     * Asks the service to open the snapchat message by id. The emitted message is ignored, and
     * only a failure is shown, as a toast.
     */
    public void recallSnapMessage(String messageId) {
        imLibService.<Message>openSnapchatMessage(messageId).subscribe(new Consumer<Message>() {
            @Override
            public void accept(Message message) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.shortShow("焚毁失败");
            }
        });
    }

    public void setConversationMembers(List<String> memberIds) {
        conversationMembers.setValue(memberIds);
    }

    public List<String> getConversationMembers() {
        return conversationMembers.getValue();
    }


    /**
     * 调用服务端转换接口，并且跳转到预览界面
     * @param activity
     * @param fileId
     */
    public void jumpFilePreview(Activity activity, String fileId, String fileName, PreviewEndListener previewEndListener) {
        // The Retrofit call is joined, which blocks, so it runs on a cached pool thread. Each
        // result is handed back with runOnUiThread because the listener, the router and the toasts
        // touch the UI.
        ThreadUtils.getCachedPool().execute(()->{
            MessageApis mApis = RetrofitManager.getInstance().create(MessageApis.class);
            JSONObject params = new JSONObject();
            params.put("fileId", fileId);
            CompletableFuture<Response<FilePreview>> cfutrue = mApis.getFilePreview(BuildConfigUtil.getJ_ECODE(), params);
            try {
                // join rethrows a failed future as an unchecked exception, which lands in the
                // catch block below.
                Response<FilePreview> response = cfutrue.join();
                // With no activity there is no UI thread to post to, so the listener is not told
                // that the preview ended.
                if(activity == null) return;
                activity.runOnUiThread(() -> {
                    // The listener runs before the result is handled, on success and failure
                    // alike.
                    if(previewEndListener != null) previewEndListener.onPreviewEnd();
                    if (response.isSuccess()) {
                        FilePreview preview = response.getData();
                        // Opens the web page from the current foreground activity, not from the
                        // activity argument.
                        Router.withApi(RouterApi.class).startWebActivity(
                                (Context) new WeakReference<>((AppCompatActivity) ActivityManager.getInstance().getCurrentActivity()).get(),
                                preview.getPreviewUrl(), fileName, "");
                    } else {
                        ToastUtil.shortShow(response.getMsg());
                    }
                });
            } catch (Exception e) {
                if(activity == null) return;
                activity.runOnUiThread(() -> {
                    if(previewEndListener != null) previewEndListener.onPreviewEnd();
                    String msg = "转换失败";
                    // The toast uses the text after the first colon. For example,
                    // "java.io.IOException: too large" gives " too large" and "a:b:c" gives "b".
                    // With no colon, or nothing after it as in "a:" or "a::b", the default text
                    // stays.
                    if(e.getMessage() != null && e.getMessage().contains(":") && e.getMessage().split(":").length > 1){
                        String detail = e.getMessage().split(":")[1];
                        if (!TextUtils.isEmpty(detail)) {
                            msg = detail;
                        }
                    }
                    ToastUtil.shortShow(msg);
                });
            }
        });
    }

    /**
     * Callback run on the UI thread when a preview request finishes, whatever the outcome,
     * provided the activity argument was non-null.
     */
    public static interface PreviewEndListener{
        void onPreviewEnd();
    }
}
