/*
 * Implements the group service for the rest of the app. It opens group screens through intents,
 * passes DisGroupViewModel and Room query results from GroupDaoHelper to callbacks (mostly as JSON
 * strings), and keeps that store in step with the server and with incoming messages.
 * onReceiveMessage decodes group (MUC) control messages and, depending on their oper code,
 * refetches a group, edits its stored fields or deletes it. updateGroupDetail and
 * syncAllGroupDetails fetch over HTTP and write the results to the store. State shared across
 * calls is the mmkv sync timestamp and the consumer field used by the two group-selection flows.
 */
package com.zennotec.emp.group.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IConsumerWithParams;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.ImLibService;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.emp.group.activity.AllMembersSearchAty;
import com.zennotec.emp.group.activity.DisGroupDetailsAty;
import com.zennotec.emp.group.activity.DisGroupNameEditAty;
import com.zennotec.emp.group.activity.GroupMembersAty;
import com.zennotec.emp.group.activity.MyDisGroupAty;
import com.zennotec.emp.group.activity.SessionDetailsAty;
import com.zennotec.emp.group.db.GroupDaoHelper;
import com.zennotec.emp.group.db.GroupDaoHelperKt;
import com.zennotec.emp.group.db.SearchGroupResult;
import com.zennotec.emp.group.db.model.DetailWithMembers;
import com.zennotec.emp.group.db.model.RoomGroupDetail;
import com.zennotec.emp.group.net.GroupRetrofitHelperWrap;
import com.zennotec.emp.group.util.GroupUtilKt;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgMucData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupServiceImpl extends GroupServiceImpl2 {
    /**
     * mmkv key under which syncAllGroupDetails stores the server timestamp of its last successful
     * sync.
     */
    private static final String KEY_GROUP_ALL_GROUPS = "KEY_GROUP_ALL_GROUPS";

    /**
     * Event-bus channels that selectAGroup and selectAFavGroup listen on for the chosen group's
     * string.
     */
    public static final String KEY_SELECT_A_GROUP = "KEY_SELECT_A_GROUP";
    public static final String KEY_SELECT_A_FAV_GROUP = "KEY_SELECT_A_FAV_GROUP";

    /**
     * Static, so it is looked up once, when the class is loaded, and shared by all instances.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();

    /**
     * Most recent selection callback. Observers from earlier selection calls compare against it,
     * so only the latest request is answered.
     */
    private IConsumer<String> consumer;

    @Override
    public void toGroupDetailAty(AppCompatActivity activity, String conversationId, boolean single) {
        // One-to-one sessions open SessionDetailsAty with the id under "sid". Groups open
        // DisGroupDetailsAty with it under "id".
        if (single) {
            Intent intent = new Intent(activity, SessionDetailsAty.class);
            Bundle bundle = new Bundle();
            bundle.putString("sid", conversationId);
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DisGroupDetailsAty.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", conversationId);
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
        }

    }

    @Override
    public void getGroupDetail(AppCompatActivity activity, String groupId, IConsumerWithParams<String, String> consumer) {

        // The provider is scoped to the activity, so repeated calls from the same activity reuse
        // one DisGroupViewModel.
        DisGroupViewModel disGroupViewModel = new ViewModelProvider(activity)
                .get(DisGroupViewModel.class);
        disGroupViewModel.getGroupDetail(activity, groupId, new IConsumerWithParams<GroupDetail, String>() {
            @Override
            public void onSuccess(GroupDetail data) {
                // The detail is handed on as a Gson JSON string, while errors pass through with
                // their code, message and extra string unchanged.
                consumer.onSuccess(new Gson().toJson(data));
            }

            @Override
            public void onError(int code, String msg, String s) {
                consumer.onError(code, msg, s);
            }
        });

    }

    @Override
    public void createOrJoinGroup(AppCompatActivity activity, List<String> members, String groupName, String groupId, IConsumerWithHttpError<String> consumer) {
        DisGroupViewModel disGroupViewModel = new ViewModelProvider(activity)
                .get(DisGroupViewModel.class);
        disGroupViewModel.createOrJoinGroup(members, groupName, groupId, consumer);
    }

    @Override
    public void toFavGroupsAty(Activity activity) {
        Intent intent = new Intent(activity, MyDisGroupAty.class);
        // An empty "option" extra is sent.
        intent.putExtra("option", "");
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void searchGroup(AppCompatActivity activity, String key, Set<String> selectedIds, IConsumer<Pair<String, List<Pair<String, Long>>>> consumer) {
        // Each emission of the search LiveData, while the activity is active, maps rows to (id,
        // lastMsgTime) pairs. These are paired with the search key so the caller can tell which
        // query they answer; every later emission calls the consumer again.
        GroupDaoHelper.INSTANCE.searchGroup(key, selectedIds)
                .observe(activity, new Observer<List<SearchGroupResult>>() {
                    @Override
                    public void onChanged(List<SearchGroupResult> results) {
                        List<Pair<String, Long>> result = new ArrayList<>();
                        for (SearchGroupResult searchGroupResult : results) {
                            result.add(new Pair<>(searchGroupResult.id, searchGroupResult.lastMsgTime));
                        }
                        consumer.onComplete(new Pair<>(key, result));
                    }
                });
    }

    @Override
    public void selectGroupMember(String searchText, String targetId, ArrayList<String> mChooseList, IConsumer<List<String>> iConsumer) {
        // The picker is started from the current activity from getActivity(), not from any
        // caller-supplied one.
        GroupMembersAty.selectGroupMember(getActivity(), searchText, targetId, mChooseList, iConsumer);
    }

    @Override
    public void toEditGroupNameActivity(Activity activity, String groupId, String groupName) {
        // The intent is built on getActivity(); the activity parameter is not used.
        Intent intent = new Intent(getActivity(), DisGroupNameEditAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void clear() {
        // Wipes every group table in the local store.
        GroupDaoHelper.INSTANCE.clearAllTables();
    }

    /**
     * Only MUC messages are handled. The group's last-message time is updated before the payload
     * is examined, so even messages without a usable oper update it.
     */
    @Override
    public void onReceiveMessage(String msg) {
        Logger.t("Message").d(msg);
        try {
            Message message = new Gson().fromJson(msg, Message.class);
            if (message == null || message.getConversationType() != ConversationType.MUC) {
                return;
            }
            String groupId = message.getTargetId();
            updateLastMsgTime(groupId, message.getReceivedTime());
            // The message data is itself a JSON string, so it is parsed a second time into
            // MsgMucData.
            MsgMucData msgMucData = new Gson().fromJson(message.getData(), MsgMucData.class);
            if (msgMucData == null) {
                return;
            }
            String oper = msgMucData.getOper();
            if (oper == null) {
                return;
            }

            switch (oper) {
                case "refresh":
                case "notice":
                case "add":
                    // refresh, notice and add all refetch the group from the server. Only refresh
                    // also posts the group id on the "refreshGroup" channel.
                    updateGroupDetail(groupId);
                    if ("refresh".equals(oper)) {
                        // 匹配到 refresh 时，通知刷新群详情
                        LiveEventBus.get("refreshGroup", String.class).post(groupId);
                    }
                    break;
                case "kick":
                    //如果被踢出群,则删除此群
                    try {
                        // Kick compares the kicked operands with this user's cid from the stored
                        // group. If it is present, the group is deleted locally; otherwise the
                        // group is refetched. Any exception in this lookup is caught here so it
                        // cannot leave the handler.
                        DetailWithMembers detailWithMembers = GroupDaoHelper.INSTANCE.getGroupDetailSync(groupId);
                        GroupDetail groupDetail = GroupDaoHelperKt.toGroupDetail(detailWithMembers);
                        String cid = groupDetail.getCid();
                        if (msgMucData.getOperands().contains(cid)) {
                            //删除此群
                            GroupDaoHelper.INSTANCE.deleteGroup(groupId);
                        } else {
                            updateGroupDetail(groupId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "quit":
                    // The quitting member is removed first. If that member is this user, the whole
                    // group is then deleted.
                    GroupDaoHelper.INSTANCE.deleteMember(groupId, new ArrayList<>(Arrays.asList(msgMucData.getOperator())));
                    //如果是自己退出群,则删除
                    try {
                        DetailWithMembers detailWithMembers = GroupDaoHelper.INSTANCE.getGroupDetailSync(groupId);
                        GroupDetail groupDetail = GroupDaoHelperKt.toGroupDetail(detailWithMembers);
                        String cid = groupDetail.getCid();
                        if (msgMucData.getOperator().equals(cid)) {
                            //删除此群
                            GroupDaoHelper.INSTANCE.deleteGroup(groupId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "change":
                    // ext carries the new group name.
                    GroupDaoHelper.INSTANCE.setName(groupId, msgMucData.getExt());
                    break;
                case "manageSwitch":
                    // An ext containing 开启 turns the manage flag on. Any other text turns it off.
                    GroupDaoHelper.INSTANCE.setManage(groupId, msgMucData.getExt().contains("开启"));
                    break;
                case "dismiss":
                    // When someone else dismissed the group, it is refetched and only its local
                    // messages are cleared. When this user dismissed it, members and group are
                    // deleted at once, and the conversation with its messages is deleted 1 second
                    // later.
                    if (!TextUtils.equals(msgMucData.getOperator(), GroupUtilKt.getUid())) {
                        updateGroupDetail(groupId);
                        // 非自己解散的群，清除本地消息
                        imLibService.clearMessageLocal(groupId, ConversationType.MUC.getCode());

                    } else {
                        GroupDaoHelper.INSTANCE.deleteAllMember(groupId);
                        GroupDaoHelper.INSTANCE.deleteGroup(groupId);
                        // 自己解散的群，延迟删除会话及聊天记录
                        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                        executor.schedule(new Runnable() {
                            @Override
                            public void run() {
                                imLibService.deleteConversationAndMessageLocal(groupId, ConversationType.MUC.getCode());
                            }
                        }, 1, TimeUnit.SECONDS);
                        // shutdown() does not cancel the pending delayed task, because
                        // ScheduledThreadPoolExecutor runs existing delayed tasks after shutdown
                        // by default. The thread then ends once the task has run.
                        executor.shutdown();


                    }
                    break;
                case "changeOwner":
                    // ext carries the new owner.
                    GroupDaoHelper.INSTANCE.changeOwner(groupId, msgMucData.getExt());
                    break;
                default:
                    break;
            }


        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateGroupDetail(String groupId) {

        // The fetched detail is written on the IO pool because the existing row is read
        // synchronously first. The stored favourite flag overrides the fetched one, so a refetch
        // never changes it. Errors are ignored.
        new GroupRetrofitHelperWrap()
                .getGroupDetail(groupId)
                .onComplete(new IHttpCallback<GroupDetail>() {
                    @Override
                    public void onSuccess(GroupDetail data, long timeStamp) {
                        ThreadUtils.getIoPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                DetailWithMembers oldData = GroupDaoHelper.INSTANCE.getGroupDetailSync(data.getId());
                                if (oldData != null) {
                                    boolean favorite = oldData.detail.favorite;
                                    data.setFavorite(favorite);
                                }
                                GroupDaoHelper.INSTANCE.insert(data);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });

    }

    @Override
    public void syncAllGroupDetails() {
        // decodeLong gives 0 for an absent key, so the first sync asks for the last 180 days:
        // 1000L*60*60*24*180 = 15,552,000,000 ms. That value needs the long literal, since it
        // exceeds the int range.
        long time = mmkv.decodeLong(KEY_GROUP_ALL_GROUPS);
        if (time == 0) {
            time = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 180;
        }
        new GroupRetrofitHelperWrap()
                .syncAllGroupDetail(time)
                .onComplete(new IHttpCallback<List<GroupDetail>>() {
                    @Override
                    public void onSuccess(List<GroupDetail> data, long timeStamp) {
                        // The server's timestamp is saved before inserting, and the next call uses
                        // it as its since time.
                        mmkv.encode(KEY_GROUP_ALL_GROUPS, timeStamp);
                        GroupDaoHelper.INSTANCE.insert(data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        Logger.e("syncAllGroupDetails error " + errorMsg);
                    }
                });
    }

    @Override
    public void updateLastMsgTime(String targetId, long receivedTime) {
        GroupDaoHelper.INSTANCE.setLastMsgTime(targetId, receivedTime);
    }

    @Override
    public void updateLastMsgTime(Map<String, Long> timeMap) {
        GroupDaoHelper.INSTANCE.setLastMsgTime(timeMap);
    }

    @Override
    public void getFavGroup(IConsumerWithHttpError<String> consumer) {
        // Observes all favourite groups for the current activity's lifecycle. Each emission
        // converts the Room rows to GroupDetail and sends them as one fastjson array string.
        GroupDaoHelper.INSTANCE.getFavGroup().observe((LifecycleOwner) getActivity(), new Observer<List<RoomGroupDetail>>() {
            @Override
            public void onChanged(List<RoomGroupDetail> roomGroupDetails) {
                Log.d("FavLit", "getFavGroup:onChanged:size:  " + roomGroupDetails.size());
                List<GroupDetail> list = new ArrayList<>();
                for (RoomGroupDetail groupDetail : roomGroupDetails) {
                    list.add(GroupDaoHelperKt.toGroupDetails(groupDetail));
                }
                if (roomGroupDetails != null) {
                    consumer.onSuccess(JSON.toJSONString(list));
                }
            }
        });
    }

    @Override
    public void getAllGroups(IConsumerWithHttpError<List<String>> consumer) {
        // Unlike getFavGroup, each group is serialized separately, giving a list of JSON strings.
        GroupDaoHelper.INSTANCE.getAllGroups().observe((LifecycleOwner) getActivity(), new Observer<List<RoomGroupDetail>>() {
            @Override
            public void onChanged(List<RoomGroupDetail> roomGroupDetails) {
                Log.d("FavLit", "getFavGroup:onChanged:size:  " + roomGroupDetails.size());
                List<String> list = new ArrayList<>();
                for (RoomGroupDetail groupDetail : roomGroupDetails) {
                    list.add(JSON.toJSONString(GroupDaoHelperKt.toGroupDetails(groupDetail)));
                }
                if (roomGroupDetails != null) {
                    consumer.onSuccess(list);
                }
            }
        });
    }

    @Override
    public void selectAGroup(String ext, IConsumer<String> iConsumer) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Each call stores its callback in the shared field and adds a new observer. The identity
        // check keeps observers from earlier calls silent once a newer call has replaced consumer.
        consumer = iConsumer;
        LiveEventBus.get(KEY_SELECT_A_GROUP, String.class).observe(activity, s -> {
            if (iConsumer == consumer) {
                consumer.onComplete(s);
            }
        });
        routerApi.startAllGroups(activity, ext);
    }

    @Override
    public void selectAFavGroup(String ext, IConsumer<String> iConsumer) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Uses its own channel but the same consumer field, so a favourite-group request also
        // silences any pending all-groups observer.
        consumer = iConsumer;
        LiveEventBus.get(KEY_SELECT_A_FAV_GROUP, String.class).observe(activity, s -> {
            if (iConsumer == consumer) {
                consumer.onComplete(s);
            }
        });
        routerApi.startFavGroups(activity, ext);
    }

    @Override
    public void addGroupShareFiles(String body, IConsumerWithHttpError<String> consumer) {
        // The localFilePath key is dropped before the body is sent. If body is not valid JSON, the
        // exception is printed and jsonBody stays null when passed to the request.
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
            if (jsonBody.has("localFilePath")) {
                jsonBody.getString("localFilePath");
                jsonBody.remove("localFilePath");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new GroupRetrofitHelperWrap()
                .addGroupShareFile(jsonBody)
                .onComplete(new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String data, long timeStamp) {
                        // Both the server's result string and its error code and message are
                        // forwarded unchanged to the caller.
                        consumer.onSuccess(data);

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        consumer.onError(code, errorMsg);

                    }
                });

    }

    @Override
    public void getGroupFiles(AppCompatActivity activity, String target, String parentId, IConsumer<Boolean> consumer) {
    }

    @Override
    public void getGroupFiles(AppCompatActivity activity, String target, IConsumer<String> consumer) {

    }

    @Override
    public void uploadFileToGroup(AppCompatActivity activity, String target, String dirId, IConsumer<String> consumer) {

    }


    @Override
    public void startShareFiles(String groupId, boolean isManage) {
        // The share-files screen is opened from getActivity(), with the manage flag passed
        // through.
        routerApi.startShareFiles(getActivity(), groupId, isManage);
    }

    @Override
    public void toMembersSearchAty(Context context, String targetId, boolean isMuc) {
        // Passes the target id as "id" and the MUC flag as "isMuc" to the member-search screen.
        Intent intent = new Intent(context, AllMembersSearchAty.class);
        intent.putExtra("id", targetId);
        intent.putExtra("isMuc", isMuc);
        ActivityUtils.startActivity(intent);
    }

}
