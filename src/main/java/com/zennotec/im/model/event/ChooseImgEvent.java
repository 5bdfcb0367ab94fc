package com.zennotec.im.model.event;

import java.util.ArrayList;

/**
 * Pictures chosen to send, and whether they go as originals (uncompressed).
 */
public class ChooseImgEvent {
    private ArrayList<String> filePath;
    private boolean original;

    public ArrayList<String> getFilePath() {
        return filePath;
    }

    public void setFilePath(ArrayList<String> filePath) {
        this.filePath = filePath;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
