/*
 * Bridges requests from web pages to native group, chat, contact and call features. onCreate reads
 * the "type", "sid" and "param" extras and then takes one of three paths: it opens a chat or
 * creates a group directly, it shows EchoMembersFrag with member ids, or it resolves ids through
 * ContactsService and hands iConsumer to the contact picker. The picked users then drive one of
 * four paths: report a selection, start a call, create a group or add to an existing one. Results
 * go back to the caller as a "data" JSON extra with result code 0x100, and onResume backs out of
 * the activity on every resume after the first.
 */
package com.zennotec.emp.happ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.MeetingService;
import cn.talrira.emp.service.entity.User;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zennotec.emp.happ.entity.MemberSnapShot;
import com.zennotec.emp.happ.frag.EchoMembersFrag;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

public class MiddleJsActivity extends Hilt_MiddleJsActivity {
    //-----------------------------------JS类型--------------------------------------
    public static final String JS_TO_MEETING = "toMeeting";
    /**
     * Both option strings are compared with jsOption, which is read from the param's "option" key.
     */
    public static final String JS_TO_CHART = "toChat";
    /**
     * Request kinds read from the "type" extra. They share the type field with DISGROUP_CREATE and
     * DISGROUP_ADDMEMBERS, so the values 11 to 14 must stay distinct from 1 and 2.
     */
    private static final int JS_CREATE_GROUP = 12;
    private static final int JS_SELECT_MEMBERS = 11;
    private static final int JS_SELECT_MEMBERS_TO_MEETING = 13;
    private static final int JS_ECHO_MEMBER = 14;
    //-----------------------------------END-----------------------------------------

    //-----------------------------------参数--------------------------------------
    /**
     * 创建群组
     */
    public static final int DISGROUP_CREATE = 1;
    /**
     * 添加人员
     */
    public static final int DISGROUP_ADDMEMBERS = 2;

    /**
     * Set from the "type" extra; Bundle.getInt gives 0 when it is absent, and 0 matches no branch
     * in iConsumer.
     */
    private int type;

    /**
     * Passed to createOrJoinGroup only by addMemberToGroup; empty when the extra is absent.
     */
    private String sid;

    /**
     * 通知提醒，已经选择的人，默认为空,表示不选择成员，也就是创建群组
     */
    private List<MemberSnapShot> selectedMembers = null;

    /**
     * Stays null when "param" is empty. It supplies the "callback", "option", "members" and
     * "chatInfo" values.
     */
    private JSONObject jsParam;

    /**
     * Assigned only on the JS_CREATE_GROUP path and read by the onCreate chat shortcut and by
     * dispatchJsOption.
     */
    private String jsOption;
    //-----------------------------------END------------------------------------

    /**
     * 选择人员回调
     */
    private IConsumer<List<User>> iConsumer = new IConsumer<List<User>>() {
        @Override
        public void onComplete(List<User> users) {
            // An empty pick backs out, and for JS_SELECT_MEMBERS onBackPressed also posts an empty
            // members result.
            if (users == null || users.size() < 1) {
                onBackPressed();
                return;
            }

            if (MiddleJsActivity.this.type == JS_SELECT_MEMBERS) {
                List<MemberSnapShot> members = switchMembers(users);

                jsSelectFinish(members);
            } else if (MiddleJsActivity.this.type == JS_SELECT_MEMBERS_TO_MEETING) {
                //无其他参数、直接发起音视频，否则就只能创建群组讨论组
                if (users.size() == 1) {
                    if (jsParam != null) jsParam.getJSONObject("meetingInfo");

                    // One picked user gets a direct call with call type 1, while a group call in
                    // dispatchJsOption uses 3.
                    String targetId = users.get(0).userId;

                    toMeeting(targetId, 1);

                    return;
                }

                // With two or more users a group is created first; because type is not
                // JS_CREATE_GROUP, a successful creation opens the chat through toChart.
                List<String> membersId = getMembersId(users);

                createDisGroup(membersId);

            } else if (MiddleJsActivity.this.type == DISGROUP_CREATE) {
                // At least two users are needed here; with one user only the toast is shown and
                // the method returns without finishing.
                if (users == null || users.size() < 2) {
                    ToastUtil.shortShow("创建群组，请至少选择2人！");
                    return;
                }

                List<String> membersId = getMembersId(users);

                createDisGroup(membersId);
            } else if (MiddleJsActivity.this.type == DISGROUP_ADDMEMBERS) {
                // 添加人员到群组
                if (users == null || users.size() < 1) {
                    ToastUtil.shortShow("请至少选择1人！");
                    return;
                }

                // The chosen users join the group identified by sid.
                addMemberToGroup(users);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();

        // Read before anything else, because every later branch depends on type.
        type = bundle.getInt("type");
        //原始群组id，添加人员时用
        sid = bundle.getString("sid", "");

        String param = bundle.getString("param", "");

        // jsParam stays null when param is empty, so the later code checks it before use.
        if (!TextUtils.isEmpty(param)) {
            jsParam = JSONObject.parseObject(param);

            // selectedMembers stays null unless the raw param text mentions members; a new group's members are plain ids (below).
            if (param.contains("members") && type != JS_CREATE_GROUP)
                selectedMembers = jsParam.getJSONArray("members").toJavaList(MemberSnapShot.class);
        }

        // Group-creation requests skip the contact picker entirely.
        if (type == JS_CREATE_GROUP) {
            jsOption = jsParam.getString("option");

            //chatinfo里有cid、直接打开会话
            if (jsParam.containsKey("chatInfo")) {
                JSONObject chatInfo = jsParam.getJSONObject("chatInfo");

                if (chatInfo.containsKey("cid") && JS_TO_CHART.equals(jsOption)) {
                    String cid = chatInfo.getString("cid");

                    // The type 3 value is added before the chatInfo JSON is forwarded, matching
                    // what toChart sends.
                    chatInfo.put("type", 3);

                    ImService imService = ServiceManager.get(ImService.class);

                    imService.toChat(chatInfo.toJSONString());

                    // The result is set before finish so that the caller receives the callback and
                    // cid.
                    resultH5(jsParam, "打开会话", cid);

                    finish();

                    return;
                }
            }

            // Here "members" is an array of plain id strings, e.g. ["a","b"] gives [a, b], not
            // MemberSnapShot objects.
            List<String> members = JSONArray.parseArray(jsParam.getString("members")).toJavaList(String.class);

            createDisGroup(members);

            return;
        }

        // A null selectedMembers yields an empty list, so later toArray calls still work.
        List<String> snapMembersId = getSnapMembersId(selectedMembers);

        if (type == JS_ECHO_MEMBER) {
            // Echo mode only shows the given ids in a fragment and returns without opening the
            // picker.
            EchoMembersFrag frag = EchoMembersFrag.newInstance(bundle);

            setContentFragment(frag);

            frag.setData(snapMembersId.toArray(new String[snapMembersId.size()]));

            return;
        }

        ContactsService contactsService = ServiceManager.get(ContactsService.class);
        if (contactsService != null) {
            // The lookup result is observed for this activity's lifecycle. onChanged collects each
            // User's id field (not userId) and passes the list, with iConsumer as the callback, to
            // selectContactsUsers.
            contactsService.getUsersByUserIds(snapMembersId.toArray(new String[snapMembersId.size()])).observe(MiddleJsActivity.this, new Observer<List<User>>() {
                @Override
                public void onChanged(List<User> users) {
                    ArrayList<String> userIds = new ArrayList<>();
                    for (User user : users) {
                        userIds.add(user.id);
                    }
                    contactsService.selectContactsUsers(userIds, iConsumer);
                }
            });
        }

    }

    /**
     * Stores {msg, cid, callback} as the "data" extra on the activity's own intent and sets the
     * result, but does not finish.
     */
    private void resultH5(JSONObject result, String msg, String cid) {
        String callback = result.getString("callback");

        JSONObject resultData = new JSONObject();

        resultData.put("msg", msg);

        resultData.put("cid", cid);

        resultData.put("callback", callback);

        getIntent().putExtra("data", resultData.toString());

        // 0x100 is 256, the same code used by jsSelectFinish and onBackPressed.
        setResult(0x100, getIntent());
    }

    /**
     * Flattens snapshots into ids: user entries give their own id and other entries give their
     * nested users' ids, e.g. [user A, group{B, C}] gives [A, B, C]. Duplicates are kept.
     */
    private List<String> getSnapMembersId(List<MemberSnapShot> members) {
        ArrayList<String> membersId = new ArrayList<>();

        if (members != null) {
            for (MemberSnapShot member : members) {
                if (member.getType() == MemberSnapShot.TYPE_USER) {
                    membersId.add(member.getId());

                } else {
                    List<MemberSnapShot> users = member.getUsers();

                    for (MemberSnapShot user : users) {
                        membersId.add(user.getId());
                    }
                }
            }
        }

        return membersId;
    }

    /**
     * 添加人员
     */
    private void addMemberToGroup(List<User> users) {
        // When the service is null nothing happens and the activity stays open.
        GroupService service = ServiceManager.get(GroupService.class);

        if (service != null) {
            // On success the chat for the returned cid opens; on error the message is toasted and
            // the activity finishes.
            service.createOrJoinGroup(MiddleJsActivity.this, getMembersId(users), "", sid, new IConsumerWithHttpError<String>() {
                @Override
                public void onSuccess(String cid) {
                    toChart(cid);
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showShort(msg);
                    finish();

                }
            });

        }
    }

    /**
     * 转换成需要的用户
     */
    private List<MemberSnapShot> switchMembers(List<User> users) {
        ArrayList<MemberSnapShot> members = new ArrayList<MemberSnapShot>();

        for (User user : users) {
            // Each User becomes a snapshot built from its userId, deptId and name, with the
            // literal 1 and a null nested list.
            members.add(new MemberSnapShot(user.userId, user.deptId, user.name, 1, null));
        }

        return members;
    }

    /**
     * Reports the picked members to the caller and finishes.
     */
    private void jsSelectFinish(List<MemberSnapShot> users) {
        JSONObject result = new JSONObject();

        result.put("msg", "添加人员");

        // The same list is sent under both "users" and "members".
        result.put("users", JSONArray.toJSON(users));

        result.put("members", JSONArray.toJSON(users));

        result.put("callback", jsParam != null ? jsParam.getString("callback") : null);

        Intent intent = getIntent();

        intent.putExtra("data", result.toJSONString());

        setResult(0x100, intent);

        finish();
    }

    /**
     * 创建群组
     */
    private void createDisGroup(List<String> members) {
        GroupService groupService = ServiceManager.get(GroupService.class);

        // The group service is not null-checked here.
        groupService.createOrJoinGroup(this, members, "", "", new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String cid) {
                // Only web-initiated creation reports back and follows jsOption. Picker-initiated
                // creation goes straight to the chat.
                if (jsParam != null && type == JS_CREATE_GROUP) {
                    resultH5(jsParam, "群组创建成功", cid);

                    // If the option is neither constant, nothing further runs and the activity
                    // stays open.
                    dispatchJsOption(cid, members);

                } else {
                    toChart(cid);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error message is passed back with an empty cid before finishing.
                if (jsParam != null) {
                    resultH5(jsParam, msg, "");
                }

                finish();
                ToastUtils.showShort("创建群组失败");
            }
        });
    }

    private List<String> getMembersId(List<User> users) {
        ArrayList<String> members = new ArrayList<>();

        for (User user : users) {
            members.add(user.userId);
        }

        return members;
    }

    private void toChart(String cid) {
        // Type 3 in the chat JSON, as in the chatInfo shortcut in onCreate.
        JSONObject param = new JSONObject().fluentPut("cid", cid).fluentPut("type", 3);

        ImService imService = ServiceManager.get(ImService.class);

        if (imService != null) imService.toChat(param.toJSONString());

        finish();
    }

    /**
     * 处理JS传来的工作
     *
     * @param cid 群组id
     * @param members 成员id
     */
    private void dispatchJsOption(String cid, List<String> members) {
        // "toMeeting" starts a call to the group cid with call type 3, and "toChat" opens its
        // chat.
        if (JS_TO_MEETING.equals(jsOption)) {
            toMeeting(cid, 3);

        } else if (JS_TO_CHART.equals(jsOption)) {
            toChart(cid);
        }
    }

    @Override
    public void onBackPressed() {
        // For a member-selection request, an empty members array with the callback is reported
        // before the default back handling.
        if (type == JS_SELECT_MEMBERS && jsParam != null) {
            String callback = jsParam.getString("callback");

            JSONObject result = new JSONObject();

            result.put("msg", "添加人员");

            result.put("members", JSONArray.toJSON(new String[]{}));

            result.put("callback", callback);

            getIntent().putExtra("data", result.toString());

            setResult(0x100, getIntent());
        }

        super.onBackPressed();
    }

    /**
     * 启动音视频交互
     *
     * @param targId   目标id
     * @param callType 呼叫类型
     */
    private void toMeeting(String targId, int callType) {
        // finish runs even when the service is null, so the activity always closes here.
        MeetingService service = ServiceManager.get(MeetingService.class);
        if (service != null) {
            service.startMeetingCall(MiddleJsActivity.this,targId,callType,true);
        }

        finish();
    }


    /**
     * False until the first onResume, so the initial resume is skipped.
     */
    private boolean noFirst = false;

    @Override
    protected void onResume() {
        super.onResume();

        // Any later resume, such as returning from the contact picker or a call, backs out and so
        // reaches the result logic in onBackPressed.
        if (noFirst) onBackPressed();

        noFirst = true;
    }
}
