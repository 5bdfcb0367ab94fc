/*
 * Builds the search request for subscription accounts: querySubscribe puts the keyword into a JSON
 * object under "keyword" and returns whatever live data the inherited httpApi gives for it, adding
 * no caching or filtering.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.StateLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class SearchSubscribeModel extends BaseModel {

    @Inject
    public SearchSubscribeModel(IDataRepository dataRepository) {
        // The repository goes to BaseModel, which is where the httpApi used below comes from.
        super(dataRepository);
    }

    /**
     * The subscription accounts whose name contains the keyword.
     */
    public StateLiveData<Response<JSONArray>> querySubscribe(String keyword) {
        JSONObject param = new JSONObject();
        param.put("keyword", keyword);
        return httpApi.querySubscribe(param);
    }
}
