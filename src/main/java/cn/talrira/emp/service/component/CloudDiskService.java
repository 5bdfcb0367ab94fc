/*
 * Declares opening the file screen and adding file items or removing them by one id or a list of
 * ids.
 */
package cn.talrira.emp.service.component;

import android.content.Context;

import cn.talrira.emp.service.entity.FileItem;

import java.util.List;

public interface CloudDiskService {
    void startMyFileActivity(Context context);
    void addFile(FileItem data);
    void removeFileByFileId(String id);
    void removeFileListByFileIds(List<String> idList);

}
