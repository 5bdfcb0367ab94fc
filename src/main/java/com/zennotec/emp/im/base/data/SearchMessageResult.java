/*
 * Plain mutable holder with a getter and setter per field and no logic or validation, so each
 * field stays at null or zero until it is set.
 */
package com.zennotec.emp.im.base.data;

/**
 * One global message-search hit as it travels between the chat part and its callers (JSON): type is the conversation type code.
 */
public class SearchMessageResult {
    private long docId;
    private String messageId;
    private String targetId;
    private String senderUserId;
    private long ts;
    /**
     * Kept as a raw int; nothing here maps it to named conversation types or checks its range.
     */
    private int type;

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
