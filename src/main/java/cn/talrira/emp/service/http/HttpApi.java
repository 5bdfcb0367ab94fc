/*
 * Declares the app's server endpoints for Retrofit, where each method maps one HTTP verb and path
 * to a request built from its argument as a JSON, string, typed or multipart body. Most calls
 * finish as a CompletableFuture of the package's Response wrapper. Some finish as a StateLiveData,
 * and a few give the raw body, a FileBody or the plain JSON object. Relative paths are joined to
 * the Retrofit base URL, while @Url methods take their address at call time. These return types
 * and FileBody come only from call adapters and converters registered on the Retrofit instance
 * that creates this interface.
 */
package cn.talrira.emp.service.http;

import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * Posts the given body to whatever address is passed, relative or absolute. The result is the
     * decoded JSON object itself, not a Response wrapper, so this call splits out no code or
     * message.
     */
    @POST
    CompletableFuture<JSONObject> post(@Url String url, @Body JSONObject body);

    //     工作台徽标
    @POST("interface/talrira/i/work/reminder.token")
    CompletableFuture<Response<JSONArray>> getWorkBadgeAll();

    @GET("interface/talrira/i/themes")
    CompletableFuture<Response<JSONArray>> getThemes();

    @GET("interface/talrira/i/medals")
    CompletableFuture<Response<JSONArray>> getMedals();

    /**
     * The long is written as its decimal text, so a timestamp of 0 sends ?timestamp=0.
     */
    @GET("interface/talrira/i/bookmark")
    CompletableFuture<Response<JSONObject>> getBookmark(@Query("timestamp") long timestamp);

    @POST("interface/talrira/am/device/register")
    CompletableFuture<Response<JSONObject>> register(@Body JSONObject body);

    @POST("interface/talrira/am/sec/sendCode")
    CompletableFuture<Response<String>> loginSendCode(@Body JSONObject body);

    @POST("interface/talrira/am/sec/auth")
    CompletableFuture<Response<JSONObject>> login(@Body JSONObject body);

    @POST("interface/talrira/i/user/logout")
    CompletableFuture<Response<String>> logout(@Body JSONObject body);

    @POST("interface/talrira/am/user/verifyCode")
    CompletableFuture<Response<JSONArray>> verifyCode(@Body JSONObject body);


    /**
     * Decodes the reply data into a List of UserInfo, so the element fields must match what the
     * converter reads from the server reply.
     */
    @POST("interface/talrira/i/user/userInfos")
    CompletableFuture<Response<List<UserInfo>>> getUserInfos(@Body JSONObject json);

    /**
     * Shares its path with getUserInfo below. The two differ only in how the same reply is
     * decoded: here as loose JSON, there as a UserInfo.
     */
    @POST("interface/talrira/i/user/userInfo")
    CompletableFuture<Response<JSONObject>> userInfoLogin(@Body JSONObject body);

    @POST("interface/talrira/i/user/userInfo")
    CompletableFuture<Response<UserInfo>> getUserInfo(@Body JSONObject body);

    @POST("interface/talrira/i/user/userBaseInfo")
    CompletableFuture<Response<UserInfo>> getUserBaseInfo(@Body JSONObject body);


    @POST("interface/talrira/i/user/online")
    CompletableFuture<Response<JSONArray>> getUserOnlineType(@Body JSONObject jsonObject);

    @POST("interface/talrira/i/clientApp/version.token")
    CompletableFuture<Response<JSONArray>> getVersions(@Body JSONObject body);


    /**
     * Several query methods from here on return StateLiveData instead of a future. Which form a
     * caller gets depends only on the declared return type, so moving an endpoint between the two
     * changes how its result is observed.
     */
    @POST("interface/talrira/i/user/query/deptsAndUsers")
    StateLiveData<Response<JSONObject>> requestDeptsAndUsers(@Body JSONObject json);

    @POST("interface/talrira/i/user/query/corps")
    StateLiveData<Response<JSONObject>> requestQueryCorps(@Body JSONObject json);

    @POST("interface/talrira/i/user/query/areas")
    StateLiveData<Response<JSONObject>> requestQueryAreas(@Body JSONObject json);

    /**
     * A JSONObject is a Map, so each entry becomes one query parameter with its value turned to
     * text, by default with toString. Retrofit rejects a null key or value with
     * IllegalArgumentException.
     */
    @GET("interface/talrira/i/tradetree/search")
    StateLiveData<Response<JSONObject>> requestIndustryBodiesTreeSearch(@QueryMap JSONObject json);

    @POST("interface/talrira/i/addbook/favorite")
    CompletableFuture<Response<Void>> createFavoriteUser(@Body JSONObject json);

    @POST("interface/talrira/i/addbook/unfavorite")
    CompletableFuture<Response<Void>> deleteFavoriteUser(@Body JSONObject json);

    /**
     * POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("interface/talrira/i/addbook/favorite/query.token")
    CompletableFuture<Response<JSONArray>> queryFavoriteUser();


    @GET("interface/talrira/i/addbookShare/getCorps")
    StateLiveData<Response<JSONArray>> getContactShareCorps(@QueryMap JSONObject json);

    @GET("interface/talrira/i/addbookShare/getOrganList")
    StateLiveData<Response<JSONObject>> getContactShareOrganList(@QueryMap JSONObject json);

    @GET("interface/talrira/i/addbookShare/searchShareDatas")
    StateLiveData<Response<JSONObject>> getContactShareUsers(@QueryMap JSONObject json);

    /**
     * Same path as getContactShareUsers but delivered as a future. The query map rules above apply
     * here too.
     */
    @GET("interface/talrira/i/addbookShare/searchShareDatas")
    CompletableFuture<Response<JSONObject>> getContactShareDeptAndUsers(@QueryMap JSONObject json);

    /**
     * Same search path as requestIndustryBodiesTreeSearch, returned as a future instead of a
     * StateLiveData.
     */
    @GET("interface/talrira/i/tradetree/search")
    CompletableFuture<Response<JSONObject>> getContactTradeDeptAndUsers(@QueryMap JSONObject json);

    @GET("interface/talrira/i/tradetree/query.token")
    StateLiveData<Response<JSONArray>> requestIndustryBodiesTree(@QueryMap JSONObject json);

    @GET("interface/talrira/i/tradetree/queryTreeNode")
    StateLiveData<Response<JSONObject>> requestIndustryBodiesTreeNodeById(@QueryMap JSONObject json);

    @GET("interface/talrira/i/tradetree/queryCompanySub")
    StateLiveData<Response<JSONObject>> requestQueryCompanySub(@QueryMap JSONObject json);

    @POST("interface/talrira/i/user/contact/query.token")
    CompletableFuture<Response<JSONArray>> queryContactFriend(@Body JSONObject json);

    @POST("interface/talrira/i/user/contact/queryInvite.token")
    CompletableFuture<Response<JSONArray>> queryContactInviteList(@Body JSONObject json);


    // contact

    @POST("interface/talrira/i/user/contact/search")
    CompletableFuture<Response<JSONArray>> contactSearchFriend(@Body JSONObject json);

    @POST("interface/talrira/i/user/contact/sendInvite")
    CompletableFuture<Response<String>> contactSendInvite(@Body JSONObject json);

    /**
     * The Void type argument declares that no data value is read from the reply.
     */
    @POST("interface/talrira/i/user/contact/doInvite")
    CompletableFuture<Response<Void>> contactDoInvite(@Body JSONObject json);

    @POST("interface/talrira/i/user/contact/delete")
    CompletableFuture<Response<Integer>> contactDeleteFriend(@Body JSONObject json);

    @POST("interface/talrira/i/user/sync")
    CompletableFuture<Response<JSONObject>> contactsUserSync(@Body JSONObject json);

    @POST("interface/talrira/i/user/sync/json")
    CompletableFuture<Response<JSONObject>> contactsUserSyncJson(@Body JSONObject json);

    @POST("interface/talrira/i/custgroup/join")
    CompletableFuture<Response<Void>> createCustomGroup(@Body JSONObject json);

    /**
     * Unlike the GET StateLiveData calls above, this one sends its JSONObject through the body
     * converter as a POST body, so the query map null rule does not apply.
     */
    @POST("interface/talrira/i/custgroup/detail")
    StateLiveData<Response<JSONObject>> queryCustomGroupsDetail(@Body JSONObject json);


    // 群信息
    @POST("interface/talrira/i/custgroup/query.token")
    CompletableFuture<Response<JSONArray>> queryCustomGroups(@Body JSONObject json);

    @POST("interface/talrira/i/custgroup/remove")
    CompletableFuture<Response<Void>> removeCustomGroupMember(@Body JSONObject json);

    @POST("interface/talrira/i/custgroup/delete")
    CompletableFuture<Response<Void>> deleteCustomGroup(@Body JSONObject json);


    @POST("interface/talrira/i/user/getOauthCode")
    CompletableFuture<Response<JSONObject>> getOauthCode();

    // profile 编辑信息
    @POST("interface/talrira/i/user/getQrInfo")
    CompletableFuture<Response<JSONObject>> getMyQRCode();

    @POST("interface/talrira/i/profile/getProfileInfo")
    CompletableFuture<Response<JSONObject>> getProfileInfo(@Body JSONObject json);


    @POST("interface/talrira/i/user/updateInfo")
    CompletableFuture<Response<Void>> updateUserInfo(@Body JSONObject json);

    /**
     * The multipart body is sent exactly as the caller built it, boundary and part headers
     * included. It bypasses the JSON converter despite the parameter name.
     */
    @POST("interface/talrira/i/user/uploadIcon")
    CompletableFuture<Response<JSONObject>> uploadIcon(@Body MultipartBody json);

    /**
     * Posts to an am path with a .do suffix, separate from the version.token list that getVersions
     * reads.
     */
    @POST("interface/talrira/am/app/publish/check.do")
    CompletableFuture<Response<JSONObject>> checkUpdate(@Body JSONObject json);

    @POST("interface/talrira/i/feedback/save")
    CompletableFuture<Response<Void>> saveFeedback(@Body JSONObject json);

    @POST("interface/talrira/am/user/sendCode")
    CompletableFuture<Response<String>> sendCode(@Body JSONObject json);

    /**
     * Differs from sendCode only in the path segment, i rather than am. Both return the reply data
     * as a String.
     */
    @POST("interface/talrira/i/user/sendCode")
    CompletableFuture<Response<String>> userSendCode(@Body JSONObject json);

    /**
     * Same path as userSendCode. Here a typed parameter object is serialized by the registered
     * body converter instead of a JSONObject, and the reply data is declared Void.
     */
    @POST("interface/talrira/i/user/sendCode")
    CompletableFuture<Response<Void>> userSendCodeAsync(@Body UserSendCodeParam param);

    @POST("interface/talrira/am/user/resetPassword")
    CompletableFuture<Response<Void>> resetPassword(@Body JSONObject json);

    @POST("interface/talrira/i/device/query.token")
    CompletableFuture<Response<JSONArray>> queryBindDevice(@Body JSONObject json);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * of the base URL, unlike the relative paths around it.
     */
    @POST("/interface/talrira/i/im/resource/analyze")
    CompletableFuture<Response<String>> analyzeFileUrl(@Body JSONObject json);

    @POST("interface/talrira/i/homepage/list.token")
    CompletableFuture<Response<JSONArray>> queryHomepageList(@Body JSONObject json);

    @POST("interface/talrira/i/homepage/listData")
    CompletableFuture<Response<JSONObject>> getNoticeData(@Body JSONObject json);

    @POST("interface/talrira/i/work/getBadgeByEntryId")
    CompletableFuture<Response<JSONObject>> getBadgeByEntryId(@Body JSONObject json);

    @POST("interface/talrira/i/homepage/scheduleData")
    CompletableFuture<Response<JSONObject>> getScheduleData(@Body JSONObject json);

    @POST("interface/talrira/i/homepage/chartData")
    CompletableFuture<Response<JSONObject>> getChartData(@Body JSONObject json);

    @POST("interface/talrira/i/privacy/getPrivacy")
    CompletableFuture<Response<JSONObject>> getPrivacy(@Body JSONObject json);

    /**
     * The Authorization value is set per call, and passing null makes Retrofit leave the header
     * out instead of failing.
     */
    @POST("interface/talrira/i/homepage/detail")
    CompletableFuture<Response<JSONObject>> queryHomepageDetail(@Header("Authorization") String authorization, @Body JSONObject json);

    /**
     * 获取启动页图片列表
     */
    @POST("interface/talrira/am/startup/imgList.token")
    CompletableFuture<Response<JSONArray>> getStartupImageList(@Body JSONObject json);


    @POST("interface/talrira/i/im/sensitiveword/query.token")
    CompletableFuture<Response<JSONArray>> getSensitiveWord(@Body JSONObject body);

    @POST("interface/talrira/i/badge/getBadge")
    CompletableFuture<Response<JSONObject>> getBadge(@Body JSONObject body);

    @POST("interface/talrira/i/badge/update")
    CompletableFuture<Response<JSONObject>> updateBadge(@Body JSONObject body);

    @POST("interface/talrira/i/appChatExtend/getMyChatExtendList")
    CompletableFuture<Response<JSONObject>> getMyChatExtendList(@Body JSONObject body);

    /**
     * Named query.token like the list calls, yet decoded as a JSON object rather than an array.
     */
    @POST("interface/talrira/i/appChatExtend/query.token")
    CompletableFuture<Response<JSONObject>> getChatExtendList(@Body JSONObject body);

    @POST("interface/talrira/i/appChatExtend/updateMyChatExtendList")
    CompletableFuture<Response<JSONObject>> updateMyChatExtendList(@Body JSONObject body);

    @POST("interface/talrira/i/shortcut/query.token")
    CompletableFuture<Response<JSONArray>> queryShortcut(@Body JSONObject body);

    @POST("interface/talrira/i/shortcut/create")
    CompletableFuture<Response<JSONObject>> createShortcut(@Body JSONObject body);

    @POST("interface/talrira/i/shortcut/delete")
    CompletableFuture<Response<JSONObject>> deleteShortcut(@Body JSONObject body);


    @Streaming
    @GET
    CompletableFuture<ResponseBody> downloadFile(@Url String url);

    /**
     * Fully qualified because Response in this package names the app's own wrapper. This form
     * exposes the HTTP status and headers, and for non-2xx codes Retrofit gives a null body plus
     * an errorBody.
     */
    @Streaming
    @GET
    CompletableFuture<retrofit2.Response<ResponseBody>> downloadFileResponse(@Url String url);

    /**
     * The reply becomes a FileBody, whose filename is read from Content-Disposition. Consuming the
     * body is left to the caller.
     */
    @POST("interface/talrira/i/media/download")
    CompletableFuture<FileBody> downloadMedia(@Body JSONObject json);

    //    文件上传
    @POST("interface/talrira/i/file/uploadFile")
    CompletableFuture<Response<JSONArray>> uploadFile(@Body MultipartBody json);

    @POST("interface/talrira/i/media/upload")
    CompletableFuture<Response<JSONObject>> uploadMedia(@Body MultipartBody json);

    /**
     * Differs from uploadFile only by path, file/upload instead of file/uploadFile. Both decode a
     * JSON array.
     */
    @POST("interface/talrira/i/file/upload")
    CompletableFuture<Response<JSONArray>> upload(@Body MultipartBody json);


    @POST("interface/talrira/am/startup/getConfig")
    CompletableFuture<Response<JSONObject>> getConfig(@Body JSONObject body);

    //群语音

    @POST("interface/talrira/i/v1/meeting/action/reject")
    CompletableFuture<Response<String>> rejectMeetingInvite(@Body JSONObject body);

    /**
     * Like the other meeting actions, this decodes the reply data as a plain String.
     */
    @POST("interface/talrira/i/v1/meeting/action/invite")
    CompletableFuture<Response<String>> inviteMeetingCall(@Body JSONObject body);

    @POST("interface/talrira/i/v1/meeting/action/quit")
    CompletableFuture<Response<String>> quitMeetingRoom(@Body JSONObject body);

    @POST("interface/talrira/i/v1/meeting/action/create")
    CompletableFuture<Response<String>> createMeetingRoom(@Body JSONObject body);

    @POST("interface/talrira/i/v1/meeting/action/join")
    CompletableFuture<Response<String>> joinMeetingRoom(@Body JSONObject body);

    @POST("interface/talrira/i/v1/meeting/action/cancel")
    CompletableFuture<Response<String>> cancelMeetingCall(@Body JSONObject body);

    //隐私设置
    @POST("interface/talrira/i/privacy/setPrivacy")
    CompletableFuture<Response<Void>> setPrivacy(@Body JSONObject body);

    //公众号
    @POST("interface/talrira/i/publicSign/query.token")
    StateLiveData<Response<JSONArray>> queryPublicSign(@Body JSONObject body);

    //订阅公众号
    @POST("interface/talrira/i/publicSign/querySubscribe")
    StateLiveData<Response<JSONArray>> querySubscribe(@Body JSONObject body);

    /**
     * Unlike the other endpoints this path does not start with interface/talrira, yet it
     * resolves against the same base URL.
     */
    @POST("emp-cloud/i/enterprise/queryByAlia")
    StateLiveData<Response<JSONArray>> queryEnterpriseByAlias(@Body JSONObject body);

    @POST("interface/talrira/i/user/note/query.token")
    CompletableFuture<Response<JSONArray>> queryUserNodes(@Body JSONObject body);

    /**
     * Returns a JSON array like the query.token calls, and any paging fields go in the posted
     * body.
     */
    @POST("interface/talrira/i/user/loginLog/query.page")
    CompletableFuture<Response<JSONArray>> queryLoginLog(@Body JSONObject body);

    @POST("interface/talrira/i/user/setLoginLocation")
    CompletableFuture<Response<JSONObject>> setLoginLocation(@Body JSONObject body);

    @POST("interface/talrira/i/user/setPassword")
    CompletableFuture<Response<Void>> setPassword(@Body JSONObject body);

    @POST("interface/talrira/i/user/setGesturePassword")
    CompletableFuture<Response<Void>> setGesturePassword(@Body JSONObject body);


    /**
     * No body parameter, and the token comes back as the reply's String data.
     */
    @POST("interface/talrira/i/im/user/getToken")
    CompletableFuture<Response<String>> queryImToken();


    @POST("interface/talrira/i/user/note/setNoteName")
    CompletableFuture<Response<Void>> setNoteName(@Body JSONObject body);

    @POST("interface/talrira/i/favorite/query.token")
    CompletableFuture<Response<JSONArray>> queryFavorites(@Body JSONObject body);

    @POST("interface/talrira/i/favorite/create")
    CompletableFuture<Response<Void>> createFavorite(@Body JSONObject body);

    @POST("interface/talrira/i/favorite/delete")
    CompletableFuture<Response<Void>> deleteFavorite(@Body JSONObject body);


    // 设备管理
    @POST("interface/talrira/i/device/bind")
    CompletableFuture<Response<Void>> deviceBindAsync(@Body DeviceBindParam param);

    /**
     * Leading slash again: this path resolves from the host root, not under the base URL's path,
     * while the other device calls stay relative.
     */
    @POST("/interface/talrira/i/device/detail")
    CompletableFuture<Response<JSONObject>> queryDeviceDetail(@Body JSONObject json);

    @POST("interface/talrira/i/device/enable")
    CompletableFuture<Response<Void>> enableDevice(@Body JSONObject json);

    @POST("interface/talrira/i/device/lose")
    CompletableFuture<Response<Void>> loseDevice(@Body JSONObject json);

    @POST("interface/talrira/i/device/rename")
    CompletableFuture<Response<Void>> renameDevice(@Body JSONObject json);

    @POST("interface/talrira/i/device/unbind")
    CompletableFuture<Response<Void>> unbindDevice(@Body JSONObject json);

    /**
     * This query.token decodes to a JSON object, while the category list below decodes to an
     * array.
     */
    @POST("interface/talrira/i/appstore/query.token")
    CompletableFuture<Response<JSONObject>> queryAppstore(@Body JSONObject json);

    //应用商店分类
    @POST("interface/talrira/i/appstore/category.token")
    CompletableFuture<Response<JSONArray>> queryAppCategory(@Body JSONObject json);


    /**
     * Takes no argument, so the whole listing comes back from an empty POST.
     */
    @POST("interface/talrira/i/yunpan/query.token")
    CompletableFuture<Response<JSONObject>> getCloudDiskAllFile();


    @POST("interface/talrira/i/yunpan/folder/create")
    CompletableFuture<Response<JSONObject>> createCloudDiskFolder(@Body JSONObject json);

    @POST("interface/talrira/i/yunpan/folder/update")
    CompletableFuture<Response<JSONObject>> modifyCloudDiskFolder(@Body JSONObject json);

    /**
     * The body is a String, not a JSONObject, so the caller supplies already serialized text. How
     * that text is written out depends on the registered converter.
     */
    @POST("interface/talrira/i/yunpan/folder/delete")
    CompletableFuture<Response<Void>> deleteCloudDiskFolder(@Body String json);

    @POST("interface/talrira/i/yunpan/file/check")
    CompletableFuture<Response<JSONObject>> checkCloudDiskFile(@Body JSONObject json);

    /**
     * Same path as uploadCloudDiskFile, so this JSON form and the multipart form below reach one
     * endpoint, chosen by the argument type.
     */
    @POST("interface/talrira/i/yunpan/file/upload")
    CompletableFuture<Response<JSONObject>> modifyCloudDiskFile(@Body JSONObject json);

    @POST("interface/talrira/i/yunpan/file/upload")
    CompletableFuture<Response<JSONObject>> uploadCloudDiskFile(@Body MultipartBody json);


    /**
     * Like deleteCloudDiskFolder, this takes pre-serialized String text.
     */
    @POST("interface/talrira/i/yunpan/file/delete")
    CompletableFuture<Response<Void>> deleteCloudDiskFile(@Body String json);

    /**
     * Card templates are queried and fetched as JSON objects, while buildCard returns its result
     * as a String.
     */
    @POST("interface/talrira/i/card/template/query")
    CompletableFuture<Response<JSONObject>> getCardTemplates(@Body JSONObject json);

    @POST("interface/talrira/i/card/template")
    CompletableFuture<Response<JSONObject>> getCardTemplate(@Body JSONObject json);

    @POST("interface/talrira/i/card/fetch")
    CompletableFuture<Response<JSONObject>> getCardTemplateParams(@Body JSONObject json);

    @POST("interface/talrira/i/card/buildCard")
    CompletableFuture<Response<String>> buildCard(@Body JSONObject json);

    @POST("interface/talrira/i/docviewer/preview")
    CompletableFuture<Response<JSONObject>> getPreviewUrl(@Body JSONObject json);

    @POST("interface/talrira/i/card/callback")
    CompletableFuture<Response<JSONObject>> cardCallback(@Body JSONObject json);
}
