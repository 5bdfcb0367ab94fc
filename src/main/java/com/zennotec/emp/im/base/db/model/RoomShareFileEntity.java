package com.zennotec.emp.im.base.db.model;

import java.io.Serializable;

/**
 * 共享文件实体类
 */
public class RoomShareFileEntity implements Serializable {
    /**
     * 目录和文件都共有的：id
     */
    public String id;
    /**
     * 目录和文件都共有的：parentId
     */
    public String parentId;
    /**
     * 目录和文件都共有的：name
     */
    public String name;
    /**
     * 目录和文件都共有的：groupId
     */
    public String groupId;
    /**
     * 目录和文件都共有的：createrId
     */
    public String createrId;
    /**
     * 目录和文件都共有的：updaterId
     */
    public String updaterId;
    /**
     * 目录和文件都共有的：type(1:文件夹，2:群文件)
     */
    public int type;
    /**
     * 目录和文件都共有的：createTime
     */
    public long createTime;
    /**
     * 目录和文件都共有的：updateTime
     */
    public long updateTime;
    /**
     * 目录和文件都共有的：size
     */
    public long size;
    /**
     * 目录和文件都共有的：mimeType
     */
    public String mimeType = "";
    /**
     * 目录和文件都共有的：senderId
     */
    public String senderId;
    /**
     * 目录和文件都共有的：sendTime
     */
    public long sendTime;
    /**
     * 文件独有：fileId
     */
    public String fileId;
    /**
     * 文件独有：fileURL
     */
    public String fileURL;
    /**
     * 文件独有：fileExt
     */
    public String fileExt;
    /**
     * 本地添加的字段：localPath(默认下载的时候会保存到该地址)
     */
    public String localPath;
    /**
     * 文件独有：文件下载/上传的进度
     */
    public int progress;
    /**
     * MD5值
     */
    public String hash;
    /**
     * 文件独有：是否正在下载文件  0:否  1:是
     */
    public int isDownloading;

    /**
     * 文件独有：文件上传状态（0：已发送  1：发送中  2：发送失败）
     */
    public int status = 1;
}
