package com.zennotec.im.model;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks a quoted part inside a message text, with the quote's extra data.
 */
public class QuoteDataSpan extends CharacterStyle {
    private String content;
    private String ext;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
