/*
 * Declares the messaging operations that callers use: sending text, files and cards to a target
 * id, opening related screens, and reading or changing conversations. Most query and change
 * methods return void and hand back their result through an IConsumer or IConsumerWithError
 * callback, so a caller must not expect the result to be ready when the call returns.
 */
package cn.talrira.emp.service.component;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import androidx.core.util.Pair;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.entity.User;

import java.util.List;
import java.util.Map;

public interface ImService {

    void initSdk();

    void sendMessage(Editable editable, String id, boolean isGroup);

    /**
     * The file, the video and the image list arrive as separate parameters, so a caller fills in
     * only the kinds it is sending.
     */
    void sendFileMsg(String id, Uri file, Uri video, List<Uri> image);

    /**
     * businessData and logData are raw Maps, so the compiler checks neither their key types nor
     * their value types.
     */
    void sendCardMsg(String id, int showType, String url, Map businessData, Map logData);

    void refreshMessage();

    void toImSyncHistoryAty();

    void toImNotificationAty();

    void toConcatSearchAty();

    void doOnReceiveMessage(Object message);

    void doOnConnected();

    void inviteMeetingUser(List<User> userList, String meetingId, String joinUrl, String callId);

    void sendSingleMediaCallNotify(String type, String roomId, String userId);

    void mediaCallInvite(String host);

    void setShareData(String type, Uri images, Uri video, List<Uri> files, Bundle userData);

    void toSearchMessageAty(String id, int messageType);

    void selectConversation(int conversationType, IConsumer<List<String>> callback);

    void setConversationToTop(String id, int conversationType, boolean isTop, IConsumerWithError<Boolean> callback);

    void setConversationToMuted(String id, int conversationType, boolean isMuted, IConsumerWithError<Boolean> callback);

    /**
     * The callback receives a Pair of two Strings, and the implementation decides what each one
     * means.
     */
    void sendCloudFile(String userId, int sourceType, String fileNo, String fileName, String replyInfo, long fileSize, String empServerUrl, IConsumer<Pair<String, String>> callback);

    void forwardFile(String cloudFile);

    void getOldestConversationTime(IConsumer<Long> callback) ;

    /**
     * The result pairs a String with a list of CharSequence, so the entries can carry styled text
     * and not only plain strings.
     */
    void searchMessage(String keyword, int messageType, IConsumerWithError<Pair<String, List<CharSequence>>> callback);

    /**
     * 打开文件详情页面
     * @param userId
     * @param fileName
     * @param fileSize
     * @param fileUrl
     * @param checkFileInfoUrl
     * @param content
     * @param sourceType
     * @param userNo
     * @param messageSendTime
     */
    void toCheckFileAty(String userId, String fileName, long fileSize, String fileUrl, String checkFileInfoUrl, String content, String sourceType, String userNo, long messageSendTime);

    void getConversation(String id, int convType, IConsumerWithError<Pair<Boolean, Boolean>> callback);

    void toChat(String id);

    void clearMessage(String id, int convType, IConsumerWithError<Boolean> callback);
}
