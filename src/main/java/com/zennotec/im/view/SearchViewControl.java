package com.zennotec.im.view;

import android.view.View;

/**
 * Receives clicks on a search result, given the id of the chosen entry.
 */
public interface SearchViewControl {

    void clickUser(String id);

    void clickMuc(String id);

    /**
     * The view that holds the search box, when the control has one.
     */
    default View titleView() {
        return null;
    }
}
