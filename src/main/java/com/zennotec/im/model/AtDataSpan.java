package com.zennotec.im.model;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * An @mention inside the input text: whom (uid, empty for everyone), the shown name, and atType 1 for @everyone.
 */
public class AtDataSpan extends CharacterStyle {
    private String uid;
    private String name;
    private int atType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAtType() {
        return atType;
    }

    public void setAtType(int atType) {
        this.atType = atType;
    }

    public int getType() {
        return atType;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
