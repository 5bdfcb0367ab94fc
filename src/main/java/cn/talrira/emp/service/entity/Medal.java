package cn.talrira.emp.service.entity;

import java.io.Serializable;

/**
 * A medal a user can wear (GET medals); users refer to it by id and show its icon.
 */
public class Medal implements Serializable {
    private String id;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
