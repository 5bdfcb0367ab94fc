/*
 * Declares the Retrofit service for the group module's HTTP calls, taking each path from
 * PathConst. Every method returns a java9 CompletableFuture wrapping the app's Response envelope,
 * so Retrofit can only build it through a call adapter factory registered for that type. All calls
 * but one are POSTs whose payload the caller builds as a raw okhttp RequestBody. queryShareFiles
 * is the only GET, and it sends groupId and timestamp as query parameters.
 */
package com.zennotec.emp.group.net;

import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.emp.im.base.data.CreateGroupResult;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.ShareFileEntity;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GroupApis {

    @POST(PathConst.GROUP_DETAIL)
    CompletableFuture<Response<GroupDetail>> getGroupDetail(@Body RequestBody body);

    /**
     * Posts to the .token-suffixed groups path and yields the group details as one list.
     */
    @POST(PathConst.GROUP_ALL)
    CompletableFuture<Response<List<GroupDetail>>> syncAllGroupDetail(@Body RequestBody body);

    @POST(PathConst.GROUP_KICK)
    CompletableFuture<Response<Void>> groupKick(@Body RequestBody body);

    @POST(PathConst.GROUP_EDIT)
    CompletableFuture<Response<Void>> groupEdit(@Body RequestBody body);

    /**
     * Posts to GROUP_CREATE, whose path ends in /join. The typed CreateGroupResult carries the
     * server's answer.
     */
    @POST(PathConst.GROUP_CREATE)
    CompletableFuture<Response<CreateGroupResult>> createOrJoinGroup(@Body RequestBody body);

    @POST(PathConst.GROUP_QUIT)
    CompletableFuture<Response<Void>> quitGroup(@Body RequestBody body);

    @POST(PathConst.GROUP_DELETE_SHARE_FILE)
    CompletableFuture<Response<Void>> deleteShareFile(@Body RequestBody requestBody);

    @POST(PathConst.GROUP_UPDATE_SHARE_FILE)
    CompletableFuture<Response<Void>> updateShareFile(@Body RequestBody requestBody);

    @POST(PathConst.GROUP_DISMISS)
    CompletableFuture<Response<Void>> dismissGroup(@Body RequestBody body);

    @POST(PathConst.GROUP_TRANSFER_OWNER)
    CompletableFuture<Response<Void>> transformOwner(@Body RequestBody body);

    @POST(PathConst.GROUP_ADD_MANAGER)
    CompletableFuture<Response<Void>> addGroupManager(@Body RequestBody body);

    @POST(PathConst.GROUP_DEL_MANAGER)
    CompletableFuture<Response<Void>> delGroupManager(@Body RequestBody body);

    @POST(PathConst.GROUP_SAVE_FAVORITE)
    CompletableFuture<Response<Void>> saveFavGroup(@Body RequestBody body);

    @POST(PathConst.GROUP_CANCEL_FAVORITE)
    CompletableFuture<Response<Void>> cancelFavGroup(@Body RequestBody body);

    /**
     * The element type is raw, so callers must cast whatever the response converter puts in the
     * list.
     */
    @POST(PathConst.GROUP_GET_FAVORITE)
    CompletableFuture<Response<List>> getFavGroup(@Body RequestBody body);

    /**
     * The timestamp travels as a long query value next to groupId.
     */
    @GET(PathConst.GROUP_QUERY_SHARE_FILES)
    CompletableFuture<Response<List<ShareFileEntity>>> queryShareFiles(@Query("groupId") String groupId,
                                                                       @Query("timestamp") long timestamp);

    /**
     * Move, add and create-directory calls for share files all return a plain String payload
     * inside the envelope.
     */
    @POST(PathConst.GROUP_MOVE_SHARE_FILE)
    CompletableFuture<Response<String>> moveShareFiles(@Body RequestBody body);

    @POST(PathConst.GROUP_ADD_SHARE_FILES)
    CompletableFuture<Response<String>> addShareFiles(@Body RequestBody body);

    /**
     * QR-code data comes back as a loose fastjson JSONObject rather than as a typed class.
     */
    @POST(PathConst.GROUP_GET_QRCODE)
    CompletableFuture<Response<JSONObject>> getGroupQRCode(@Body RequestBody requestBody);

    @POST(PathConst.GROUP_UPLOAD_ICON)
    CompletableFuture<Response<String>> uploadGroupIcon(@Body RequestBody body);

    @POST(PathConst.GROUP_SET_SPEECH)
    CompletableFuture<Response<Void>> setGroupSpeech(@Body RequestBody body);

    @POST(PathConst.GROUP_CREATE_SHARE_DIRS)
    CompletableFuture<Response<String>> createShareDirs(@Body RequestBody body);

}
