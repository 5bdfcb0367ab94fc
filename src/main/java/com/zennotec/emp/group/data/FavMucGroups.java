/*
 * Serializable holder that pairs a list of group id strings with a long timestamp. Gson maps the
 * timestamp field to the JSON key "timestamp" through the annotation, while mucIds uses the field
 * name.
 */
package com.zennotec.emp.group.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FavMucGroups implements Serializable {

    private List<String> mucIds;
    @SerializedName("timestamp")
    private long timestamp;

    public List<String> getMucIds() {
        return mucIds;
    }

    public void setMucIds(List<String> mucIds) {
        this.mucIds = mucIds;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
