/*
 * Wraps a public-account conversation for the message list. It keeps the account info in a
 * LiveData that drives both the avatar and the title. Callers set the info once it is fetched, and
 * loadAvatar and getTitle react to each later value, so either can be called before the info
 * arrives. Until a named account is set, the title shows a default notification string.
 */
package com.zennotec.im.helper.conversation;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

/**
 * 公用号会话封装
 */
public class AppConversationHelper extends ConversationHelper {
    /**
     * Holds the latest account info; it is null until setImPublicInfo runs, or when null is
     * posted.
     */
    private MutableLiveData<ImPublicInfo> imPublicInfoLiveData = new MutableLiveData<>();

    public AppConversationHelper(Fragment fragment, ConversationView conversation) {
        super(fragment, conversation);
    }

    public void setImPublicInfo(ImPublicInfo imPublicInfo) {
        // postValue queues the change for the main thread, so getImPublicInfo and hasImPublicInfo
        // may return the previous value until it is dispatched.
        imPublicInfoLiveData.postValue(imPublicInfo);
    }

    public ImPublicInfo getImPublicInfo() {
        return imPublicInfoLiveData.getValue();
    }

    public boolean hasImPublicInfo() {
        return imPublicInfoLiveData.getValue() != null;
    }

    @Override
    public void loadAvatar(ImageView imageView) {
        // Each call adds a new observer bound to the fragment's view lifecycle, so the observer
        // goes away when the view is destroyed.
        imPublicInfoLiveData.observe(fragment.getViewLifecycleOwner(), new Observer<ImPublicInfo>() {
            @Override
            public void onChanged(ImPublicInfo imPublicInfo) {
                // The avatar loads only when the view is untagged or its tag equals the account
                // id, so a recycled row tagged for another account is left alone; an untagged view
                // gets a null icon when no info is set.
                if (imageView.getTag() == null
                        || (imPublicInfo != null && imageView.getTag().equals(imPublicInfo.getmCid()))) {
                    ImageLoaderHelper.displayAppAvatar(fragment, imPublicInfo != null ? imPublicInfo.getIcon() : null, imageView);
                }
            }
        });
    }

    @Override
    public MutableLiveData<String> getTitle() {
        final MediatorLiveData<String> liveData = new MediatorLiveData<>();
        // The mediator recomputes the title on every info change, but only while the returned
        // LiveData has an active observer.
        liveData.addSource(imPublicInfoLiveData, new Observer<ImPublicInfo>() {
            @Override
            public void onChanged(ImPublicInfo imPublicInfo) {
                //默认摘要
                String title = fragment.getString(R.string.notification_msg);

                //公用号名称有效
                if (imPublicInfo != null && !TextUtils.isEmpty(imPublicInfo.getName())) {
                    title = imPublicInfo.getName();
                }

                liveData.setValue(title);
            }
        });
        return liveData;
    }
}
