/*
 * A text span that changes nothing in how text is drawn. It only carries a quoted message's
 * content inside styled text, so the quote can be read back with getQuoteMsg.
 */
package com.zennotec.im.model;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

/**
 * 引用消息
 */
public class QuoteMsgSpan extends CharacterStyle {
    private MsgNormalData.Content quoteMsg;

    /**
     * Left empty so the span leaves the text's appearance untouched.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        //用不到 不做处理
    }


    public void setQuote(MsgNormalData.Content quoteMsg) {
        this.quoteMsg = quoteMsg;
    }

    public MsgNormalData.Content getQuoteMsg() {
        return quoteMsg;
    }
}
