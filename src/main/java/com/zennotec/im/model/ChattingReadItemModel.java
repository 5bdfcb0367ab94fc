/*
 * Decides read-receipt state for one chat message. A receipt covers the message when its readId is
 * at least the message's globalId; isMessageRead looks only at the first receipt,
 * getMessageReadNum counts covering receipts from users other than the current one, and
 * isAllMessageRead compares that count with the expected number of other readers.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ChattingReadItemModel extends BaseModel {
    @Inject
    public ChattingReadItemModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * 判断第一条已读回执是否已读到这条消息
     */
    public boolean isMessageRead(List<ReadReceipt> readReceipts, Message message) {
        if (CollectionUtils.isEmpty(readReceipts)) {
            return false;
        }
        // Only the first receipt is checked; a null receipt, message or globalId gives false.
        ReadReceipt readReceipt = readReceipts.get(0);
        if (readReceipt != null && message != null && message.getGlobalId() != null) {
            return readReceipt.getReadId() >= message.getGlobalId();
        } else {
            return false;
        }
    }

    /**
     * 判断这条消息是不全部被读取
     */
    public boolean isAllMessageRead(List<ReadReceipt> readReceipts, Message message) {
        int msgReadNum = getMessageReadNum(readReceipts, message);
        // With no receivers the target is the receipt list size minus one, otherwise the receivers
        // JSON array length minus one. Example: three receivers and two other covering receipts
        // give true.
        if (StringUtils.isBlank(message.getReceivers())) {
            return msgReadNum == (readReceipts.size() - 1);
        } else {
            return msgReadNum == JSON.parseArray(message.getReceivers()).size() - 1;
        }
    }

    /**
     * 计算读的人数（不含当前用户）
     */
    public int getMessageReadNum(List<ReadReceipt> readReceipts, Message message) {
        int read = 0;
        UserInfo info = EmpInfoHelper.getInstance().getUserInfo();
        for (ReadReceipt readReceipt : readReceipts) {
            if (readReceipt.getReadId() >= message.getGlobalId() && !StringUtils.equals(info.userId, readReceipt.getUser())) {
                read++;
            }
        }
        return read;
    }
}
