/*
 * Handles system conversations by picking a fixed avatar and title from the target id. The
 * "sys-broadcast" id gets the broadcast icon and title, and any other id gets the public-message
 * ones. Nothing here loads asynchronously.
 */
package com.zennotec.im.helper.conversation;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

/**
 * 系统消息处理Conversation
 */
public class SystemConversationHelper extends ConversationHelper {

    public SystemConversationHelper(Fragment fragment, ConversationView conversation) {
        super(fragment, conversation);
    }

    /**
     * Static so callers can pick the same icon without a helper instance; any id other than
     * "sys-broadcast", including null, maps to the public-message icon.
     */
    public static int getAvatar(String targetId) {
        if ("sys-broadcast".equals(targetId)) {
            return R.drawable.icon_broadcast_msg;
        }
        return R.drawable.icon_public_msg;
    }

    @Override
    public void loadAvatar(ImageView imageView) {
        //加载头像
        ImageLoaderHelper.displayAvatar(fragment.getContext(), imageView, getAvatar(conversation.getTargetId()), getAvatar(conversation.getTargetId()));
    }

    @Override
    public MutableLiveData<String> getTitle() {
        // The title is set before returning, so observers see it at once.
        final MutableLiveData<String> spLiveData = new MutableLiveData<>();
        if ("sys-broadcast".equals(conversation.getTargetId())) {
            spLiveData.setValue(fragment.getString(R.string.broadcast_msg));
        } else {
            spLiveData.setValue(fragment.getString(R.string.public_msg));
        }
        return spLiveData;
    }
}
