/*
 * Model that fetches the version list through the base class's httpApi and exposes it as
 * observable data.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.StateLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class VersionsModel extends BaseModel {

    @Inject
    public VersionsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public StateLiveData<JSONArray> getVersions() {
        JSONObject param = new JSONObject();
        // The request body always holds just this one field, set to zero, because no caller value
        // reaches the method.
        param.put("timestamp", 0);
        return AsyncLiveData.ofk(HttpCallback.to(httpApi.getVersions(param)));
    }
}
