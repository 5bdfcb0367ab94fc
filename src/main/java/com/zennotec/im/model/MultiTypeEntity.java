package com.zennotec.im.model;

/**
 * A chosen forward target: a user or a group, its id and the object itself (User or GroupDetail).
 */
public class MultiTypeEntity {
    public enum MultiType {
        USER, MUC
    }

    private final String id;
    private final MultiType type;
    private final Object data;

    public MultiTypeEntity(String id, MultiType type, Object data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public MultiType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
