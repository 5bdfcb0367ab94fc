/*
 * Declares external-contact actions: sending friend requests, opening the new, own, add and search
 * contact screens, deleting a contact by user id with an HTTP-aware callback, and syncing the
 * contact list.
 */
package cn.talrira.emp.service.component;

import android.content.Context;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

public interface ContactsExternalService {

    void toApplyFriend(Context context, UserInfo contacts);

    /**
     * Returns CompletableFuture<Void>, so callers can see only completion or failure, never a
     * value.
     */
    CompletableFuture<Void> asyncMyContactsList(long timeStamp);

    void startNewContactsActivity(Context context);

    void startMyContactsActivity(Context context, Boolean hide_letters);

    void startAddContactsActivity(Context context, User user);

    void startSearchToAddContactsActivity(Context context);

    void deleteMyContactByUserId(String userId, IConsumerWithHttpError<Integer> consumer);

    void toAddFriend(JSONObject json);
}
