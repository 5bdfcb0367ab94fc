/*
 * Declares one method, injectQuotedMsgAty, which takes a QuotedMsgAty instance to inject into.
 */
package com.zennotec.im.activity;

public interface QuotedMsgAty_GeneratedInjector {
  void injectQuotedMsgAty(QuotedMsgAty quotedMsgAty);
}
