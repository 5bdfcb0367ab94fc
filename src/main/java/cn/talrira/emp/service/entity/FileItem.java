/*
 * Plain holder for one file's name, type, size, modification time, path and id.
 */
package cn.talrira.emp.service.entity;

public class FileItem {
    public String fileName; // 文件名
    public String fileType; // 文件类型
    public Long fileSize; // 文件大小
    public Long fileTime; // 文件最近修改时间
    public String filePath;
    public String fileId;
}
