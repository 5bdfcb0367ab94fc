package com.zennotec.im.search;

public interface SearchMessageAty_GeneratedInjector {
  /**
   * Injects dependencies into the {@link com.zennotec.im.search.SearchMessageAty}.
   */
  void injectSearchMessageAty(SearchMessageAty searchMessageAty);
}
