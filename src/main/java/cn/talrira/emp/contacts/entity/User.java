/*
 * Realm-stored contact record that converts to and from the service-layer User and UserInfo types.
 * deptItemsStr carries a JSON array of department entries, each an object read through the keys
 * deptId, deptName, companyId and companyName. getDeptItems and toCommonUser parse that array and
 * fill any empty deptName by looking the deptId up through DepartmentDao. getCompanyIdAndName
 * searches the same array for one department's company, and getPermission combines the two right
 * flags. Identity rests on id alone: equals and hashCode ignore every other field.
 */
package cn.talrira.emp.contacts.entity;

import android.util.Pair;

import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class User extends RealmObject {
    /**
     * Primary key and the only field equals and hashCode compare.
     */
    @PrimaryKey
    public String id;

    public String userId;

    public String imid;

    /**
     * isOnline treats any positive value as online; the default 0 and any negative value count as
     * offline.
     */
    public int onlineType = 0;

    @Index
    public String phone;

    public String email;

    public String icon;

    @Index
    public String deptId;

    @Index
    public String departments;

    @Index
    public String deptTreePath;

    public String partTimeTreePath;

    public String companyName;

    public long timestamp;

    @Index
    public String username;

    public String deptName;

    @Index
    public String name;

    public String dutyName;

    public double dutyLevel;

    public String medals;

    public String gender;

    public String genderMemo;

    public String jobNumber;

    public String privacyType;

    public String showExtra;

    @Index
    public String mobile;

    @Index
    public int sortNo;

    public String officeLocation;

    public long visitCount = 0L;

    public long visitTime = 0L;

    public String fromType;

    public String fromMemo;

    /**
     * Not persisted, so it is false on each new instance; neither constructor nor toCommonUser
     * copies it.
     */
    @Ignore
    public Boolean selectedDefault = false;

    public Boolean isExternalContact = false;

    @Index
    public boolean hasPartTime;

    @Index
    public boolean enabled;

    public String signature;

    public String status;

    /**
     * getPermission ORs this with contactRightFlag, so a bit set in either flag is granted.
     */
    public int organRightFlag = 0;

    public int contactRightFlag = 0;

    @Index
    public int deptDistance = 0;

    public Boolean isRecentVisit = false;

    public String deptItemsStr;

    public String fullDeptName;

    public String acronym;

    public String quanpin;

    public String noteName;

    /**
     * Returns a boxed Boolean that is never null; for example onlineType 2 gives true and 0 gives
     * false.
     */
    public Boolean isOnline() {
        return onlineType > 0;
    }

    // Parses the stored department items, filling in missing department names from the local store
    public JSONArray getDeptItems() {
        // Starts as an empty array, so an empty or null deptItemsStr returns an empty array rather
        // than null.
        JSONArray deptItems = new JSONArray();
        if (!StringUtils.isEmpty(deptItemsStr)) {
            // If the parser yields null, that null is what the method returns; a parse failure is
            // not caught here and reaches the caller.
            deptItems = JSONArray.parseArray(deptItemsStr);
            if (null != deptItems && !deptItems.isEmpty()) {
                for (int i = 0; i < deptItems.size(); i++) {
                    JSONObject deptObj = deptItems.getJSONObject(i);
                    if (StringUtils.isEmpty(deptObj.getString("deptName"))) {
                        // A new DAO and one store lookup per entry with an empty name; the filled
                        // name goes only into this freshly parsed array, so deptItemsStr itself is
                        // left unchanged and nothing is saved.
                        Department department = new DepartmentDao().findDepartmentById(deptObj.getString("deptId"));
                        if (department != null) {
                            deptObj.put("deptName", department.name);
                        }
                    }
                }
            }
        }
        return deptItems;
    }

    /**
     * Copies the persisted fields into a new service-layer User and parses deptItemsStr into
     * user.deptItems with the same name fill-in as getDeptItems. onlineType becomes the boolean
     * isOnline; partTimeTreePath, fromMemo, hasPartTime, acronym, quanpin, noteName and
     * selectedDefault are not carried over.
     */
    public cn.talrira.emp.service.entity.User toCommonUser() {
        cn.talrira.emp.service.entity.User user = new cn.talrira.emp.service.entity.User();
        user.id = id;
        user.deptId = deptId;
        user.deptTreePath = deptTreePath;
        user.departments = departments;
        // The raw string is copied before enrichment, so user.deptItems may hold department names
        // that user.deptItemsStr lacks.
        user.deptItemsStr = deptItemsStr;
        if (!StringUtils.isEmpty(user.deptItemsStr)) {
            user.deptItems = JSONArray.parseArray(user.deptItemsStr);
            // A null parse result leaves user.deptItems null and skips the fill-in.
            if (null != user.deptItems && !user.deptItems.isEmpty()) {
                for (int i = 0; i < user.deptItems.size(); i++) {
                    JSONObject deptObj = user.deptItems.getJSONObject(i);
                    if (StringUtils.isEmpty(deptObj.getString("deptName"))) {
                        Department department = new DepartmentDao().findDepartmentById(deptObj.getString("deptId"));
                        if (department != null) {
                            deptObj.put("deptName", department.name);
                        }
                    }
                }
            }
        }
        user.username = username;
        user.name = name;
        user.phone = phone;
        user.mobile = mobile;
        user.sortNo = sortNo;
        user.userId = userId;
        user.deptName = deptName;
        user.dutyName = dutyName;
        user.dutyLevel = dutyLevel;
        user.companyName = companyName;
        user.gender = gender;
        user.genderMemo = genderMemo;
        user.icon = icon;
        user.imid = imid;
        user.officeLocation = officeLocation;
        user.email = email;
        user.jobNumber = jobNumber;
        user.privacyType = privacyType;
        user.showExtra = showExtra;
        user.timestamp = timestamp;
        user.isRecentVisit = isRecentVisit;
        user.visitCount = visitCount;
        user.visitTime = visitTime;
        user.enabled = enabled;
        user.fullDeptName = fullDeptName;
        user.deptDistance = deptDistance;
        user.medals = medals;
        user.signature = signature;
        // Only the derived boolean is passed on; the User(service User) constructor does not set
        // onlineType, so a round trip through both comes back offline with onlineType 0.
        user.isOnline = isOnline();
        user.organRightFlag = organRightFlag;
        user.contactRightFlag = contactRightFlag;
        user.isExternalContact = isExternalContact;
        user.status = status;
        user.fromType = fromType;
        return user;
    }

    public cn.talrira.emp.service.entity.User.UserPermission getPermission() {
        // Bitwise union of both flags: organRightFlag 1 and contactRightFlag 2 give code 3, and
        // two zero flags give 0 before parsePerCode maps the code.
        int permission = organRightFlag | contactRightFlag;
        return cn.talrira.emp.service.entity.User.UserPermission.parsePerCode(permission);
    }

    /**
     * Returns the company of the first entry in deptItemsStr whose deptId matches and whose
     * companyId and companyName are both non-empty. Returns null when deptItemsStr is empty or
     * null, when parsing yields null or an empty array, or when no entry qualifies.
     */
    public Pair<String, String> getCompanyIdAndName(String deptId) {
        if (StringUtils.isEmpty(deptItemsStr)) {
            return null;
        }
        JSONArray deptItems = JSONArray.parseArray(deptItemsStr);
        if (null != deptItems && !deptItems.isEmpty()) {
            for (int i = 0; i < deptItems.size(); i++) {
                JSONObject deptObj = deptItems.getJSONObject(i);
                // A matching entry that lacks either company value does not end the loop, so a
                // later entry with the same deptId can still supply the pair.
                if (StringUtils.equals(deptId, deptObj.getString("deptId"))) {
                    if (!StringUtils.isEmpty(deptObj.getString("companyId")) && !StringUtils.isEmpty(deptObj.getString("companyName"))) {
                        String companyId = deptObj.getString("companyId");
                        String companyName = deptObj.getString("companyName");
                        return new Pair<>(companyId, companyName);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof, so only objects of the same runtime class
        // can be equal.
        if (o != null && getClass() == o.getClass()) {
            User other = (User) o;
            // StringUtils.equals treats two null ids as equal, and Objects.hash(null) is
            // consistent with that, so two unsaved Users without ids are equal and hash alike.
            return StringUtils.equals(id, other.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Public no-argument constructor, which Realm requires on a model class in order to create
     * instances when reading from the store.
     */
    public User() {
    }

    /**
     * Builds a record from a UserInfo; timestamp, sortNo, dutyLevel, jobNumber, privacyType,
     * showExtra, the visit counters and the departments field keep their defaults.
     */
    public User(UserInfo user) {
        companyName = user.companyName;
        deptId = user.deptId;
        deptName = user.deptName;
        deptTreePath = user.deptTreePath;
        dutyName = user.dutyName;
        email = user.email;
        gender = user.gender;
        genderMemo = user.genderMemo;
        icon = user.icon;
        this.id = user.id;
        imid = user.imid;
        mobile = user.mobile;
        name = user.name;
        officeLocation = user.officeLocation;
        phone = user.phone;
        userId = user.userId;
        username = user.username;
        medals = user.medals;
        signature = user.signature;
        status = user.status;
        fromType = user.fromType;
        // Case-sensitive match on the status text: "ENABLED" gives true, while "enabled",
        // "DISABLED" or null give false.
        enabled = StringUtils.equals("ENABLED", user.status);
        // The source field is named deptFullName, unlike fullDeptName here.
        fullDeptName = user.deptFullName;
        // user.departments must be non-null, or the toString call throws; its text form becomes
        // deptItemsStr, the string later parsed by getDeptItems and getCompanyIdAndName.
        deptItemsStr = user.departments.toString();
        organRightFlag = user.organRightFlag;
        contactRightFlag = user.contactRightFlag;
    }

    /**
     * Inverse of toCommonUser, copying the same fields back except isOnline, so onlineType stays 0
     * and the fields toCommonUser skips keep their defaults.
     */
    public User(cn.talrira.emp.service.entity.User user) {
        companyName = user.companyName;
        departments = user.departments;
        deptItemsStr = user.deptItemsStr;
        isExternalContact = user.isExternalContact;
        deptId = user.deptId;
        deptName = user.deptName;
        deptTreePath = user.deptTreePath;
        dutyLevel = user.dutyLevel;
        dutyName = user.dutyName;
        email = user.email;
        enabled = user.enabled;
        gender = user.gender;
        genderMemo = user.genderMemo;
        icon = user.icon;
        id = user.id;
        imid = user.imid;
        isRecentVisit = user.isRecentVisit;
        jobNumber = user.jobNumber;
        mobile = user.mobile;
        name = user.name;
        officeLocation = user.officeLocation;
        phone = user.phone;
        privacyType = user.privacyType;
        showExtra = user.showExtra;
        sortNo = user.sortNo;
        timestamp = user.timestamp;
        userId = user.userId;
        username = user.username;
        visitCount = user.visitCount;
        visitTime = user.visitTime;
        fullDeptName = user.fullDeptName;
        deptDistance = user.deptDistance;
        medals = user.medals;
        signature = user.signature;
        organRightFlag = user.organRightFlag;
        contactRightFlag = user.contactRightFlag;
        status = user.status;
        fromType = user.fromType;
    }

    // Bean accessors of the persisted fields.

    public String getDepartments() {
        return departments;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptItemsStr() {
        return deptItemsStr;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptTreePath() {
        return deptTreePath;
    }

    public double getDutyLevel() {
        return dutyLevel;
    }

    public String getId() {
        return id;
    }

    public String getQuanpin() {
        return quanpin;
    }

    public int getSortNo() {
        return sortNo;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public long getVisitTime() {
        return visitTime;
    }

    /**
     * Returns the boxed field, which is null if setRecentVisit was given null; callers unboxing it
     * must allow for that.
     */
    public Boolean isRecentVisit() {
        return isRecentVisit;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactRightFlag(int contactRightFlag) {
        this.contactRightFlag = contactRightFlag;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public void setDeptDistance(int deptDistance) {
        this.deptDistance = deptDistance;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptItemsStr(String deptItemsStr) {
        this.deptItemsStr = deptItemsStr;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptTreePath(String deptTreePath) {
        this.deptTreePath = deptTreePath;
    }

    public void setDutyLevel(double dutyLevel) {
        this.dutyLevel = dutyLevel;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Accepts a boxed Boolean, so null can be stored and later copied out by toCommonUser.
     */
    public void setExternalContact(Boolean isExternalContact) {
        this.isExternalContact = isExternalContact;
    }

    public void setFullDeptName(String fullDeptName) {
        this.fullDeptName = fullDeptName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderMemo(String genderMemo) {
        this.genderMemo = genderMemo;
    }

    public void setHasPartTime(boolean hasPartTime) {
        this.hasPartTime = hasPartTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setMedals(String medals) {
        this.medals = medals;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeLocation(String officeLocation) {
        this.officeLocation = officeLocation;
    }

    public void setOrganRightFlag(int organRightFlag) {
        this.organRightFlag = organRightFlag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }

    public void setQuanpin(String quanpin) {
        this.quanpin = quanpin;
    }

    public void setRecentVisit(Boolean isRecentVisit) {
        this.isRecentVisit = isRecentVisit;
    }

    public void setShowExtra(String showExtra) {
        this.showExtra = showExtra;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    // Field accessors in the form the Realm bytecode transformer adds to a model class.

    public int realmGet$contactRightFlag() {
        return contactRightFlag;
    }

    public String realmGet$departments() {
        return departments;
    }

    public String realmGet$deptId() {
        return deptId;
    }

    public String realmGet$deptName() {
        return deptName;
    }

    public String realmGet$dutyName() {
        return dutyName;
    }

    public String realmGet$email() {
        return email;
    }

    public boolean realmGet$enabled() {
        return enabled;
    }

    public void realmSet$fromType(String value) {
        fromType = value;
    }

    public String realmGet$fullDeptName() {
        return fullDeptName;
    }

    public void realmSet$fullDeptName(String value) {
        fullDeptName = value;
    }

    public String realmGet$gender() {
        return gender;
    }

    public String realmGet$genderMemo() {
        return genderMemo;
    }

    public String realmGet$icon() {
        return icon;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$imid() {
        return imid;
    }

    public Boolean realmGet$isExternalContact() {
        return isExternalContact;
    }

    public String realmGet$medals() {
        return medals;
    }

    public String realmGet$mobile() {
        return mobile;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$officeLocation() {
        return officeLocation;
    }

    public void realmSet$onlineType(int value) {
        onlineType = value;
    }

    public int realmGet$organRightFlag() {
        return organRightFlag;
    }

    public String realmGet$partTimeTreePath() {
        return partTimeTreePath;
    }

    public void realmSet$partTimeTreePath(String value) {
        partTimeTreePath = value;
    }

    public String realmGet$phone() {
        return phone;
    }

    public String realmGet$signature() {
        return signature;
    }

    public String realmGet$userId() {
        return userId;
    }

    public String realmGet$username() {
        return username;
    }
}
