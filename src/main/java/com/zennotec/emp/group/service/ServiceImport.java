/*
 * Static bridge from the group module to services found through ServiceManager, the activity
 * tracker and build config. The lookups return null or an empty string when a service is not
 * registered, instead of throwing. getMucDetailLiveData turns DisGroupViewModel's callback-based
 * group fetch into a LiveData that the caller can observe.
 */
package com.zennotec.emp.group.service;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.helper.ActivityManager;

import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.UserAdapter;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ServiceImport {

    public static User getUserById(String userId) {
        // An empty id returns null before any service lookup happens.
        if (userId.isEmpty()) {
            return null;
        }

        ContactsService service = ServiceManager.get(ContactsService.class);
        if (service == null) {
            return null;
        }

        // Only the value the returned LiveData holds right now is read, so if the load has not
        // delivered a user yet, this method returns null.
        cn.talrira.emp.service.entity.User user = service.getUserByUserIdWithNet(userId).getValue();
        if (user == null) {
            return null;
        }

        // Wraps the contacts service entity so callers get the module's own User type.
        return new UserAdapter(user);
    }

    public static String getCurrentUserId() {
        LoginService service = ServiceManager.get(LoginService.class);
        if (service == null) {
            return "";
        }

        // Callers get an empty string rather than null when no login service is registered.
        return service.loadUserInfo().userId;
    }

    public static Activity getTopActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }

    public static int getMeetingMemberCount() {
        // 50 is passed as the default value for this build config key.
        return BuildConfigUtil.getInt("hyMeetingMaxMemberCount", 50);
    }

    public static LiveData<GroupDetail> getMucDetailLiveData(Activity activity, String groupId) {
        MutableLiveData<GroupDetail> liveGroupDetail = new MutableLiveData<>();
        // The view model is scoped to the activity, so repeated calls share one instance. The
        // activity must be a ViewModelStoreOwner and an AppCompatActivity, or these casts throw
        // ClassCastException.
        DisGroupViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(DisGroupViewModel.class);
        viewModel.getGroupDetail((AppCompatActivity) activity, groupId, new IConsumerWithHttpError<GroupDetail>() {
            // On error nothing is posted, so observers of the returned LiveData never get a value.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(GroupDetail data) {
                // postValue hands the value to the main thread, so this callback may run on any
                // thread.
                liveGroupDetail.postValue(data);
            }
        });

        // Returned at once, before the fetch finishes; the detail reaches observers later.
        return liveGroupDetail;
    }

}
