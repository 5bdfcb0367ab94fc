/*
 * Tab that lists the conversations of favourite groups, built on RecentChildFragment's
 * conversations list, adapter and popup menu. getData subscribes to the favourite-groups LiveData,
 * parses each JSON payload into GroupDetail records, and passes the work to DebounceTask under
 * CHAT_FAV with a 500 ms argument. That work looks up each group's MUC conversation once, uses a
 * blank ConversationView when none exists, and, once every group has answered, sorts the results
 * newest first and replaces conversations. Data is reloaded when the tab becomes visible, 200 ms
 * after resume, and 200 ms after a row menu action.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.zennotec.base.util.DebounceTask;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.im.databinding.FragChatTodoBinding;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 收藏群组的fragment
 */
public class ChatFavFrag extends RecentChildFragment<FragChatTodoBinding> {

    /**
     * Key under which the delayed task is built and run, and later destroyed in onDestroy.
     */
    public static final String CHAT_FAV = "chatFav";

    public static ChatFavFrag newInstance() {
        ChatFavFrag fragment = new ChatFavFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetched once when the fragment is constructed; if it is null, the lookup loop stops before
     * any conversation is queried.
     */
    private ImLibService imLibService = ServiceUtils.getImLibService();
    private boolean hasGetData = false;
    /**
     * The source and observer are kept so the next getData can detach the old observer before
     * adding a new one; without that each refresh would stack another observer and repeat the
     * whole lookup.
     */
    private LiveData<String> favLiveData;
    private Observer<String> favObserver;

    @Override
    protected Class<FragChatTodoBinding> getViewBindingClass() {
        return FragChatTodoBinding.class;
    }

    @Override
    protected RecentViewAdapter getAdapter() {
        return new RecyclerViewAdapter();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        isTodoList = true;
        initSwipeRefreshLayout(binding.layPullDownRefresh, false, null);
        super.init(binding.viewMsgContainer, binding.tvEmpty);
        // The empty-state text reads that there are no favourite groups yet.
        binding.tvEmpty.setText("暂无收藏群组");
    }

    private void getData() {
        final LiveData<String> favGroupsData = OutInterfaceUtilKt.getFavGroups();
        // The old observer is detached even when the new source turns out to be null, in which
        // case nothing observes afterwards.
        if (favLiveData != null && favObserver != null) {
            favLiveData.removeObserver(favObserver);
        }
        if (favGroupsData != null) {
            favLiveData = favGroupsData;
            favObserver = new Observer<String>() {
                @Override
                public void onChanged(String data) {
                    final List<GroupDetail> details = JSON.parseArray(data, GroupDetail.class);
                    // fastjson gives null for a null payload, which is skipped without touching
                    // the list.
                    if (details == null) {
                        return;
                    }
                    Log.d("FavLit", "getFavGroups:size: " + details.size());
                    DebounceTask.getInstance().build(CHAT_FAV, new Runnable() {
                        @Override
                        public void run() {
                            // Moved to the main thread because LiveData.observe must be called
                            // there.
                            ThreadUtils.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    final List<ConversationView> temps = new ArrayList<>();
                                    // An empty list is cleared here explicitly, since with no
                                    // groups no lookup runs and the completion check below never
                                    // fires.
                                    if (details.size() == 0) {
                                        conversations.clear();
                                        mAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    for (final GroupDetail detail : details) {
                                        if (imLibService == null) {
                                            // With no service no lookups start and the shown list
                                            // is left as it was.
                                            break;
                                        }
                                        final LiveData<ConversationView> viewLiveData = imLibService.getConversationView(detail.getId(),
                                                ConversationType.MUC.getCode());
                                        if (viewLiveData == null) {
                                            // A group without a LiveData is skipped, so temps can
                                            // never reach details.size(): with 5 groups and one
                                            // skipped, at most 4 arrive and the list is not
                                            // replaced this round.
                                            continue;
                                        }
                                        viewLiveData.observe(ChatFavFrag.this, new Observer<ConversationView>() {
                                            @Override
                                            public void onChanged(ConversationView data) {
                                                if (data == null) {
                                                    // A missing conversation is replaced by a blank MUC
                                                    // view for the group id with zero counters, so the
                                                    // favourite still gets a row.
                                                    data = new ConversationView(detail.getId().toString(), ConversationType.MUC, 0L, Long.valueOf(0),
                                                            0, 0, null, false, false, false, false, null, null);
                                                }
                                                Log.d("FavLit", "onChanged: conversationView " + data.getTargetId());
                                                temps.add(data);
                                                // temps is shared by all the per-group observers;
                                                // the list is replaced only when the last group has
                                                // answered.
                                                if (temps.size() == details.size()) {
                                                    // Sorts by update time descending: times 100 and 300
                                                    // give the 300 conversation first.
                                                    Collections.sort(temps, new Comparator<ConversationView>() {
                                                        @Override
                                                        public int compare(ConversationView conversationView, ConversationView t1) {
                                                            Long time = conversationView.getUpdateTime();
                                                            return Long.valueOf(t1.getUpdateTime()).compareTo(time);
                                                        }
                                                    });
                                                    conversations.clear();
                                                    conversations.addAll(temps);
                                                    mAdapter.notifyDataSetChanged();
                                                }
                                                // Each lookup is one-shot; a later change to a
                                                // conversation would otherwise add it to temps again
                                                // and push the count past details.size().
                                                viewLiveData.removeObserver(this);
                                            }
                                        });

                                    }
                                }
                            });
                        }
                    }, 500L).run(CHAT_FAV);
                }
            };
            favGroupsData.observe(this, favObserver);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "fav isInited: " + isInited + " isVisible: " + isVisibleToUser);
        // isInited comes from the base class; data is loaded only once setup is done and the tab
        // is shown.
        if (isInited && isVisibleToUser) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible tab reloads on resume.
        if (getUserVisibleHint()) {
            refreshDataDelay();
        }
    }

    @Override
    public void onDestroy() {
        // The pending task for CHAT_FAV is destroyed so it does not run after the fragment is
        // gone.
        DebounceTask.getInstance().destroy(CHAT_FAV);
        super.onDestroy();
    }

    private void refreshDataDelay() {
        // Posted on the container view with a 200 ms delay, so it needs the view binding to exist.
        binding.viewMsgContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 200);
    }


    class RecyclerViewAdapter extends RecentChildFragment<FragChatTodoBinding>.RecentViewAdapter<RecyclerViewAdapter.MsgViewHolder> {

        @Override
        public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListMessgItemBinding binding = ListMessgItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new MsgViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final MsgViewHolder holder, final int position) {
            // Row rendering is left to the base holder's filterData, given the conversation and
            // its position.
            holder.filterData(conversations.get(position), position);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        class MsgViewHolder extends RecentViewHolder {
            public MsgViewHolder(ViewBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            protected void menuClicked() {
                // After a row menu action the data is reloaded 200 ms later so the list shows the
                // change.
                refreshDataDelay();
            }
        }
    }


    @Override
    protected int[] getCustomMenu() {
        return new int[]{1, 3};
    }


    @Override
    protected AdapterView.OnItemClickListener getOnPopItemClickListener(final ConversationView conversation) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are row indexes in the popup: row 0 toggles pinning and row 1 toggles
                // the to-do state; any other row only hides the popup.
                switch (position) {
                    case 0:
                        settingTopStatus(conversation);//置顶
                        break;
                    case 1:
                        settingTodoStatus(conversation);//设置待办
                        break;
                    default:
                        break;
                }
                flexPopWindow.hide();
            }
        };
    }


    @Override
    public void lockToUnreadPosition() {

    }
}
