package com.zennotec.im.view;

/**
 * Receives clicks on a search result, given the id of the chosen entry.
 */
public interface SearchViewControl {

    void clickUser(String id);

    void clickMuc(String id);
}
