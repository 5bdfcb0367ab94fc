/*
 * Holds one member as a serializable value: an id, a department id, a name, a type and, for any
 * type other than a user, a nested list of members of this same class, so a group can hold users
 * or further groups. The constructors and setters only store what they are given, and nothing
 * checks the type against the list.
 */
package com.zennotec.emp.happ.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A member as H5 pages send and receive it: a user (type 1) or a group of users (any other type)
 * whose members are in users.
 */
public class MemberSnapShot implements Serializable {
    /**
     * The only type value named here; this class never compares against it itself.
     */
    public static final int TYPE_USER = 1;

    private String id;
    private String deptId;
    private String name;
    private int type;
    /**
     * Stored as given and may be null; the getter returns this same list object, so changes made
     * through it show in this member.
     */
    private List<MemberSnapShot> users;

    public MemberSnapShot() {
    }

    public MemberSnapShot(String id, String deptId, String name, int type, List<MemberSnapShot> users) {
        this.id = id;
        this.deptId = deptId;
        this.name = name;
        this.type = type;
        this.users = users;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MemberSnapShot> getUsers() {
        return users;
    }

    public void setUsers(List<MemberSnapShot> users) {
        this.users = users;
    }
}
