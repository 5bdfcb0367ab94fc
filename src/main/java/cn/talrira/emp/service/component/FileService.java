/*
 * Declares the same operations as CloudDiskService: open the file screen, add a FileItem, or
 * remove items by one id or by a list.
 */
package cn.talrira.emp.service.component;

import android.content.Context;

import cn.talrira.emp.service.entity.FileItem;

import java.util.List;

public interface FileService {

    //启动文件服务首页面
    void startMyFileActivity(Context context);
    //以文本消息作为附件的形式，分享到文件模块
    void addFile(FileItem item);
    //从文件模块删除文本附件
    void removeFileByFileId(String fileId);
    //从文件模块删除多个文本附件
    void removeFileListByFileIds(List<String> fileIdList);
}
