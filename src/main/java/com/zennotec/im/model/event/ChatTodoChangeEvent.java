package com.zennotec.im.model.event;

/**
 * The number of todo conversations changed.
 */
public class ChatTodoChangeEvent {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
