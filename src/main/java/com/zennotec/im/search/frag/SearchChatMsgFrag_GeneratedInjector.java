/*
 * Declares one method that accepts a SearchChatMsgFrag instance for injection.
 */
package com.zennotec.im.search.frag;

public interface SearchChatMsgFrag_GeneratedInjector {
  void injectSearchChatMsgFrag(SearchChatMsgFrag searchChatMsgFrag);
}
