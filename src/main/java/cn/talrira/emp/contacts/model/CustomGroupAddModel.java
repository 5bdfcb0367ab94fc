/*
 * Builds JSON request bodies for custom groups and hands them to the httpApi inherited from
 * BaseModel. It covers creating or editing a group, reading a group's details and removing one
 * member. Each method returns the API's result type as is or wrapped, and none of them holds
 * state.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.StateLiveData;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

public class CustomGroupAddModel extends BaseModel {

    @Inject
    public CustomGroupAddModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * groupId is sent only when it is non-empty, so null or "" gives a request without that key.
     * name and ids are sent in both cases.
     */
    public HttpCallback<Void> createCustomGroups(String customGroupName, List<String> selectedUserIds, String groupId) {
        JSONObject params = new JSONObject();
        params.put("name", customGroupName);
        params.put("ids", selectedUserIds);
        if (groupId != null && !groupId.isEmpty()) {
            params.put("groupId", groupId);
        }
        return HttpCallback.of(this.httpApi.createCustomGroup(params));
    }

    /**
     * Returns the API's StateLiveData directly, while createCustomGroups wraps its call in
     * HttpCallback.
     */
    public StateLiveData<Response<JSONObject>> queryCustomGroupsDetail(String groupId) {
        JSONObject param = new JSONObject();
        param.put("groupId", groupId);
        return httpApi.queryCustomGroupsDetail(param);
    }

    public CompletableFuture<Response<Void>> removeCustomGroupMember(String customGroupId, String userId) {
        JSONObject param = new JSONObject();
        param.put("groupId", customGroupId);

        // The API takes a list of ids, so the single userId is wrapped in a one-element list.
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        param.put("ids", ids);
        return httpApi.removeCustomGroupMember(param);
    }
}
