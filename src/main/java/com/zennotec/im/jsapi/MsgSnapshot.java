/*
 * Plain holder with setters and no checks. data is kept as an untyped Object, so any payload
 * passes through unchanged. Until set, sendTime and mType read 0, and msgId and sender read null.
 * The accessors for mType are getmType and setmType, as named.
 */
package com.zennotec.im.jsapi;

/**
 * A message as a web page sees it (openMessages / getInitData): type, data, id, sender and send time.
 */
public class MsgSnapshot {
    private int mType;
    private Object data;
    private String msgId;
    private String sender;
    private long sendTime;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
