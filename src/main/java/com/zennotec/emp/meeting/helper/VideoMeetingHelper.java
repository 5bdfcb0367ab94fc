/*
 * Holds video meeting state in one shared instance: the latest meeting notification, a ring flag,
 * the meeting activity, a shared file path, a lazily built Retrofit helper for the meeting APIs
 * and a countdown timer. Callers reach it only through getInstance, so every setter and getter
 * acts on the same fields. Starting a countdown cancels any earlier one first, so at most one
 * timer is held at a time.
 */
package com.zennotec.emp.meeting.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;

import com.zennotec.emp.meeting.http.VideoMeetingApis;
import com.zennotec.emp.meeting.service.ServiceImport;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData;
import com.zennotec.portal.net.helper.RetrofitHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * 视频会议帮助类， 单例模式
 */
public class VideoMeetingHelper {
    public interface MeetingStatusListener {
        /**
         * 状态变化
         * @param status 会议状态
         */
        void statusChanged(String status);
    }
    private CountDownTimer downTimer;
    /**
     * Static, so isTickRunning can be read without an instance; it is true from startTick until
     * the timer finishes or cancelTick runs.
     */
    private static AtomicBoolean tickIsRunning = new AtomicBoolean(false);
    private RetrofitHelper<VideoMeetingApis> retrofitHelper;
    private String sharedFile;
    /**
     * 最近的一次视频会议通知
     */
    private MsgNotifyData recentlyMeeting = null;

    public MsgNotifyData getRecentlyMeeting() {
        return recentlyMeeting;
    }
    public String getSharedFile() {
        return sharedFile;
    }

    public RetrofitHelper<VideoMeetingApis> getRetrofitHelper() {
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper<>(VideoMeetingApis.class);
        }
        return retrofitHelper;
    }

    /**
     * Does nothing until getRetrofitHelper has built the helper, so it never forces creation.
     */
    public void reset(){
        if (retrofitHelper != null)
            retrofitHelper.reset(VideoMeetingApis.class);
    }



    /**
     * Passing null also forgets the meeting activity, so getMeetActivity returns null afterwards
     * until setMeetingActivity is called again.
     */
    public void setRecentlyMeeting(MsgNotifyData roomId) {
        if (roomId == null) { // 没有会议时，清除会议窗体
            meetActivity = null;
        }
        this.recentlyMeeting = roomId;
    }

    private boolean isRing = false;
    public void setRingStatus(boolean isRing) {
        this.isRing = isRing;
    }
    public boolean isRing() {
        return isRing;
    }

    private volatile Activity meetActivity; // 会议窗体

    public void setMeetingActivity(Activity activity) {
        this.meetActivity = activity;
    }
    public Activity getMeetActivity() {
        return meetActivity;
    }

    public boolean meetingIsEnable(){
        return isAuthMeeting()&&meetingIsOpen();
    }

    private boolean isAuthMeeting(){
        boolean isAuth=true;
        return isAuth;
    }


    private boolean meetingIsOpen(){
        return ServiceImport.getMeetingIsOpen();
    }


    /**
     * Copies the set into a new list in the set's iteration order, which for a HashSet is
     * unspecified; an empty set gives an empty list.
     */
    private ArrayList<String> getSelectedUserIds(HashSet<String> selectedUserIds) {
        ArrayList<String> strings = new ArrayList<>();
        Iterator<String> iterator = selectedUserIds.iterator();
        while (iterator.hasNext()) {
            strings.add(iterator.next());
        }
        return strings;
    }

    public void setSharedImag(String fullPath) {
        sharedFile = fullPath;
    }

    /**
     * Holder class: the instance is created when getInstance first touches Instance, and class
     * initialization runs that creation once even across threads.
     */
    private static class Instance {
        private static final VideoMeetingHelper helper = new VideoMeetingHelper();
    }
    private VideoMeetingHelper( ) { }
    public static VideoMeetingHelper getInstance() {
        return Instance.helper;
    }
    public void startRing(Context context)  {
        if (!VideoMeetingHelper.getInstance().meetingIsEnable()) {
        return;
        }
    }

    /**
     * 判断当前设备是否是华为平板
     */
    private boolean deviceIsHuaWeiPad(Activity context) {
        //屏幕大小是否大于等于7英寸
        boolean screenIs7Inch = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        //制造商是否是华为
        boolean manufactureIsHuaWei = Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("hw") || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
        // The masked screenLayout size is an ordered constant (small, normal, large, xlarge), so
        // >= LARGE accepts large and xlarge; the result is true only when that holds and the
        // manufacturer matches one of the three strings, ignoring case.
        return screenIs7Inch && manufactureIsHuaWei;
    }

    public void cancelTick() {
        if  (downTimer != null) {
            downTimer.cancel();
            tickIsRunning.set(false);
            downTimer = null;
        }
    }
    public void startTick(int time) {
        cancelTick();
        // time is in seconds: startTick(30) gives a 30000 ms countdown with an onTick callback
        // about every 1000 ms.
        downTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                // Clearing the field and flag lets isTickRunning report false once the countdown
                // ends and lets a later startTick begin fresh.
                downTimer.cancel();
                tickIsRunning.set(false);
                downTimer = null;
                getRecentlyMeeting();
            }
        };
        downTimer.start();
        tickIsRunning.set(true);
    }

    public static boolean isTickRunning() {
        return tickIsRunning.get();
    }
}
