/*
 * Works out who has and has not read a message. getReadReceipt fetches a conversation's receipts
 * as LiveData from the IM library service. getReadUserList keeps the users whose readId has
 * reached the message's globalId, getUnReadUserList derives the unread set, and findReadUserList
 * turns ids into contact records. When the message names explicit receivers, the unread list is
 * built from getReadUserList's result, so that call comes first.
 */
package com.zennotec.im.model;

import androidx.lifecycle.LiveData;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ReadDetailModel extends BaseModel {
    private ImLibService imLibService = ServiceUtils.getImLibService();

    @Inject
    public ReadDetailModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public LiveData<List<ReadReceipt>> getReadReceipt(String consId, int consType) {
        return imLibService.getReadReceipt(consId, consType);
    }

    public List<User> findReadUserList(List<String> readUserIdList) {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        ContactsService service = ServiceManager.get(ContactsService.class);
        List<User> readUsers = new ArrayList<>();
        if (service != null) {
            for (String readUserId : readUserIdList) {
                User user = service.getUserById(readUserId);
                // Ids the contacts service cannot resolve are dropped, and the current user is
                // left out. With no contacts service available, the result is empty.
                if (user != null && !StringUtils.equals(userInfo.userId, user.userId))
                    readUsers.add(user);
            }
        }
        return readUsers;
    }

    public List<String> getReadUserList(List<ReadReceipt> readReceiptList, Message msg) {
        List<String> readIdList = new ArrayList<>();
        for (ReadReceipt readReceipt : readReceiptList) {
            // A user counts as having read the message when readId ≥ globalId. For example, with
            // globalId 118, a readId of 120 is read and a readId of 117 is not.
            if (readReceipt.getReadId() >= msg.getGlobalId()) {
                readIdList.add(readReceipt.getUser());
            }
        }
        return readIdList;
    }

    public List<String> getUnReadUserList(List<ReadReceipt> readReceiptList, List<String> readUserList, Message msg) {
        List<String> unReadIdList = new ArrayList<>();
        // With no receiver list, the unread set is every receipt holder whose readId is below
        // globalId, which is the complement of getReadUserList.
        if (StringUtils.isBlank(msg.getReceivers())) {
            for (ReadReceipt readReceipt : readReceiptList) {
                if (readReceipt.getReadId() < msg.getGlobalId()) {
                    unReadIdList.add(readReceipt.getUser());
                }
            }
        } else {
            // Otherwise receivers is parsed as a JSON array of ids, and each non-blank id missing
            // from readUserList counts as unread. For example, receivers ["a","b","c"] with
            // readUserList [a] gives [b, c].
            JSONArray jsonArray = JSON.parseArray(msg.getReceivers());
            for (int i = 0; i < jsonArray.size(); i++) {
                String receiverId = jsonArray.getString(i);
                if (StringUtils.isNotBlank(receiverId) && !readUserList.contains(receiverId)) {
                    unReadIdList.add(receiverId);
                }
            }
        }
        return unReadIdList;
    }
}
