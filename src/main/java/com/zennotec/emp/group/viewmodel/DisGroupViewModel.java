/*
 * Bridges group screens to the server and the local group store. Read methods either observe the
 * local store with an activity as lifecycle owner, converting each emitted list of RoomGroupDetail
 * into GroupDetail, or pass server results straight to the caller. Write methods call the
 * inherited retrofit helper and mirror the change into GroupDaoHelper only in the success
 * callback, either by patching one field or by refetching the whole detail through
 * updateGroupDetail. Most failures are forwarded with the server code and message, and no onError
 * branch touches the local store.
 */
package com.zennotec.emp.group.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IConsumerWithParams;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zennotec.emp.group.db.GroupDaoHelper;
import com.zennotec.emp.group.db.GroupDaoHelperKt;
import com.zennotec.emp.group.db.model.RoomGroupDetail;
import com.zennotec.emp.group.net.GroupRetrofitHelperWrap;
import com.zennotec.emp.im.base.data.CreateGroupResult;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.ShareFileEntity;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DisGroupViewModel extends DisGroupViewModel2 {

    //查询所有群聊
    public void getAllGroups(AppCompatActivity appCompatActivity, IConsumerWithHttpError<List<GroupDetail>> consumer) {
        // The lambda runs again each time the observed data changes while the activity is active,
        // so the consumer can receive onSuccess many times, once per emission.
        GroupDaoHelper.INSTANCE.getAllGroups().observe(appCompatActivity, (Observer<List<RoomGroupDetail>>) roomGroupDetails -> {
            Log.d("FavLit", "getFavGroup:onChanged:size:  " + roomGroupDetails.size());
            List<GroupDetail> groupDetails = new ArrayList<>();
            for (RoomGroupDetail item : roomGroupDetails) {
                // 没有最后消息时间时用群的时间戳代替
                if (item.lastMsgTime == 0L) {
                    item.lastMsgTime = Long.parseLong(item.timestamp);
                }
                // Conversion happens after the fallback, so the GroupDetail carries the
                // substituted time.
                groupDetails.add(GroupDaoHelperKt.toGroupDetails(item));
            }
            if (roomGroupDetails != null) {
                consumer.onSuccess(groupDetails);
            }
        });
    }

    /**
     * The local favourite flag is set only after the server confirms. On error nothing local
     * changes, so anything observing the store stays in step with the server.
     */
    public void faveMuc(String groupId, IConsumerWithHttpError consumer) {
        retrofit.saveFavGroup(groupId).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                GroupDaoHelper.INSTANCE.updateFav(groupId, true);
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    /**
     * Mirror of faveMuc: the local flag is cleared only once the server call succeeds.
     */
    public void cancelFavMuc(String groupId, IConsumerWithHttpError consumer) {
        retrofit.cancelFavGroup(groupId).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                GroupDaoHelper.INSTANCE.updateFav(groupId, false);
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    /**
     * Unlike getFavGroup, this reads from the server and hands back the raw, untyped list without
     * touching the local store.
     */
    public void getFavGroups(IConsumerWithHttpError<List> consumer) {
        retrofit.getFavGroup().onComplete(new IHttpCallback<List>() {
            @Override
            public void onSuccess(List response, long timestamp) {
                consumer.onSuccess(response);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void getFavGroup(AppCompatActivity appCompatActivity, IConsumerWithHttpError<List<GroupDetail>> consumer) {
        // Same conversion as getAllGroups but without the lastMsgTime fallback, so entries keep 0
        // when no message time is stored.
        GroupDaoHelper.INSTANCE.getFavGroup().observe(appCompatActivity, (Observer<List<RoomGroupDetail>>) roomGroupDetails -> {
            Log.d("FavLit", "getFavGroup:onChanged:size:  " + roomGroupDetails.size());
            List<GroupDetail> groupDetails = new ArrayList<>();
            for (RoomGroupDetail item : roomGroupDetails) {
                groupDetails.add(GroupDaoHelperKt.toGroupDetails(item));
            }
            if (roomGroupDetails != null) {
                consumer.onSuccess(groupDetails);
            }
        });
    }

    public void getGroupDetail(AppCompatActivity appCompatActivity, String groupId, IConsumerWithParams<GroupDetail, String> consumer) {
        // Adapts to the two-argument error consumer and adds groupId to the error callback, so a
        // caller running several lookups can tell which one failed.
        getGroupDetail(appCompatActivity, groupId, new IConsumerWithHttpError<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail response) {
                consumer.onSuccess(response);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg, groupId);
            }
        });
    }

    public void removeMembers(String groupId, List<String> ids, IConsumer<Boolean> consumer) {
        // The outcome is reduced to a boolean, and the server's error code and message are
        // dropped. On success the group detail is refetched with deleteMembers set to true.
        retrofit.groupKick(groupId, ids).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                // The refresh is only started here and runs asynchronously, so the local record
                // may not yet reflect the kick when onComplete(true) arrives.
                DisGroupViewModel.this.updateGroupDetail(groupId, true);
                consumer.onComplete(true);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onComplete(false);
            }
        });
    }

    public void updateGroupDetail(String groupId) {
        updateGroupDetail(groupId, false);
    }


    public void updateGroupDetail(String groupId, boolean deleteMembers) {
        // Uses a fresh GroupRetrofitHelperWrap instead of the inherited retrofit field. Failures
        // are only logged; callers are never told.
        new GroupRetrofitHelperWrap().getGroupDetail(groupId).onComplete(new IHttpCallback<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail data, long timestamp) {
                // The store read and write run on the IO pool because getGroupDetailSync is a
                // blocking lookup.
                ThreadUtils.getIoPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The favourite flag is taken from the stored record and copied onto the
                        // fetched detail, so a refresh keeps the locally held favourite state
                        // instead of whatever the server sent.
                        boolean favorite = GroupDaoHelper.INSTANCE.getGroupDetailSync(data.getId()).detail.favorite;
                        data.setFavorite(favorite);
                        // Only removeMembers passes true and goes through replace; every other
                        // call in this class arrives through the one-argument overload and uses
                        // insert.
                        if (deleteMembers) {
                            GroupDaoHelper.INSTANCE.replace(data);
                        } else {
                            GroupDaoHelper.INSTANCE.insert(data);
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                Logger.e("updateGroupDetail error " + msg);
            }
        });
    }

    public void setGroupName(String groupId, String name, IConsumerWithHttpError<Void> consumer) {
        // groupEdit is shared with publishGroupMemo and manageGroup; each sends groupId plus only
        // the keys it changes.
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("name", name);
        retrofit.groupEdit(param).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                // The name is patched straight into the store, with no refetch.
                GroupDaoHelper.INSTANCE.setName(groupId, name);
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void publishGroupMemo(String groupId, String memo, boolean isMentioned, IConsumerWithHttpError<Void> consumer) {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("memo", memo);
        param.put("memoMentioned", isMentioned);
        retrofit.groupEdit(param).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                // The memo is not patched locally. The whole detail is refetched instead, and the
                // consumer is called without waiting for that refresh.
                DisGroupViewModel.this.updateGroupDetail(groupId);
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the consumer gets the error and shows the toast.
                consumer.onError(code, msg);
            }
        });
    }

    public void manageGroup(String groupId, boolean manage, IConsumerWithHttpError<Void> consumer) {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("isManage", manage);
        // The callback is built as IHttpCallback<Boolean> and cast through the raw type to fit
        // groupEdit's Void callback. The response argument is never read; only the manage flag
        // passed in is stored.
        retrofit.groupEdit(param).onComplete((IHttpCallback<Void>) (IHttpCallback) new IHttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response, long timestamp) {
                GroupDaoHelper.INSTANCE.setManage(groupId, manage);
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void transformOwner(String groupId, String heir, IConsumerWithHttpError<Boolean> consumer) {
        retrofit.transformOwner(groupId, heir).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                // The consumer runs before the local owner change, so a caller reading the store
                // inside onSuccess still sees the old owner.
                consumer.onSuccess(null);
                GroupDaoHelper.INSTANCE.changeOwner(groupId, heir);
            }

            @Override
            public void onError(int code, String msg) {
                Logger.d("transformOwner " + msg);
                consumer.onError(code, msg);
            }
        });
    }

    public void quitGroup(String groupId, String heir, IConsumerWithHttpError consumer) {
        retrofit.quitGroup(groupId, heir).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                // The caller is notified first, and the local group plus its MUC conversation and
                // messages are removed afterwards. A false result from the IM service only shows a
                // toast and a thrown error is only printed; neither reaches the consumer, which
                // has already been told of success.
                consumer.onSuccess(null);
                GroupDaoHelper.INSTANCE.deleteGroup(groupId);
                ServiceUtils.getImLibService().deleteConversationAndMessage(groupId, ConversationType.MUC.getCode()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (!success) {
                            ToastUtil.shortShow("消息清除失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    /**
     * Deletes the local group record, but unlike quitGroup leaves the conversation and its
     * messages in the IM service.
     */
    public void dismissGroup(String groupId, IConsumerWithHttpError consumer) {
        retrofit.dismissGroup(groupId).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                consumer.onSuccess(null);
                GroupDaoHelper.INSTANCE.deleteGroup(groupId);
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void createOrJoinGroup(List<String> selectedUserList, String groupName, String groupId, IConsumerWithHttpError<String> consumer) {
        // The result reaches the consumer as a Gson JSON string, not as the CreateGroupResult
        // object.
        retrofit.createOrJoinGroup(selectedUserList, groupName, groupId).onComplete(new IHttpCallback<CreateGroupResult>() {
            @Override
            public void onSuccess(CreateGroupResult response, long timestamp) {
                consumer.onSuccess(new Gson().toJson(response));
                // TextUtils.isEmpty treats null and "" alike, so the refresh runs only when a
                // group id was given. With no id, nothing local is updated here.
                if (!TextUtils.isEmpty(groupId)) {
                    DisGroupViewModel.this.updateGroupDetail(groupId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void uploadGroupIcon(String groupId, File iconFile, IConsumerWithHttpError consumer) {
        // The server returns raw JSON text with the URL under "icon". optString yields "" when the
        // key is absent, so the consumer and store can both get an empty URL. Malformed text
        // produces onError with code -1 and the exception message, and the store is left
        // untouched.
        retrofit.uploadGroupIcon(groupId, iconFile).onComplete(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s, long timestamp) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String url = jsonObject.optString("icon");
                    // The consumer receives the URL before the store is updated.
                    consumer.onSuccess(url);
                    GroupDaoHelper.INSTANCE.setIcon(groupId, url);
                } catch (JSONException e) {
                    consumer.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void queryShareFiles(String groupId, long maxTime, IConsumerWithHttpError<Pair<List<ShareFileEntity>, Long>> consumer) {
        retrofit.queryShareFiles(groupId, maxTime).onComplete(new IHttpCallback<List<ShareFileEntity>>() {

            @Override
            public void onSuccess(List<ShareFileEntity> data, long maxTime) {
                consumer.onSuccess(new Pair<>(data, maxTime));
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    public void updateShareFile(String id, String name, IConsumerWithHttpError<Void> consumer) {
        // Renames and deletions of shared files are not mirrored in any local store; the consumer
        // just gets success or the server error.
        retrofit.updateShareFile(id, name).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, long l) {
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int i, String s) {
                consumer.onError(i, s);
            }
        });
    }

    public void deleteShareFile(String groupId, String[] fileId, IConsumerWithHttpError<Void> consumer) {
        retrofit.deleteShareFile(groupId, fileId).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, long l) {
                consumer.onSuccess(null);
            }

            @Override
            public void onError(int i, String s) {
                consumer.onError(i, s);
            }
        });
    }

    //    设置群管理员
    public void setGroupManager(String groupId, String type, List<String> imids, IConsumerWithHttpError consumer) {
        // An empty list is sent as ""; otherwise the list becomes fastjson array text, so ids a
        // and b are sent as ["a","b"].
        String imidsStr = "";
        if (imids.size() > 0) {
            imidsStr = JSON.toJSON(imids).toString();
        }
        retrofit.setGroupManager(groupId, type, imidsStr).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                consumer.onSuccess(null);

                // Local managers are updated only for "add" and "del"; any other type changes the
                // server alone. The consumer is notified before the store changes.
                if (type.equals("add")) {
                    GroupDaoHelper.INSTANCE.addGroupManager(groupId,imids);
                }
                else if (type.equals("del")) {
                    GroupDaoHelper.INSTANCE.delGroupManager(groupId,imids);
                }
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    //    设置群发言权限
    public void setGroupSpeech(String groupId, String type, List<String> imids, IConsumerWithHttpError consumer) {
        // Unlike setGroupManager, a null list is accepted here and sent as "".
        String imidsStr = "";
        if (imids != null && imids.size() > 0) {
            imidsStr = JSON.toJSON(imids).toString();
        }
        // The copy is needed because imidsStr is reassigned, and the anonymous callback can
        // capture only effectively final locals.
        final String finalImidsStr = imidsStr;
        retrofit.setGroupSpeech(groupId, type, finalImidsStr).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void response, long timestamp) {
                consumer.onSuccess(null);
                // Speech rights are stored as two lists. AllowMembers fills the first and clears
                // the second, RefuseMembers does the reverse, and any other type clears both, so
                // only those two types keep member ids locally.
                if (type.equals("AllowMembers")) {
                    GroupDaoHelper.INSTANCE.setGroupSpeech(groupId, type, finalImidsStr, "");
                }
                else if (type.equals("RefuseMembers")) {
                    GroupDaoHelper.INSTANCE.setGroupSpeech(groupId, type, "", finalImidsStr);
                }
                else {
                    GroupDaoHelper.INSTANCE.setGroupSpeech(groupId, type, "", "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

    //    获取群二维码
    public void getGroupQRCode(String mucId, IConsumerWithHttpError<String> consumer) {
        // A null or empty response is reported as code -1 with a message. Otherwise the value
        // under base64QRImg is passed on, which fastjson returns as null when the key is missing.
        retrofit.getGroupQRCode(mucId).onComplete(new IHttpCallback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject response, long timestamp) {
                if (response != null && !response.isEmpty()) {
                    String base64 = response.getString("base64QRImg");
                    consumer.onSuccess(base64);
                } else {
                    consumer.onError(-1, "没有群二维码");
                }
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code, msg);
            }
        });
    }

}
