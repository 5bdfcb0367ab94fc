/*
 * Declares an asynchronous login from a username and password that completes with a fastjson
 * JSONObject.
 */
package cn.talrira.emp.service.common;

import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

public interface MockService {
    CompletableFuture<JSONObject> mockLogin(String username, String password);
}
