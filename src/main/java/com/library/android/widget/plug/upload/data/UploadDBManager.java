/*
 * Static helpers that read and write the upload task and upload file tables through greenDAO. Each
 * call fetches its DAO from GreenDaoUtils' session, and this class keeps no state of its own.
 * Inserts and updates pass entities straight through, while the two queries build their filters
 * from the fields of a sample UploadTask.
 */
package com.library.android.widget.plug.upload.data;

import android.text.TextUtils;

import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadFileDao;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.db.UploadTaskDao;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * description:上传数据库操作类
 */
public class UploadDBManager {

    /**
     * 插入上传
     *
     * @param uploadTask
     */
    public static void insertUploadTask(UploadTask uploadTask) {
        UploadTaskDao dao = GreenDaoUtils.getUploadDaoSession().getUploadTaskDao();
        dao.insert(uploadTask);
    }


    /**
     * 修改上传
     *
     * @param uploadTask
     */
    public static void updateUploadTask(UploadTask uploadTask) {
        UploadTaskDao dao = GreenDaoUtils.getUploadDaoSession().getUploadTaskDao();
        dao.update(uploadTask);
    }


    /**
     * 插入上传文件
     *
     * @param uploadFile
     */
    public static void insertUploadFile(UploadFile uploadFile) {
        UploadFileDao dao = GreenDaoUtils.getUploadDaoSession().getUploadFileDao();
        dao.insert(uploadFile);
    }

    /**
     * 修改上传文件
     *
     * @param uploadFile
     */
    public static void updateUploadFile(UploadFile uploadFile) {
        UploadFileDao dao = GreenDaoUtils.getUploadDaoSession().getUploadFileDao();
        dao.update(uploadFile);
    }







    /**
     * Query by example: appId is always a condition, and userId, listForSearch and taskId narrow
     * the result only when non-empty. The listForSearch value "nolist" also means no list filter.
     * For appId "a", userId "", listForSearch "nolist" and taskId "t1", the query becomes APP_ID =
     * 'a' AND TASK_ID = 't1'.
     */
    public static List<UploadTask> queryUploadTask(UploadTask uploadTask) {
        String taskId = uploadTask.getTaskId();
        String appId = uploadTask.getAppId();
        String userId = uploadTask.getUserId();
        String listForSearch = uploadTask.getListForSearch();
        List<WhereCondition> whereConditions = new ArrayList<>();
        if (!TextUtils.isEmpty(userId)) {
            whereConditions.add(UploadTaskDao.Properties.UserId.eq(userId));
        }
        if (!TextUtils.isEmpty(listForSearch)) {
            if (!"nolist".equals(listForSearch)) {
                whereConditions.add(UploadTaskDao.Properties.ListForSearch.eq(listForSearch));
            }
        }
        if (!TextUtils.isEmpty(taskId)) {
            whereConditions.add(UploadTaskDao.Properties.TaskId.eq(taskId));
        }

        QueryBuilder<UploadTask> queryBuilder = GreenDaoUtils.getUploadDaoSession().getUploadTaskDao().queryBuilder();
        // where() takes one required condition plus varargs and joins them with AND. appId fills
        // the required slot, so an empty optional array is still valid.
        queryBuilder.where(UploadTaskDao.Properties.AppId.eq(appId), whereConditions.toArray(new WhereCondition[0]));
        return queryBuilder.list();
    }

    /**
     * An empty or null taskId returns null rather than an empty list, so callers must check for
     * null. Otherwise every file row with that task id is returned.
     */
    public static List<UploadFile> queryUploadFile(UploadTask uploadTask) {
        String taskId = uploadTask.getTaskId();
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        return GreenDaoUtils.getUploadDaoSession().getUploadFileDao().queryBuilder().where(UploadFileDao.Properties.TaskId.eq(taskId)).list();
    }
}
