/*
 * Reads and writes one enterprise JSONObject through the base DAO's JSON helpers, always under the
 * single key KEY_ENTERPRISE, so save and load address the same entry.
 */
package cn.talrira.emp.login.dao;

import cn.talrira.emp.mvvm.base.BaseMMKVDao;

import com.alibaba.fastjson.JSONObject;

public class EnterpriseDao extends BaseMMKVDao {
    private static final String KEY_ENTERPRISE = "KEY_ENTERPRISE";

    public JSONObject loadEnterprise() {
        return loadJSONObject(KEY_ENTERPRISE) ;
    }

    public void saveEnterprise(JSONObject enterprise) {
        saveJSONObject(KEY_ENTERPRISE, enterprise);
    }


}
