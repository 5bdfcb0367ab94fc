/*
 * Handles the meeting SDK's invite action by opening the contact picker and sending an in-app
 * meeting invitation to the chosen contacts.
 */
package cn.talrira.hymeeting;

import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.ImService;

import com.xiaojinzi.component.impl.service.ServiceManager;

import org.jitsi.meet.sdk.cocall.CoCallInvitationAPI;

public class CoCallMeetingModuleImpl implements CoCallInvitationAPI {

    @Override
    public void invite(String userId, String userName, String avatar) {
        // Room number, name and creator are read from HyMeeting when the selection returns, not
        // when invite is called.
        ServiceManager.get(ContactsService.class).selectContactsUsers(list -> {
            //邀请选中的联系人加入当前会议
            ServiceManager.get(ImService.class).inviteMeetingUser(list, HyMeeting.INSTANCE.getCurrentRoomNo(), HyMeeting.INSTANCE.getRoomName(), HyMeeting.INSTANCE.getCreatorName());
        });
    }
}
