/*
 * Runs message searches for one conversation, reading the sender and date filters from
 * SearchStaticUtil's static fields at call time, so each call reflects what the filter bar last
 * stored. Each search picks one of four client calls: the time-bounded variant only when both
 * dates are set, and the variant taking a highlight style only after init has supplied one.
 * Results come back as Rx Single values, or as paged LiveData for the file list, for the caller to
 * subscribe to.
 */
package com.zennotec.im.search;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.im.R;
import com.zennotec.im.util.SearchStaticUtil;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends ViewModel {

    /**
     * Fetched once when the class loads and shared by all instances.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    private CharacterStyle style;

    /**
     * Must be called before searching for the highlight colour to be passed to the client; until
     * then style stays null and the overloads without a style are used.
     */
    public void init(Context context) {
        style = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_highlight));
    }

    /**
     * Returns null, not an empty list, when no senders are chosen; otherwise the ids in the set's
     * iteration order.
     */
    private List<String> getSearchUserIds() {
        if (SearchStaticUtil.checked.isEmpty()) {
            return null;
        }
        List<String> userIdList = new ArrayList<>();
        for (GroupMember groupMember : SearchStaticUtil.checked) {
            userIdList.add(groupMember.getId());
        }
        return userIdList;
    }

    /**
     * The client takes limit before offset, the reverse of this method's parameters. A date filter
     * with only one end set is ignored, because both must be non-null.
     */
    public Single<List<SearchMsgResult>> searchInConversation(String targetId, boolean isMuc, String searchKey, int offset, int limit) {
        if (style == null) {
            if (SearchStaticUtil.startDate == null || SearchStaticUtil.endDate == null) {
                return CoCallIMClient.INSTANCE.searchMessageInConversation(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, getSearchUserIds(), limit, offset);
            } else {
                return CoCallIMClient.INSTANCE.searchMessageInConversationWithTime(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, SearchStaticUtil.startDate.getTime(), SearchStaticUtil.endDate.getTime(),
                        getSearchUserIds(), limit, offset);
            }
        } else {
            if (SearchStaticUtil.startDate == null || SearchStaticUtil.endDate == null) {
                return CoCallIMClient.INSTANCE.searchMessageInConversation(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, getSearchUserIds(), limit, offset, style);
            } else {
                return CoCallIMClient.INSTANCE.searchMessageInConversationWithTime(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, SearchStaticUtil.startDate.getTime(), SearchStaticUtil.endDate.getTime(),
                        getSearchUserIds(), limit, offset, style);
            }
        }
    }

    /**
     * Uses a fixed page size of 20.
     */
    public Single<List<SearchMsgResult>> searchInConversation(String targetId, boolean isMuc, String searchKey, int offset) {
       return searchInConversation(targetId,isMuc,searchKey,offset,20);
    }

    /**
     * Same four-way choice as searchInConversation, with the type passed through unchanged.
     */
    public Single<List<SearchMsgResult>> searchMsgInConversationWithType(String targetId, boolean isMuc, String searchKey, int type, int offset, int limit) {
        if (style == null) {
            if (SearchStaticUtil.startDate == null || SearchStaticUtil.endDate == null) {
                return CoCallIMClient.INSTANCE.searchMessageInConversationWithType(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, type, getSearchUserIds(), limit, offset);
            } else {
                return CoCallIMClient.INSTANCE.searchMessageInConversationWithTypeAndTime(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, type, SearchStaticUtil.startDate.getTime(), SearchStaticUtil.endDate.getTime(),
                        getSearchUserIds(), limit, offset);
            }
        } else {
            if (SearchStaticUtil.startDate == null || SearchStaticUtil.endDate == null) {
                return CoCallIMClient.INSTANCE.searchMessageInConversationWithType(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, type, getSearchUserIds(), limit, offset, style);
            } else {
                return CoCallIMClient.INSTANCE.searchMessageInConversationWithTypeAndTime(targetId,
                        isMuc ? ConversationType.MUC : ConversationType.SINGLE,
                        searchKey, type, SearchStaticUtil.startDate.getTime(), SearchStaticUtil.endDate.getTime(),
                        getSearchUserIds(), limit, offset, style);
            }
        }
    }

    /**
     * Ignores the sender and date state and passes the fixed values 2 and 30 to the paged query.
     */
    public LiveData<PagedList<Message>> getAllFileInConversation(String targetId, ConversationType cType) {
        return CoCallIMClient.INSTANCE.getMessageListByType(targetId, cType, 2, 30);
    }

    public Single<List<Message>> searchImgInConversation(String targetId, boolean isMuc, int offset, int limit) {
        // The conversation type is turned into its code and parsed back, which yields the type for
        // that code. This query applies no filters and no highlight.
        return CoCallIMClient.INSTANCE.getImageMessageListByLimit(targetId,
                ConversationType.Companion.parseCode((isMuc ? ConversationType.MUC : ConversationType.SINGLE).getCode()),
                offset, limit);
    }

}
