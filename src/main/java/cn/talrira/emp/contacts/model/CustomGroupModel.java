/*
 * Sends custom-group list and delete requests through the base class's httpApi. The list request
 * carries the long stored in the base class's mmkv under the timestamp key, and nothing in this
 * class writes that key.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

public class CustomGroupModel extends BaseModel {

    /**
     * Key of the stored long read by queryCustomGroups. It is public so that code outside this
     * class can use the same key.
     */
    public static final String KEY_CONTACTS_CUSTOM_GROUP_TIMESTAMP = "KEY_CONTACTS_CUSTOM_GROUP_TIMESTAMP";

    @Inject
    public CustomGroupModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public CompletableFuture<Response<JSONArray>> queryCustomGroups() {
        JSONObject params = new JSONObject();
        // MMKV's decodeLong returns 0 when the key has never been written, so the request then
        // carries timestamp 0.
        params.put("timestamp", this.mmkv.decodeLong(KEY_CONTACTS_CUSTOM_GROUP_TIMESTAMP));
        return this.httpApi.queryCustomGroups(params);
    }

    public CompletableFuture<Response<Void>> deleteCustomGroups(String id) {
        JSONObject param= new JSONObject();
        param.put("groupId", id);
        return httpApi.deleteCustomGroup(param);
    }

}
