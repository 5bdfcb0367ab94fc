/*
 * Model that asks the server for public signs and returns the StateLiveData that
 * httpApi.queryPublicSign gives back, with no further handling.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.StateLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class PublicSignModel extends BaseModel {

    @Inject
    public PublicSignModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public StateLiveData<Response<JSONArray>> queryPublicSign() {
        JSONObject param = new JSONObject();
        // The timestamp is fixed at 0, so each call sends the same body, {"timestamp":0}.
        param.put("timestamp", 0);
        return httpApi.queryPublicSign(param);
    }

}
