/*
 * Realm-stored department record arranged as a tree: parentId holds another department's id, and
 * the four counters keep per-department and subtree totals of staff and online users. Fields
 * marked @Ignore (sub-department ids, office location, phone and the two calculation flags) exist
 * only on the in-memory object and are not written to the store. Every accessor shown reads or
 * writes its public field directly, with no conversion or validation.
 */
package cn.talrira.emp.contacts.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class Department extends RealmObject {
    /**
     * Primary key, so the store holds at most one department per id; User.getDeptItems and
     * User.toCommonUser look departments up by this value to fill in missing names.
     */
    @PrimaryKey
    public String id;

    public String companyName;

    @Index
    public String name;

    public String parentId;

    /**
     * 全路径名称
     */
    @Index
    public String fullName;

    public boolean company;

    public long timestamp;

    @Index
    public boolean isTopDepart;
    @Index
    public int sortNo;
    @Index
    public boolean enabled;

    // 当前部门的总人数
    public int staffNum = 0;

    // 包括下级部门在内的总人数
    public int allStaffNum = 0;

    // 当前部门的在线数
    public int onlineNum = 0;

    // 包括下级部门在内的总在线数
    public int allOnlineNum = 0;

    /**
     * Not persisted, and starts as an empty string rather than null on each new instance, so it
     * can be concatenated or tested without a null check.
     */
    @Ignore
    public String subDeptIds = "";

    @Ignore
    public String officeLocation = "";

    @Ignore
    public String phone = "";

    /**
     * Not persisted; a boxed Boolean set to false on construction, so whatever marks the staff
     * count as computed holds only for the life of this one object.
     */
    @Ignore
    public Boolean hasStaffNumCal = false;

    /**
     * Same as hasStaffNumCal but for the online counters; it also starts false and is never
     * stored.
     */
    @Ignore
    public Boolean hasOnlineNumCal = false;

    // Bean accessors of the persisted fields.

    public int getAllOnlineNum() {
        return allOnlineNum;
    }

    public int getAllStaffNum() {
        return allStaffNum;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // Field accessors in the form the Realm bytecode transformer adds to a model class.

    public int realmGet$allOnlineNum() {
        return allOnlineNum;
    }

    public void realmSet$allOnlineNum(int value) {
        allOnlineNum = value;
    }

    public int realmGet$allStaffNum() {
        return allStaffNum;
    }

    public void realmSet$allStaffNum(int value) {
        allStaffNum = value;
    }

    public boolean realmGet$company() {
        return company;
    }

    public void realmSet$company(boolean value) {
        company = value;
    }

    public void realmSet$companyName(String value) {
        companyName = value;
    }

    public void realmSet$enabled(boolean value) {
        enabled = value;
    }

    public String realmGet$fullName() {
        return fullName;
    }

    public void realmSet$fullName(String value) {
        fullName = value;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        id = value;
    }

    public boolean realmGet$isTopDepart() {
        return isTopDepart;
    }

    public void realmSet$isTopDepart(boolean value) {
        isTopDepart = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public int realmGet$onlineNum() {
        return onlineNum;
    }

    public void realmSet$onlineNum(int value) {
        onlineNum = value;
    }

    public String realmGet$parentId() {
        return parentId;
    }

    public void realmSet$parentId(String value) {
        parentId = value;
    }

    public void realmSet$sortNo(int value) {
        sortNo = value;
    }

    public int realmGet$staffNum() {
        return staffNum;
    }

    public void realmSet$staffNum(int value) {
        staffNum = value;
    }

    public void realmSet$timestamp(long value) {
        timestamp = value;
    }
}
