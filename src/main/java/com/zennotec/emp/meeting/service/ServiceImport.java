/*
 * Static bridge from the meeting module to other components looked up through ServiceManager:
 * contacts, login, the meeting vendor and an activity tracker. Each method looks its service up on
 * every call; the user and login lookups return null or an empty string when their service is
 * absent, while the vendor methods call it directly.
 */
package com.zennotec.emp.meeting.service;

import android.app.Activity;

import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.component.MeetingVendorService;
import cn.talrira.emp.service.helper.ActivityManager;

import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.UserAdapter;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ServiceImport {
    public static User getUserById(String userId) {
        // An empty id returns null without a lookup, and so does a user not loaded yet.
        if(userId.isEmpty()){
            return null;
        }
        ContactsService  contactsService =  ServiceManager.get(ContactsService.class);
         if (contactsService == null)  {
             return null;
         }
        // The value read from the lookup's result may be null; a found user is wrapped in
        // UserAdapter to fit the module's User type.
        cn.talrira.emp.service.entity.User empUser = contactsService.getUserByUserIdWithNet(userId).getValue();
        return empUser == null ? null : new UserAdapter(empUser);
    }

    public static String getCurrentUserId() {
        LoginService loginService =  ServiceManager.get(LoginService.class);
        if(loginService == null) {
            // Empty string, not null, when the login service is absent.
            return "";
        }
        return  loginService.loadUserInfo().id;
    }

    public static Boolean getMeetingIsOpen(){
        return  true;
    }

    public static Activity getTopActivity() {
        // Returns the activity that the component's own ActivityManager helper reports as current,
        // not the platform ActivityManager used by FloatingService.
        return ActivityManager.getInstance().getCurrentActivity();
    }

    public  static String getMeetingUrl() {
        MeetingVendorService meetingVendorService =    ServiceManager.get(MeetingVendorService.class);
      return meetingVendorService.getServerAddress();
    }

    public static int getMeetingMemberCount() {
        MeetingVendorService meetingVendorService =    ServiceManager.get(MeetingVendorService.class);
        return  meetingVendorService.getMeetingMemberCount();
    }

    public static String currentMeetingRoom() {
        MeetingVendorService meetingVendorService =    ServiceManager.get(MeetingVendorService.class);
        return  meetingVendorService.currentRoomId();
    }

    public static String getMeetingRoomMembers (String roomId) {
        MeetingVendorService meetingVendorService =    ServiceManager.get(MeetingVendorService.class);
        return  meetingVendorService.getRoomMembers(roomId);
    }
}
