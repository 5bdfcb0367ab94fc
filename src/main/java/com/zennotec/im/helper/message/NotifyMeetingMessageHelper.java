/*
 * Builds preview text for video-meeting notifications by parsing the message data as JSON and
 * choosing wording from its `oper` field. Most cases set the value synchronously. The "create"
 * case fills it in once an asynchronous user lookup for the operator emits.
 */
package com.zennotec.im.helper.message;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgMeetingData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class NotifyMeetingMessageHelper extends MessageHelper {
    public NotifyMeetingMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // The message data is parsed with Gson into `MsgMeetingData`, and its `oper` field selects
        // the text below.
        MsgMeetingData meetingData = new Gson().fromJson(message.getData(), MsgMeetingData.class);
        String oper = meetingData.getOper();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        MutableLiveData<SpannableStringBuilder> liveData = new MutableLiveData<>();
        // A null or empty operation yields the fixed unknown-notice text.
        if (TextUtils.isEmpty(oper)) {
            liveData.setValue(spannableStringBuilder.append("未知系统消息"));
        } else {
            if(oper.equals("create")){
                // For "create", the operator's id is resolved to a `User`, and the name is
                // appended before the fixed "started a video meeting" suffix. `LiveData.setValue`
                // must run on the main thread, so the lookup has to emit there. On error, the
                // default handler runs and the LiveData stays empty.
                BaseOutInterfaceKt.getUser(meetingData.getOperator())
                        .map(new Function<User, SpannableStringBuilder>() {
                    @Override
                    public SpannableStringBuilder apply(User user) throws Exception {
                        return spannableStringBuilder.append(user.getName()+"发起了视频会议");
                    }
                }).subscribe(new Consumer<SpannableStringBuilder>() {
                    @Override
                    public void accept(SpannableStringBuilder spannableStringBuilder) throws Exception {
                        liveData.setValue(spannableStringBuilder);
                    }
                },RxUtil.createDefaultErrorHandler(null));
            }else if(oper.equals("dismiss")){
                liveData.setValue(spannableStringBuilder.append("视频会议已结束"));
            }else {
                // Unrecognised operations set an empty builder, so the preview shows blank text
                // rather than no value.
                liveData.setValue(spannableStringBuilder);
            }

        }
        return liveData;
    }

}
