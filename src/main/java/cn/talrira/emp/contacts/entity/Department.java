package cn.talrira.emp.contacts.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class Department extends RealmObject {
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

    @Ignore
    public String subDeptIds = "";

    @Ignore
    public String officeLocation = "";

    @Ignore
    public String phone = "";

    @Ignore
    public Boolean hasStaffNumCal = false;

    @Ignore
    public Boolean hasOnlineNumCal = false;

}
