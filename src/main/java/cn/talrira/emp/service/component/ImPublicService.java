/*
 * Declares official-account actions: opening its detail or chat screen, and fetching one account
 * or all of them.
 */
package cn.talrira.emp.service.component;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IConsumerWithParams;

public interface ImPublicService {

    //跳转公众号详情界面
    void toPublicDetailAty(String publicId);
    //跳转公众号聊天界面
    void toPublicChatAty(String publicId);

    //根据id获取公众号信息
    void getImPublicInfo(String pid, IConsumerWithParams<String, String> consumer );
    /**
     * The two getImPublicInfo overloads differ only in the consumer's type, so the callback's
     * declared type decides which one runs.
     */
    void getImPublicInfo(String publicId, IConsumerWithHttpError<String> consumer);
    //获取所有公众号聊天
    void getAllPublic(IConsumerWithHttpError<String> consumer);

}
