package cn.talrira.emp.contacts.model;

/**
 * One entry of the online-state list: the user and its online type (positive means online).
 */
public class UserOnlineTypeModel {
    public String userId;

    public int onlineType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(int onlineType) {
        this.onlineType = onlineType;
    }

    public Boolean isOnline() {
        return onlineType > 0;
    }
}
