/*
 * Holds a sid and a picture id, set only in the constructor; there are no setters.
 */
package com.zennotec.im.model.event;

public class BurnedImageEvent {
    private String sid;
    private String picId;

    public BurnedImageEvent(String sid, String picId) {
        this.sid = sid;
        this.picId = picId;
    }

    public String getSid() {
        return sid;
    }

    public String getPicId() {
        return picId;
    }
}
