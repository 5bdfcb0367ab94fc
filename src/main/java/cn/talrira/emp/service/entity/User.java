/*
 * Serializable contact record made of public fields. The constructor gives the boxed flags
 * non-null defaults, toUserInfo copies a subset of the fields into a new UserInfo, and
 * getPermission combines the two right flags into a single UserPermission.
 */
package cn.talrira.emp.service.entity;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class User implements Serializable {
    public String id;
    //部门名
    public String deptName;
    //公司名
    public String companyName;
    //职务名
    public String dutyName;
    //邮箱
    public String email;
    //名字
    public String name;
    public double dutyLevel;
    //手机号
    public String mobile;
    //部门ID
    public String deptId;
    public int deptDistance;
    //注册类型
    public String fromType;
    public String fromMemo;
    //状态
    public String status;
    //是否生效
    public boolean enabled;
    public String jobNumber;

    //头像
    public String icon;
    //个性签名
    public String signature;

    public JSONArray deptItems;
    public String deptItemsStr;

    public String officeLocation;
    public String phone;
    public String userId;
    public String imid;
    //last sync time
    public long timestamp;

    public String username;
    //性别
    public String gender;
    public String genderMemo;

    public int sortNo;

    public String deptTreePath;

    public String fullDeptName;

    public String medals;

    public String privacyType;

    public Boolean isRecentVisit;

    public long visitCount;

    public long visitTime;

    public Boolean isOnline;

    //提供给联系人部门页面的公司权限
    public int organRightFlag;
    //提供给联系人详情分享那里的个人权限
    public int contactRightFlag;

    public String departments;

    //单个联系人是否显示组织或者个人
    public String showExtra;

    public Integer rightFlag;

    public Boolean isExternalContact;

    public Boolean isLocal;

    /**
     * The Boolean fields start as false, so code that unboxes them does not hit a null. rightFlag
     * alone stays null, which marks it as not yet assigned.
     */
    public User() {
        isRecentVisit = false;
        visitCount = 0L;
        isOnline = false;
        organRightFlag = 0;
        contactRightFlag = 0;
        rightFlag = null;
        isExternalContact = false;
        isLocal = false;
    }

    /**
     * Copies fields one by one. contactRightFlag, rightFlag, departments, fullDeptName and the
     * visit fields are not copied, so the result keeps contactRightFlag at 0 and finalRightFlag at
     * null.
     */
    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.companyName = this.companyName;
        userInfo.deptId = this.deptId;
        userInfo.deptName = this.deptName;

        userInfo.deptTreePath = this.deptTreePath;
        userInfo.dutyName = this.dutyName;
        userInfo.email = this.email;
        userInfo.gender = this.gender;
        userInfo.genderMemo = this.genderMemo;
        userInfo.icon = this.icon;
        userInfo.id = this.id;
        userInfo.imid = this.imid;

        userInfo.mobile = this.mobile;
        userInfo.name = this.name;
        userInfo.officeLocation = this.officeLocation;
        userInfo.phone = this.phone;
        userInfo.userId = this.userId;
        userInfo.username = this.username;
        userInfo.medals = this.medals;
        userInfo.signature = this.signature;
        userInfo.organRightFlag = organRightFlag;
        userInfo.status = this.status;
        userInfo.fromType = this.fromType;
        return userInfo;
    }

    /**
     * ORs the two flags before parsing. For example, organRightFlag 1 and contactRightFlag 2 give
     * 3, which is PER_VISIBLE_CHAT; 1 and 1 give 1, which is PER_VISIBLE.
     */
    public UserPermission getPermission() {
        return UserPermission.parsePerCode(organRightFlag | contactRightFlag);
    }

    public enum UserPermission implements Serializable {
        NO_PERMISSION(0),
        PER_VISIBLE(1),
        PER_CHAT(2),
        PER_VISIBLE_CHAT(3);

        private final int permission;

        UserPermission(int permission) {
            this.permission = permission;
        }

        /**
         * Maps codes 1, 2 and 3 to their constants. Every other value, including 0, negative
         * numbers and codes with higher bits set such as 5, becomes NO_PERMISSION.
         */
        public static UserPermission parsePerCode(int permission) {
            switch (permission) {
                case 1:
                    return PER_VISIBLE;
                case 3:
                    return PER_VISIBLE_CHAT;
                case 2:
                    return PER_CHAT;
                default:
                    return NO_PERMISSION;
            }
        }

        public int getCode() {
            return permission;
        }
    }

}
