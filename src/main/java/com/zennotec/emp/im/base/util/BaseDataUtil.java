/*
 * Keeps process-wide state for the chat in use: the signed-in user and the open conversation's id,
 * its type, and either its single-chat partner or its group details. Callers set the user with
 * setCurUser and the conversation through one of the three setCur...Chat methods. The query
 * methods then answer type, role and speech-permission questions from that state.
 */
package com.zennotec.emp.im.base.util;

import cn.talrira.emp.service.entity.UserInfo;

import com.blankj.utilcode.util.StringUtils;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;

public class BaseDataUtil {
    /**
     * Created lazily by getInstance without locking. destroy drops it, so the next getInstance
     * returns a fresh object with no user or conversation.
     */
    private static BaseDataUtil mInstance = null;

    UserInfo curUser;
    int curConversationType;
    User curSingleTarget;
    GroupDetail curGroup;
    String curConversationId;

    public static BaseDataUtil getInstance() {
        if (mInstance == null) {
            mInstance  = new BaseDataUtil();
        }
        return mInstance;
    }

    public static void destroy() {
        mInstance = null;
    }

    public void setCurUser(UserInfo userInfo) {
        this.curUser = userInfo;
    }

    /**
     * Each of the three conversation setters nulls the target it does not set, so afterwards at
     * most one of curSingleTarget and curGroup is non-null.
     */
    public void setCurSingleChat(String conversationId, int conversationType, User user) {
        this.curConversationId = conversationId;
        this.curConversationType = conversationType;
        curSingleTarget = user;
        curGroup = null;
    }

    public void setCurGroupChat(String conversationId, int conversationType, GroupDetail groupDetail) {
        this.curConversationId = conversationId;
        this.curConversationType = conversationType;
        curGroup = groupDetail;
        curSingleTarget = null;
    }

    public void setCurOtherChat(String conversationId, int conversationType){
        this.curConversationId = conversationId;
        this.curConversationType = conversationType;
        curSingleTarget = null;
        curGroup = null;
    }

    public UserInfo getCurUser() {
        return curUser;
    }

    public GroupDetail getCurGroup() { return curGroup; }

    /**
     * Before any conversation is set the type is 0, which matches neither the single (1) nor the
     * group (3) code, so both checks return false.
     */
    public Boolean isSingleChat() {
        return curConversationType == BaseConst.CONVERSATION_SINGLE;
    }

    public Boolean isGroup() {
        return curConversationType == BaseConst.CONVERSATION_GROUP;
    }

    public Boolean isGroupOwner() {
        if (curUser == null || curGroup == null) {
            return false;
        }
        return curUser.imid.equals(curGroup.getCid());
    }

    /**
     * 群管理员包括群主和普通管理员
     */
    public Boolean isGroupManager() {
        if (curUser == null || curGroup == null) {
            return false;
        }
        // True when the user's imid is in the admin list, otherwise falls back to the owner check.
        // This gives the same result as isGroupManagerOrOwner.
        return curGroup.getAdminImids().contains(curUser.imid) ? true : isGroupOwner();
    }

    public Boolean isGroupManagerOrOwner() {
        if (curUser == null || curGroup == null) {
            return false;
        }
        return curGroup.getAdminImids().contains(curUser.imid) || isGroupOwner();
    }

    /**
     * Speaking is allowed with no user or group loaded, for the owner, or when there is no speech
     * type. Otherwise the type decides: Anyone allows everyone, OwnerAndAdmin needs a manager or
     * the owner, AllowMembers needs the imid in the allow list, and RefuseMembers denies it if it
     * is in the refuse list. Any other value allows speaking.
     */
    public boolean isGroupAllowSpeech(){
        if(curUser == null || curGroup == null){
            return  true;
        }
        if(isGroupOwner()){
            return true;
        }
        String speechType = curGroup.getSpeechType();
        if(StringUtils.isEmpty(speechType)){
            return true;
        }
        if(speechType.equals("Anyone")){
            return true;
        }
        if(speechType.equals("OwnerAndAdmin")){
            return isGroupManagerOrOwner();
        }
        if(speechType.equals("AllowMembers")){
            return curGroup.getSpeechAllowIds().contains(curUser.imid);
        }
        if(speechType.equals("RefuseMembers")){
            return !curGroup.getSpeechRefuseIds().contains(curUser.imid);
        }
        return true;
    }

    /**
     * Requires an earlier setCurUser with a non-null user; otherwise reading curUser.imid throws
     * NullPointerException.
     */
    public Boolean isSender(String id) {
        return curUser.imid.equals(id);
    }

    public String getCurConversationId() {
        return curConversationId;
    }

    /**
     * Changes only the id and leaves the stored single target or group as they were.
     */
    public void setCurConversationId(String curConversationId) {
        this.curConversationId = curConversationId;
    }

    public int getCurConversationType() {
        return curConversationType;
    }

    public void setCurConversationType(int curConversationType) {
        this.curConversationType = curConversationType;
    }

    public Boolean isGroupManageOn() {
        if (curGroup == null) {
            return false;
        }
        return curGroup.isManage();
    }
}
