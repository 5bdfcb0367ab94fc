/*
 * An event that carries styled text together with a quoted message's content, so a receiver can
 * restore both when re-editing a recalled message. The constructor keeps the builder by reference,
 * and both fields can be replaced through setters.
 */
package com.zennotec.im.model.event;

import android.text.SpannableStringBuilder;

import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

public class ReEditRecallMsgEvent {

    private SpannableStringBuilder spannableString;
    private MsgNormalData.Content quoteMsg;

    public ReEditRecallMsgEvent(SpannableStringBuilder spannableString, MsgNormalData.Content quoteMsg) {
        this.spannableString = spannableString;
        this.quoteMsg = quoteMsg;
    }

    public MsgNormalData.Content getQuoteMsg() {
        return quoteMsg;
    }

    public void setQuoteMsg(MsgNormalData.Content quoteMsg) {
        this.quoteMsg = quoteMsg;
    }

    public SpannableStringBuilder getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableStringBuilder spannableString) {
        this.spannableString = spannableString;
    }

}
