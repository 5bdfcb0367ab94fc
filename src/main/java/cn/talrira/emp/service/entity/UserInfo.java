/*
 * Serializable profile that User.toUserInfo builds and that LoginService saves and loads as the
 * current user.
 */
package cn.talrira.emp.service.entity;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class UserInfo implements Serializable {
    //人员ID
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
    //昵称
    public String nickName;
    //手机号
    public String mobile;
    //部门ID
    public String deptId;
    //注册类型
    public String fromType;
    //状态
    public String status;
    //头像
    public String icon;
    public String officeLocation;
    public String phone;
    public String userId;
    public String imid;
    /**
     * This departments is a JSONArray, while User has a String field of the same name, so
     * toUserInfo leaves it unset.
     */
    public JSONArray departments;
    public String username;
    //性别
    public String gender;
    public String genderMemo;
    public String signature;
    public String deptTreePath;
    public String deptFullName;
    public String medals;
    public String sourceType;
    //手势密码
    public String gesturePassword;
    //可见性权限
    public int organRightFlag = 0;
    /**
     * Both right flags start at 0 while finalRightFlag starts at null, so an unassigned final flag
     * can be told apart from a zero one.
     */
    public int contactRightFlag = 0;
    public Integer finalRightFlag = null;

    public UserInfo() {
    }

}
