/*
 * Serves the remarks one user keeps about others from two sources: queryUserNodes wraps the dao's
 * asynchronous fetch in an AsyncCallback, getUserNode reads a single remark straight from the same
 * dao, and setNoteName sends a changed remark to the server through httpApi.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.UserNodeDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * Model for the remark (note name and memo) that the user keeps about another user.
 */
public class UserNodeModel extends BaseModel {

    /**
     * One dao per model, shared by queryUserNodes and getUserNode.
     */
    private UserNodeDao userNodeDao = new UserNodeDao();

    @Inject
    public UserNodeModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONArray> queryUserNodes() {
        return AsyncCallback.of(userNodeDao.queryUserNodes());
    }

    public JSONObject getUserNode(String userId) {
        return userNodeDao.getUserNode(userId);
    }

    /**
     * Sends userId, noteName and noteMemo together as one JSON body; this method does not write
     * the new remark into userNodeDao.
     */
    public HttpCallback<Void> setNoteName(String userId, String noteName, String noteMemo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("noteName", noteName);
        jsonObject.put("noteMemo", noteMemo);
        return HttpCallback.of(httpApi.setNoteName(jsonObject));
    }
}
