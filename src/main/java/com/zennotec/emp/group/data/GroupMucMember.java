package com.zennotec.emp.group.data;

import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupMember;

/**
 * A row of the member picker: the member's id, whether it is checked and whether it may be; once its user is
 * known, the user's name places it in the lettered list.
 */
public class GroupMucMember extends GroupMember {
    private final String memberId;
    private boolean checked;
    private final boolean checkable;

    public GroupMucMember(String memberId, boolean checked, boolean checkable) {
        this.memberId = memberId;
        this.checked = checked;
        this.checkable = checkable;
        setImid(memberId);
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getCheckable() {
        return checkable;
    }

    public void setUser(User user) {
        setId(user.getId());
        setName(user.getName());
        setIcon(user.getIcon());
    }
}
