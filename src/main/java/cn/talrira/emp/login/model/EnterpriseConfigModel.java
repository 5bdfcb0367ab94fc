/*
 * Looks up enterprises by alias and stores the chosen one. The lookup sends a JSON body with a
 * single alias key through httpApi and returns that call's StateLiveData of a JSON array. Saving
 * is passed to enterpriseDao, which is set by field injection after construction.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.EnterpriseDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.StateLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * 企业配置：按别名查询企业，保存选中的企业
 */
public class EnterpriseConfigModel extends BaseModel {
    @Inject
    EnterpriseDao enterpriseDao;

    @Inject
    public EnterpriseConfigModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public StateLiveData<Response<JSONArray>> queryEnterpriseByAlias(String alias) {
        JSONObject body = new JSONObject();
        body.put("alias", alias);
        return httpApi.queryEnterpriseByAlias(body);
    }

    public void saveEnterpriseData(JSONObject enterprise) {
        enterpriseDao.saveEnterprise(enterprise);
    }
}
