/*
 * Plain Serializable record of one shared item, with a getter and setter per field and no logic.
 * Its field names match columns of the RoomShareFileEntity table, which adds localPath, progress
 * and isDownloading for local download state. Those three are not part of this object. Being
 * Serializable, it can be passed whole as an Intent or Bundle extra.
 */
package com.zennotec.emp.im.base.data;

import java.io.Serializable;

/**
 * A group's shared file or folder as the server lists it (type 1 folder, 2 file).
 */
public class ShareFileEntity implements Serializable {
    private String id;
    private String groupId;
    private String parentId;
    private int type;
    /**
     * Distinct from id: the Room DAO keys its local path, progress and downloading updates by
     * fileId, while renames and deletes go by id.
     */
    private String fileId;
    private String fileURL;
    private String name;
    private String fileExt;
    private String mimeType;
    /**
     * Held as a long, so sizes above the int limit of about 2.1 billion still fit.
     */
    private long size;
    private String hash;
    private String senderId;
    /**
     * sendTime, createTime and updateTime are longs stored exactly as set, with no conversion
     * here.
     */
    private long sendTime;
    /**
     * The Room DAO's group listing returns only rows whose status is 1. Rows with other values
     * stay stored but are left out of that list.
     */
    private int status;
    private String createrId;
    private long createTime;
    private String updaterId;
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
