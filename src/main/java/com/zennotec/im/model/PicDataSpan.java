package com.zennotec.im.model;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks the picture id inside a message text: the picture, the session it belongs to and the session type.
 */
public class PicDataSpan extends CharacterStyle {
    private String picId;
    private String sid;
    private int type;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
