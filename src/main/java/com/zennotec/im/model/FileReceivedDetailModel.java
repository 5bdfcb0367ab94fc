/*
 * Supports the file-received detail view by turning user ids into contact records and by working
 * out which message receivers are absent from a given id list. User lookup goes through the
 * ContactsService found via ServiceManager and skips the current user from EmpInfoHelper; the
 * receiver comparison parses the message's receivers field as a JSON array.
 */
package com.zennotec.im.model;

import android.text.TextUtils;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class FileReceivedDetailModel extends BaseModel {
    @Inject
    public FileReceivedDetailModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    // 根据用户id查找用户（跳过当前用户）
    public List<User> findUserByUserId(List<String> userIdList) {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        ContactsService contactsService = ServiceManager.get(ContactsService.class);
        List<User> list = new ArrayList<>();
        // With no ContactsService registered the result is an empty list; ids with no matching
        // user are dropped, and input order is kept.
        if (contactsService != null) {
            for (String userId : userIdList) {
                if (!TextUtils.equals(userInfo.userId, userId)) {
                    User user = contactsService.getUserById(userId);
                    if (user != null) {
                        list.add(user);
                    }
                }
            }
        }
        return list;
    }

    // 获取消息接收人中不在给定列表里的用户；无接收人时返回给定列表
    public List<String> getUnreceivedUserList(List<String> userIdList, Message message) {
        List<String> unreceivedUsers = new ArrayList<>();

        if (StringUtils.isBlank(message.getReceivers())) {
            unreceivedUsers.addAll(userIdList);
        } else {
            JSONArray jsonArray = JSON.parseArray(message.getReceivers());

            for (int i = 0; i < jsonArray.size(); i++) {
                String userId = jsonArray.getString(i);
                // Blank entries are skipped; receivers [a, b, c] against userIdList [a] yield [b,
                // c], and a repeated receiver id is added once per occurrence.
                if (StringUtils.isNotBlank(userId) && !userIdList.contains(userId)) {
                    unreceivedUsers.add(userId);
                }
            }
        }

        return unreceivedUsers;
    }
}
