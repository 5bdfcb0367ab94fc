package com.zennotec.im.model;

/**
 * A conversation named by its id and type code (JSON from a web page).
 */
public class ConversationInfo {
    private String cid;
    private int type;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
