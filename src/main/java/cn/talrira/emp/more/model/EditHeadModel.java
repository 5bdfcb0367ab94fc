/*
 * Model for changing the avatar: uploadIcon hands a local file path to UserInfoDao and wraps the
 * returned result in an AsyncCallback typed to a JSON object.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class EditHeadModel extends BaseModel {

    private final UserInfoDao userInfoDao = new UserInfoDao();

    @Inject
    public EditHeadModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONObject> uploadIcon(String filePath) {
        return AsyncCallback.of(userInfoDao.uploadIcon(filePath));
    }
}
