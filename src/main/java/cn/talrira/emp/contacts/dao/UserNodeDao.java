package cn.talrira.emp.contacts.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java9.util.concurrent.CompletableFuture;

public class UserNodeDao extends BaseDao {
    /**
     * The notes (noteName, noteMemo) by the id of the user they are about, shared by every
     * UserNodeDao instance.
     */
    private static final Map<String, JSONObject> allUserNodeMap = new ConcurrentHashMap<>();

    /**
     * The cache holds the server's notes by the time the returned future completes.
     */
    public CompletableFuture<JSONArray> queryUserNodes() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("timestamp", 0);
        return HttpCallback.of(httpApi.queryUserNodes(jsonObject)).onComplete().thenApply(data -> {
            allUserNodeMap.clear();
            for (int i = 0; data != null && i < data.size(); i++) {
                JSONObject userNode = data.getJSONObject(i);
                allUserNodeMap.put(userNode.getString("userId"), userNode);
            }
            return data;
        });
    }

    public JSONObject getUserNode(String userId) {
        return userId == null ? null : allUserNodeMap.get(userId);
    }
}
