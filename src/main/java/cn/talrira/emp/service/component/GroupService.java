/*
 * Declares group chat operations: picking groups and members, loading details and files, creating
 * or joining groups, searching, and opening group screens. Many calls need an AppCompatActivity
 * and answer through a consumer, some of which are aware of HTTP errors. It also takes incoming
 * messages as raw strings and takes last-message timestamps, either one at a time or as a map.
 */
package cn.talrira.emp.service.component;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IConsumerWithParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface GroupService {
    void startShareFiles(String groid, boolean fromGroup);

    void selectAFavGroup(String title, IConsumer<String> consumer);

    void clear();

    /**
     * The getGroupFiles overloads differ in a path argument and in the consumer type: String
     * results here, Boolean results with a path.
     */
    void getGroupFiles(AppCompatActivity activity, String conversationId, IConsumer<String> consumer);

    void getFavGroup(IConsumerWithHttpError<String> consumer);

    /**
     * The two getGroupDetail overloads differ only in the consumer's type, so the declared type of
     * the callback decides which one is called.
     */
    void getGroupDetail(AppCompatActivity activity, String conversationId, IConsumerWithParams<String, String> consumer);

    void createOrJoinGroup(AppCompatActivity activity, List<String> ids, String gname, String action, IConsumerWithHttpError<String> consumer);

    void updateLastMsgTime(String groupId, long timestamp);

    /**
     * This is the bulk form of updateLastMsgTime: it maps group ids to timestamps, and each entry
     * matches one single-group call.
     */
    void updateLastMsgTime(Map<String, Long> map);

    void getGroupFiles(AppCompatActivity activity, String groupId, String path, IConsumer<Boolean> consumer);

    /**
     * Takes ArrayList rather than List, so callers holding another List type must copy it first.
     */
    void selectGroupMember(String addRobot, String selectedOid, ArrayList<String> members, IConsumer<List<String>> consumer);

    void addGroupShareFiles(String path, IConsumerWithHttpError<String> consumer);

    void syncAllGroupDetails();

    void getAllGroups(IConsumerWithHttpError<List<String>> consumer);

    //跳到搜索聊天对象Activity
    void toMembersSearchAty(Context context, String conversationId, boolean showToolbar);

    /**
     * The consumer gets a String paired with a list of String and Long pairs.
     */
    void searchGroup(AppCompatActivity activity, String WORD, Set<String> ids, IConsumer<Pair<String, List<Pair<String, Long>>>> consumer);

    void uploadFileToGroup(AppCompatActivity activity, String msgId, String conversationId, IConsumer<String> consumer);

    // 跳转群详情，由于群聊讨论组共用群详情，所以有此参数
    void toGroupDetailAty(AppCompatActivity activity, String groupId, boolean isGroupChat);

    void getGroupDetail(AppCompatActivity activity, String id, IConsumerWithHttpError<String> consumer);

    void toFavGroupsAty(Activity activity);

    // 修改群聊讨论组的名称
    void toEditGroupNameActivity(Activity activityContext, String groupId, String oldGroupName);

    /**
     * The default body is empty, so implementers that do not override it ignore these calls.
     */
    default void updateGroupDetail(String id){}

    void onReceiveMessage(String message);

    void selectAGroup(String title, IConsumer<String> consumer);
    /**
     * As an interface field, this is implicitly public static final.
     */
    String KEY_GROUP_SELECT_MEMBER_LIST = "key_group_select_member_list";
}
