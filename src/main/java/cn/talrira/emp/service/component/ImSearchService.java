/*
 * Declares searches for group chat records, paged messages and users, each of which answers
 * through a consumer.
 */
package cn.talrira.emp.service.component;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;

import java.util.List;
import java.util.Set;

public interface ImSearchService {
    //  IM搜索群聊天记录
    void searchGroup(AppCompatActivity activity, String keyword, Set<String> roomIds, IConsumer<Pair<String, List<Pair<String, Long>>>> consumer);
    //  IM搜索消息
    void searchMessage(String keyword, int page, IConsumerWithError<Pair<String, List<CharSequence>>> consumer);
    // 搜索用户
    void searchUser(String keyword, String[] roomIds, IConsumerWithError<String> consumer);
}
