package com.zennotec.im.model.event;

import java.util.ArrayList;

/**
 * Files handed to the chat to send.
 */
public class SendFileEvent {
    private ArrayList<String> filePaths;

    public ArrayList<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(ArrayList<String> filePaths) {
        this.filePaths = filePaths;
    }
}
