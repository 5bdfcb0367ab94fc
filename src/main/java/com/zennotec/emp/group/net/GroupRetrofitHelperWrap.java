/*
 * Turns group operations into calls on the GroupApis Retrofit service. Nearly every method builds
 * a JSON body from its arguments with fastjson, wraps the service call in HttpCallback.of and
 * returns it without starting it; the caller attaches handlers and runs the request. The icon
 * upload sends a multipart form instead, share-file queries pass their arguments to the service as
 * they are, and setGroupManager picks one of two endpoints from its type argument.
 */
package com.zennotec.emp.group.net;

import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.emp.im.base.data.CreateGroupResult;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.ShareFileEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the request bodies of GroupApis from the callers' arguments; the caller attaches onComplete.
 */
public class GroupRetrofitHelperWrap {
    /**
     * Built when the helper is constructed, so RetrofitManager must already be configured; each
     * instance holds its own service proxy.
     */
    private final GroupApis apiService = RetrofitManager.getInstance().retrofit().create(GroupApis.class);

    /**
     * String.valueOf sends the object's toString, which for both fastjson and org.json objects is
     * their JSON text; a null object would send the text null.
     */
    private static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf(body));
    }

    /**
     * The body of every call that needs only the group, e.g. {"groupId":"g1"}.
     */
    private static RequestBody group(String groupId) {
        return json(new JSONObject().fluentPut("groupId", groupId));
    }

    public HttpCallback<GroupDetail> getGroupDetail(String groupId) {
        return HttpCallback.of(apiService.getGroupDetail(group(groupId)));
    }

    /**
     * The time goes into the body as a JSON number, e.g. {"time":1700}.
     */
    public HttpCallback<List<GroupDetail>> syncAllGroupDetail(long time) {
        return HttpCallback.of(apiService.syncAllGroupDetail(json(new JSONObject().fluentPut("time", time))));
    }

    public HttpCallback<Void> groupKick(String groupId, List<String> ids) {
        return HttpCallback.of(apiService.groupKick(json(new JSONObject().fluentPut("groupId", groupId).fluentPut("ids", ids))));
    }

    /**
     * Whatever keys the caller puts in param become the top-level fields of the JSON body.
     */
    public HttpCallback<Void> groupEdit(Map<String, Object> param) {
        return HttpCallback.of(apiService.groupEdit(json(new JSONObject(param))));
    }

    /**
     * Without a groupId the server creates a group of the users; with one it adds them to it.
     */
    public HttpCallback<CreateGroupResult> createOrJoinGroup(List<String> userIds, String name, String groupId) {
        // fastjson leaves null values out of its JSON text by default, so a null groupId or name
        // is not sent at all.
        return HttpCallback.of(apiService.createOrJoinGroup(json(new JSONObject().fluentPut("userIds", userIds)
                .fluentPut("name", name).fluentPut("groupId", groupId))));
    }

    /**
     * heir names the member meant to take over the group; transformOwner sends the same two fields
     * to another endpoint.
     */
    public HttpCallback<Void> quitGroup(String groupId, String heir) {
        return HttpCallback.of(apiService.quitGroup(json(new JSONObject().fluentPut("groupId", groupId).fluentPut("heir", heir))));
    }

    public HttpCallback<Void> transformOwner(String groupId, String heir) {
        return HttpCallback.of(apiService.transformOwner(json(new JSONObject().fluentPut("groupId", groupId).fluentPut("heir", heir))));
    }

    public HttpCallback<Void> dismissGroup(String groupId) {
        return HttpCallback.of(apiService.dismissGroup(group(groupId)));
    }

    public HttpCallback<Void> saveFavGroup(String groupId) {
        return HttpCallback.of(apiService.saveFavGroup(group(groupId)));
    }

    public HttpCallback<Void> cancelFavGroup(String groupId) {
        return HttpCallback.of(apiService.cancelFavGroup(group(groupId)));
    }

    /**
     * Sends an empty object {} as the body; the result list is not typed here.
     */
    public HttpCallback<List> getFavGroup() {
        return HttpCallback.of(apiService.getFavGroup(json(new JSONObject())));
    }

    /**
     * The id goes under the key mucId, not groupId as in the other group calls.
     */
    public HttpCallback<JSONObject> getGroupQRCode(String mucId) {
        return HttpCallback.of(apiService.getGroupQRCode(json(new JSONObject().fluentPut("mucId", mucId))));
    }

    public HttpCallback<String> uploadGroupIcon(String groupId, File iconFile) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("groupId", groupId)
                .addFormDataPart("file", iconFile.getName(), RequestBody.create(MediaType.parse("image/*"), iconFile))
                .build();
        return HttpCallback.of(apiService.uploadGroupIcon(body));
    }

    public HttpCallback<List<ShareFileEntity>> queryShareFiles(String groupId, long timestamp) {
        // No JSON body here: the group id and timestamp go to the service method as plain
        // arguments.
        return HttpCallback.of(apiService.queryShareFiles(groupId, timestamp));
    }

    public HttpCallback<Void> updateShareFile(String id, String name) {
        return HttpCallback.of(apiService.updateShareFile(json(new JSONObject().fluentPut("id", id).fluentPut("name", name))));
    }

    public HttpCallback<Void> deleteShareFile(String groupId, String[] fileIds) {
        // The array is written as a JSON array, e.g. {"groupId":"g1","fileIds":["a","b"]}.
        return HttpCallback.of(apiService.deleteShareFile(json(new JSONObject().fluentPut("groupId", groupId).fluentPut("fileIds", fileIds))));
    }

    /**
     * type "add" or "del"; imids is the JSON text of the ids, or "" for none.
     */
    public HttpCallback<Void> setGroupManager(String groupId, String type, String imids) {
        // The type is sent in the body as well as used below to pick the endpoint.
        RequestBody body = json(new JSONObject().fluentPut("groupId", groupId).fluentPut("type", type).fluentPut("imids", imids));
        // Only the exact text "del" reaches delGroupManager; "add", any other text or null goes to
        // addGroupManager.
        return HttpCallback.of("del".equals(type) ? apiService.delGroupManager(body) : apiService.addGroupManager(body));
    }

    public HttpCallback<Void> setGroupSpeech(String groupId, String type, String imids) {
        // Unlike setGroupManager, every type goes to the same endpoint, which reads the type from
        // the body.
        return HttpCallback.of(apiService.setGroupSpeech(json(new JSONObject().fluentPut("groupId", groupId)
                .fluentPut("type", type).fluentPut("imids", imids))));
    }

    public HttpCallback<String> addGroupShareFile(org.json.JSONObject body) {
        // The org.json object is sent as its own JSON text, without any fields added.
        return HttpCallback.of(apiService.addShareFiles(json(body)));
    }
}
