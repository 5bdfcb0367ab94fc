/*
 * Serializable record linking a user id to an app id, timestamped when the object is created.
 */
package cn.talrira.emp.service.entity;

import java.io.Serializable;

public class CommonApp implements Serializable {
    public String userId;
    public String appId;
    public Long timestamp = System.currentTimeMillis();

}
