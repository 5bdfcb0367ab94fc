/*
 * A serializable holder for one group member, with getters and setters and two constructors: an
 * empty one for callers or mappers that fill the fields later, and one taking the six identity
 * fields. Neither constructor sets baseIndexTag or skip, which are filled afterwards to place the
 * member in the list.
 */
package com.zennotec.emp.im.base.data;

import java.io.Serializable;

/**
 * A member of a group: user id, IM id, name, avatar, nickname in the group, where the user comes from; the index tag and skip flag place the member in the lettered member list.
 */
public class GroupMember implements Serializable {
    private String id;
    private String imid;
    private String name;
    private String icon;
    private String groupNickName;
    private String sourceType;
    /**
     * Null and false until set; neither constructor fills them.
     */
    private String baseIndexTag;
    private boolean skip;

    public GroupMember() {
    }

    /**
     * Takes the name first, then id and imid, which is not the field order; since all six are
     * strings, swapped arguments still compile.
     */
    public GroupMember(String name, String id, String imid, String icon, String groupNickName, String sourceType) {
        this.name = name;
        this.id = id;
        this.imid = imid;
        this.icon = icon;
        this.groupNickName = groupNickName;
        this.sourceType = sourceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }
}
