/*
 * An event that carries an at-mention span. Both the constructor and the setter ignore null, so
 * once a span is set it can be replaced but never cleared.
 */
package com.zennotec.im.model.event;

import com.zennotec.im.model.AtDataSpan;

public class AtEvent {
    /**
     * at类型 1：AT ！2：取消AT
     */
    private volatile int atType = 2;
    private volatile AtDataSpan atDataSpans;

    public AtEvent() {
    }

    public AtEvent(AtDataSpan atDataSpan) {
        if (atDataSpan != null) {
            this.atDataSpans = atDataSpan;
        }
    }

    public AtDataSpan getAtDataSpans() {
        return atDataSpans;
    }

    public void setAtDataSpans(AtDataSpan atDataSpan) {
        if (atDataSpan != null) {
            this.atDataSpans = atDataSpan;
        }
    }

    /**
     * atType has no setter, so it stays at 2 (cancel-at, per the field comment) on every instance.
     */
    public int getAtType() {
        return atType;
    }
}
