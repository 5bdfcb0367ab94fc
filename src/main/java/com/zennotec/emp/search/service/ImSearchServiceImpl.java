/*
 * Routes IM search requests to other component services, looked up through ServiceManager on every
 * call. Message and group searches hand the caller's callback straight through. User search wraps
 * the callback so that the List<User> from ContactsService reaches the caller as one JSON string.
 * No state is kept between calls.
 */
package com.zennotec.emp.search.service;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.ImSearchService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.entity.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennotec.emp.im.base.UserAdapter;
import com.zennotec.emp.im.base.data.SearchMessageResult;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @Description: 消息搜索服务实现类
 */
public class ImSearchServiceImpl extends BaseService implements ImSearchService {
    /**
     * 搜索消息
     *
     * @param text 关键字
     */
    @Override
    public void searchMessage(String text, int conversationType, IConsumerWithError<Pair<String, List<CharSequence>>> consumer) {
        ServiceManager.get(ImService.class).searchMessage(text, conversationType, consumer);
    }

    @Override
    public void searchUser(String text, String[] filteredIds, IConsumerWithError<String> consumer) {
        // The anonymous callback adapts ContactsService's List<User> result to the String the
        // caller expects, and it forwards failures unchanged.
        ServiceManager.get(ContactsService.class).searchUser(text, filteredIds, new IConsumerWithError<List<User>>() {
            @Override
            public void onSuccess(List<User> data) {
                // Each User is wrapped in a UserAdapter, in the same order as data, so an empty
                // list yields "[]". A null data list would fail in the loop.
                List<Object> users = new ArrayList<>();
                for (User user : data) {
                    users.add(new UserAdapter(user));
                }
                // A new Gson is built per call. The list is serialized with the
                // List<SearchMessageResult> type token rather than its own element type.
                String jsonResult = new Gson().toJson(users, new TypeToken<List<SearchMessageResult>>() {
                }.getType());
                consumer.onSuccess(jsonResult);
            }

            @Override
            public void onError(Throwable e) {
                // Errors from ContactsService reach the caller's onError as the same Throwable,
                // with no wrapping.
                consumer.onError(e);
            }
        });
    }

    @Override
    public void searchGroup(AppCompatActivity activity, String text, Set<String> groupIds, IConsumer<Pair<String, List<Pair<String, Long>>>> consumer) {
        ServiceManager.get(GroupService.class).searchGroup(activity, text, groupIds, consumer);
    }
}
