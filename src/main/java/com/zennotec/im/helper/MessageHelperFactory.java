/*
 * Picks a helper object for a conversation or for a single message. createConversationHelper
 * switches on the conversation type enum and falls back to the base ConversationHelper.
 * createMessageHelper switches on the integer message type code, checks codes 100 and 101 after
 * the switch, and otherwise returns UnKnowMessageHelper. For type 12 it rewrites the message's
 * data in place before choosing a helper, so the passed Message can come back changed.
 * isMsgCanRelay holds the separate list of type codes that may be forwarded.
 */
package com.zennotec.im.helper;

import androidx.fragment.app.Fragment;

import com.zennotec.im.helper.conversation.AppConversationHelper;
import com.zennotec.im.helper.conversation.ConversationHelper;
import com.zennotec.im.helper.conversation.MucConversationHelper;
import com.zennotec.im.helper.conversation.SingleConversationHelper;
import com.zennotec.im.helper.conversation.SystemConversationHelper;
import com.zennotec.im.helper.message.CardMsgMessageHelper;
import com.zennotec.im.helper.message.FileMessageHelper;
import com.zennotec.im.helper.message.MergeMsgHelper;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.helper.message.NewMsgTipMessageHelper;
import com.zennotec.im.helper.message.NormalMessageHelper;
import com.zennotec.im.helper.message.NotifyMeetingMessageHelper;
import com.zennotec.im.helper.message.NotifyMucMessageHelper;
import com.zennotec.im.helper.message.NotifyRecallMessageHelper;
import com.zennotec.im.helper.message.SnapChatMessageHelper;
import com.zennotec.im.helper.message.UnKnowMessageHelper;
import com.zennotec.im.helper.message.VideoMessageHelper;
import com.zennotec.im.helper.message.VoiceMessageHelper;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import org.json.JSONObject;

public class MessageHelperFactory {
    /**
     * Type code for the new-message tip row; 0x101 is 257, so it differs from the decimal 101 that
     * is checked after the switch for meeting notices.
     */
    public static final int MSG_NEW_MSG_TIP = 0x101;

    /**
     * Any conversation type other than SINGLE, MUC, APP or SYSTEM gets the base
     * ConversationHelper.
     */
    public static ConversationHelper createConversationHelper(Fragment frag, ConversationView conversationView) {
        ConversationHelper pager;
        switch (conversationView.getConversationType()) {
            case SINGLE:
                pager = new SingleConversationHelper(frag, conversationView);
                break;
            case MUC:
                pager = new MucConversationHelper(frag, conversationView);
                break;
            case APP:
                pager = new AppConversationHelper(frag, conversationView);
                break;
            case SYSTEM:
                pager = new SystemConversationHelper(frag, conversationView);
                break;
            default:
                pager = new ConversationHelper(frag, conversationView);
        }

        return pager;
    }

    /**
     * Codes the switch does not match fall out of it into the 100 and 101 checks below, then into
     * UnKnowMessageHelper.
     */
    public static MessageHelper createMessageHelper(Fragment frag, Message msgModel) {
        switch (msgModel.getMsgType()) {
            case 1:
                return new NormalMessageHelper(frag, msgModel);
            case 3:
                return new VoiceMessageHelper(frag, msgModel);
            case 6:
                return new VideoMessageHelper(frag, msgModel);
            case 5:
                return new CardMsgMessageHelper(frag, msgModel);
            case 2:
                return new FileMessageHelper(frag, msgModel);
            case 7:
                return new MergeMsgHelper(frag, msgModel);
            case 11:
                return new SnapChatMessageHelper(frag, msgModel);
            case 12:

                // Type 12 wraps its payload as JSON: the inner "data" string replaces the message
                // data and "type" picks the helper. Example: {"type":2,"data":"x"} sets data to
                // "x" and yields a FileMessageHelper, while {"type":1,"data":"x"} or a payload
                // without "type" yields a SnapChatMessageHelper.
                boolean isFileFlag = true;
                try {
                    if (msgModel.getData() != null) {
                        JSONObject jsonObject = new JSONObject(msgModel.getData());
                        // setData runs before the type test, so a non-file payload also has its
                        // data replaced; a missing "data" key makes optString return an empty
                        // string.
                        msgModel.setData(jsonObject.optString("data"));

                        if (!jsonObject.has("type") || 2 != jsonObject.optInt("type"))
                            isFileFlag = false;

                    } else
                        isFileFlag = false;
                } catch (Exception e) {
                    // If the JSON does not parse, the constructor throws before setData, so the
                    // data is left unchanged and the message is handled as snap-chat.
                    isFileFlag = false;
                }

                if (isFileFlag) return new FileMessageHelper(frag, msgModel);
                else return new SnapChatMessageHelper(frag, msgModel);
            case 254:
                return new NotifyRecallMessageHelper(frag, msgModel);
            case MSG_NEW_MSG_TIP:
                return new NewMsgTipMessageHelper(frag, msgModel);
            // Code 52 gets the unknown-type helper here, yet isMsgCanRelay still counts it as
            // relayable.
            case 52:
                msgModel.getData();
                // 暂不支持的消息类型
                return new UnKnowMessageHelper(frag, msgModel);
        }

        // Reached only for codes the switch did not return on.
        if (msgModel.getMsgType() == 100) {
            return new NotifyMucMessageHelper(frag, msgModel);
        }

        if (msgModel.getMsgType() == 101) {
            return new NotifyMeetingMessageHelper(frag, msgModel);
        }


        // 不支持类型
        return new UnKnowMessageHelper(frag, msgModel);
    }


    /**
     * True for codes 1, 2, 3, 5, 6, 7 and 52; every other code, including 11, 12, 254 and the
     * notice types, is not relayable.
     */
    public static boolean isMsgCanRelay(Message msg) {
        int msgType = msg.getMsgType();
        return msgType == 1 || msgType == 2 || msgType == 3 || msgType == 5 || msgType == 6 || msgType == 7
                || msgType == 52;
    }

}
