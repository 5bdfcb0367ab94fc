/*
 * Realm record pairing an app id with a user id, keyed by the creation time in milliseconds; appId
 * must be present, and both ids are indexed for lookups.
 */
package cn.talrira.emp.work.entity;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class CommonApps extends RealmObject {
    @PrimaryKey
    public Long timestamp;
    @Required
    @Index
    public String appId;
    @Index
    public String userId;


    public CommonApps() {
        // Stamps the primary key with the current wall-clock millisecond, so a new object already
        // carries a key before a caller sets any other field.
        setTimestamp(System.currentTimeMillis());
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // Field accessor in the form the Realm bytecode transformer adds to a model class.
    public String realmGet$appId() {
        return appId;
    }
}
