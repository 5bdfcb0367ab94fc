/*
 * Base helper for one row of the conversation list. It keeps the hosting fragment and the
 * conversation record, and by default shows a default avatar, a hidden online mark, no medals and
 * a placeholder title. Subclasses override these per conversation type, while the unread count and
 * update time are read straight from the record here.
 */
package com.zennotec.im.helper.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

/**
 * 消息列表会话对象
 */
public class ConversationHelper {
    /**
     * Package-visible so subclasses can use the fragment for resources, image loading and
     * lifecycle owners.
     */
    Fragment fragment;
    ConversationView conversation;

    public ConversationHelper(Fragment fragment, ConversationView conversation) {
        this.fragment = fragment;
        this.conversation = conversation;
    }

    /**
     * 加载头像
     */
    public void loadAvatar(ImageView imageView) {
        //显示默认头像
        ImageLoaderHelper.displayAvatar(fragment.getContext(), imageView, R.drawable.default_avatar_male, R.drawable.default_avatar_male);
    }

    /**
     * 显示联系人在线状态
     */
    public void showOnlineMark(TextView tv) {
        // The mark is hidden by default because only some conversation types show presence.
        tv.setVisibility(View.GONE);
    }

    /**
     * 展示个人勋章
     */
    public void loadMedals(LinearLayout linearLayout) {
        // Clearing the container removes medals left from an earlier binding of a reused row.
        linearLayout.removeAllViews();
    }

    /**
     * 消息列表展示文本
     */
    public MutableLiveData<String> getTitle() {
        MutableLiveData<String> spLiveData = new MutableLiveData<>();
        // The title is set before returning, so an observer gets it at once.
        spLiveData.setValue(fragment.getString(R.string.unknown_msg));
        return spLiveData;
    }

    /**
     * 未读数
     */
    public int getUnreadCount() {
        return conversation.getUnreadMessageCount();
    }

    /**
     * 更新时间
     */
    public String getUpdateTime() {
        // The raw update time from the record is formatted for display by MsgUtil.
        return MsgUtil.getRecentContactTime(conversation.getUpdateTime());
    }
}
