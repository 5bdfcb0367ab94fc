/*
 * A serializable value for a chat user. It holds strings for the ids, name, avatar, mobile,
 * department, company, signature, medals and xmjp, plus online, valid and deleted flags and a
 * nullable right flag. Only canChat derives anything: it reads bit 2 of rightFlag and lets a
 * missing flag pass. Fields are filled through setters, as UserAdapter does from the contacts
 * entity.
 */
package com.zennotec.emp.im.base;

import java.io.Serializable;

/**
 * A person as the chat screens show one: ids, name, avatar, sex (1 male, 2 female), department and state.
 */
public class User implements Serializable {
    private String id;
    private String imid;
    private String name;
    private String icon;
    /**
     * Left at 0 when unknown; UserAdapter maps the contacts gender to 1 or 2 and anything else to
     * 0.
     */
    private int sex;
    private String mobile;
    private String deptName;
    private String fullDeptName;
    private String corpName;
    private String signature;
    private String medals;
    private String xmjp;
    /**
     * online, valid and del are independent flags; nothing here keeps valid and del from both
     * being true.
     */
    private boolean online;
    private boolean valid;
    private boolean del;
    /**
     * Boxed so that having no flag (null) differs from a flag of 0; canChat treats these two cases
     * differently.
     */
    private Integer rightFlag;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFullDeptName() {
        return fullDeptName;
    }

    public void setFullDeptName(String fullDeptName) {
        this.fullDeptName = fullDeptName;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMedals() {
        return medals;
    }

    public void setMedals(String medals) {
        this.medals = medals;
    }

    public String getXmjp() {
        return xmjp;
    }

    public void setXmjp(String xmjp) {
        this.xmjp = xmjp;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Whether this user may be chatted with: a user without a right flag may; one with a flag needs its chat bit (2).
     */
    public boolean canChat() {
        // The null check comes first, so the unboxing never sees null. Example: 6 (binary 110) has
        // bit 2 set and gives true; 5 (101) lacks it and gives false; 0 gives false while null
        // gives true.
        return rightFlag == null || (rightFlag & 2) != 0;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public Integer getRightFlag() {
        return rightFlag;
    }

    public void setRightFlag(Integer rightFlag) {
        this.rightFlag = rightFlag;
    }
}
