/*
 * Holds the settings of one chat: the conversation id, the conversation type kept both as the enum
 * and as its integer code, and whether burn mode is on.
 */
package com.zennotec.im.model;

import com.zennotec.mobile.imsdk.core.model.ConversationType;

public class ChatConfig {
    private String sid;
    private int conversationType;
    private ConversationType conversationTypeEnum;
    private boolean burn;

    /**
     * type must not be null, since its code is read first; here both type fields start out in
     * agreement, but the two setters below change only one form each.
     */
    public ChatConfig(String sid, ConversationType type, boolean burn){
        this.conversationType = type.getCode();
        this.conversationTypeEnum = type;
        this.burn = burn;
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public ConversationType getConversationTypeEnum() {
        return conversationTypeEnum;
    }

    public void setConversationTypeEnum(ConversationType conversationTypeEnum) {
        this.conversationTypeEnum = conversationTypeEnum;
    }

    public void setBurn(boolean burn) {
        this.burn = burn;
    }

    public boolean isBurn() {
        return burn;
    }
}
