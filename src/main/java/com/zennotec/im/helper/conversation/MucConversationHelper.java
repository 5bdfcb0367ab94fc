/*
 * Wraps a group-chat conversation, keeping the group detail in a LiveData that feeds both avatar
 * loading and the title. Callers supply the detail through setGroupDetail when it becomes
 * available, and views bound earlier update when it arrives. Without a non-empty group name, the
 * title shows a temporary-group string.
 */
package com.zennotec.im.helper.conversation;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

/**
 * 群聊Conversation对象
 */
public class MucConversationHelper extends ConversationHelper {
    /**
     * Null until setGroupDetail is called with a detail.
     */
    private MutableLiveData<GroupDetail> groupDetailLiveData = new MutableLiveData<>();

    public MucConversationHelper(Fragment fragment, ConversationView conversation) {
        super(fragment, conversation);
    }

    public void setGroupDetail(GroupDetail groupDetail) {
        // setValue must run on the main thread, and the new value is visible to the getters at
        // once.
        groupDetailLiveData.setValue(groupDetail);
    }

    public GroupDetail getGroupDetail() {
        return groupDetailLiveData.getValue();
    }

    public boolean hasGroupDetail() {
        return groupDetailLiveData.getValue() != null;
    }

    @Override
    public void loadAvatar(ImageView imageView) {
        // A new observer is added on every call, tied to the fragment's view lifecycle.
        groupDetailLiveData.observe(fragment.getViewLifecycleOwner(), new Observer<GroupDetail>() {
            @Override
            public void onChanged(GroupDetail groupDetail) {
                // The avatar loads only if the view has no tag or its tag equals the group id, so
                // a row rebound to another group is skipped; with no detail, the group avatar
                // helper gets a null icon.
                if (imageView.getTag() == null
                        || (groupDetail != null && imageView.getTag().equals(groupDetail.getId()))) {
                    ImageLoaderHelper.displayGroupAvatar(fragment, groupDetail != null ? groupDetail.getIcon() : null, imageView);
                }
            }
        });
    }

    @Override
    public MutableLiveData<String> getTitle() {
        final MediatorLiveData<String> liveData = new MediatorLiveData<>();
        // The title is recomputed on each detail change while the returned LiveData is observed.
        liveData.addSource(groupDetailLiveData, new Observer<GroupDetail>() {
            @Override
            public void onChanged(GroupDetail groupDetail) {
                //默认群摘要
                String title = fragment.getString(R.string.temp_group);

                //群名有效
                if (groupDetail != null && !TextUtils.isEmpty(groupDetail.getName())) {
                    title = groupDetail.getName();
                }

                liveData.setValue(title);
            }
        });
        return liveData;
    }
}
