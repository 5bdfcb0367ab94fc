package com.zennotec.im.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.util.PreUserMMKVUtil;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.im.MessageApp;
import com.zennotec.im.databinding.FragMsgBinding;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.KtUtil;
import com.zennotec.im.util.Throttle;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MsgFragment extends RecentChildFragment<FragMsgBinding> {

    private int autoSyncCount = 0;
    private static final int MAX_RETRY_COUNT = 3;
    private boolean hasAutoSync;
    private boolean hasClear;
    private boolean hasGetData;

    private Disposable disposable;

    /**
     * Passes an empty Bundle so getArguments() is never null for this fragment.
     */
    public static MsgFragment newInstance() {
        MsgFragment fragment = new MsgFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected RecentViewAdapter getAdapter() {
        return new RecyclerViewAdapter();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The spinner is cleared right away; the refreshState observer below drives it after that.
        initSwipeRefreshLayout(binding.layPullDownRefresh, true, () -> {
            viewModel.refreshMessage();
            binding.layPullDownRefresh.setRefreshing(false);
        });

        super.init(binding.viewMsgContainer, binding.tvEmpty);

        Log.d("Msg", "MsgFragment initEventAndData");

        // Sticky, so a value posted before this fragment existed is still delivered. Conversations
        // load only after this handler sets hasClear, whether or not a clear was requested. If
        // clearing fails, the user is logged out instead.
        LiveEventBus.get("clearMessage", Boolean.class).observeSticky(MsgFragment.this, needClear -> {
            Log.d("Msg", "MsgFragment initEventAndData receiveClearMsgEvent needClear=" + needClear);
            if (needClear) {
                ImUtil.clear(result -> {
                    Log.d("Msg", "MsgFragment receiveClearMsgEvent clear result =" + result);
                    if (result) {
                        PreUserMMKVUtil.setPreLoginUser("");
                        hasClear = true;
                        getData();
                    } else {
                        Log.d("Msg", "MsgFragment receiveClearMsgEvent clear result fail logout");
                        KtUtil.Companion.logout();
                    }
                });
            } else {
                hasClear = true;
                getData();
            }
        });

        viewModel.getRefreshState().observe(this, refreshing -> binding.layPullDownRefresh.setRefreshing(refreshing));
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }


    /**
     * Runs at most once, and only after the clear event has set hasClear. Until then the calls
     * from initEventAndData and onResume do nothing. After that, hasGetData keeps a second
     * observer from being registered.
     */
    private void getData() {
        if (hasClear && !hasGetData) {
            hasGetData = true;
            // The update work runs through a Throttle built with 200 ms. The adapter is notified
            // on the UI thread; the summary is computed on the IO pool.
            Throttle throttle = Throttle.build(() -> {
                Logger.t("message").d("UI 刷新 notify");
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // The one-month sync starts on the first update only. SyncRunnable clears
                // hasAutoSync when no fetch is needed, so a later update starts it again.
                if (!hasAutoSync) {
                    hasAutoSync = true;
                    autoSyncOneMonth();
                }
                ThreadUtils.getIoPool().execute(()-> findOldestConversation(conversations));
            }, 200L);

            Observer<List<ConversationView>> observer = item -> {
                if (item == null) {
                    return;
                }
                // The list is refilled in place because the adapter reads this same list. A null
                // emission leaves the current list untouched.
                conversations.clear();
                if (!item.isEmpty()) {
                    conversations.addAll(item);
                }
                throttle.callback();
            };
            viewModel.getConversationLiveData().observe(this, observer);
            viewModel.refreshMessage();
        }
    }

    /**
     * The list is walked from the end, and the first nonzero updateTime becomes
     * LAST_CONVERSATION_TIME. If every entry is null or 0, the old value stays.
     */
    private void findOldestConversation(List<ConversationView> conversations) {
        for (int i = conversations.size() - 1; i > -1; i--) {
            Long updateTime = conversations.get(i).getUpdateTime();
            if (updateTime != null && updateTime != 0) {
                Const.LAST_CONVERSATION_TIME = updateTime;
                break;
            }
        }
        List<ConversationView> serviceConversation = new ArrayList<>();
        List<ConversationView> todoConversations = new ArrayList<>();
        int unreadCount = 0;
        for (ConversationView conversationView : conversations) {
            if (conversationView.getTodo()) {
                todoConversations.add(conversationView);
            }

            if (conversationView.getConversationType() == ConversationType.SYSTEM || conversationView.getConversationType() == ConversationType.APP) {
                serviceConversation.add(conversationView);
            }

            if (conversationView.getMuted())
                continue;
            unreadCount += conversationView.getUnreadMessageCount();
        }
        // postValue is used because this runs on the IO pool.
        MessageApp.getInstance().unreadMsgCountAll.postValue(unreadCount);
        viewModel.setTodoConversations(todoConversations);
        viewModel.setServiceConversation(serviceConversation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // Fetches the history messages of the last month when the local history does not reach that far back
    private class SyncRunnable implements Runnable {
        private WeakReference<MsgFragment> fg;

        public SyncRunnable(MsgFragment fg) {
            this.fg = new WeakReference<>(fg);
        }

        @Override
        public void run() {
            if (fg.get() == null) {
                return;
            }

            ImLibService imLibService = ServiceUtils.getImLibService();
            if (imLibService == null) {
                return;
            }

            if (!imLibService.isConnected()) {
                return;
            }

            // The cutoff is one calendar month before now, with minute, second and millisecond
            // cleared. A fetch starts only when local history begins after it.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.MONTH, -1);

            long oneMonthAgo = calendar.getTimeInMillis();

            Long historyDate = imLibService.getHistoryDate();
            if (historyDate != null && historyDate > oneMonthAgo) {
                imLibService.fetchHistoryMessages(oneMonthAgo).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer<Pair<Integer, Integer>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stored so onDestroyView can dispose the fetch.
                                fg.get().disposable = d;
                            }

                            @Override
                            public void onNext(Pair<Integer, Integer> pair) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                retryAutoSync();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                hasAutoSync = false;
            }

        }
    }

    private void autoSyncOneMonth() {
        // Every attempt is counted, including ones started by a conversation update, so
        // retryAutoSync stops once MAX_RETRY_COUNT attempts have been made.
        autoSyncCount++;
        ThreadUtils.getIoPool().execute(new SyncRunnable(this));
    }

    private void retryAutoSync() {
        if (autoSyncCount >= MAX_RETRY_COUNT) {
            return;
        }
        // Waits 1500 ms before the next attempt.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                autoSyncOneMonth();
            }
        }, 1500);
    }

    @Override
    protected @NonNull Class<FragMsgBinding> getViewBindingClass() {
        return FragMsgBinding.class;
    }

    class RecyclerViewAdapter extends RecentViewAdapter<RecyclerViewAdapter.MsgViewHolder> {

        @NonNull
        @Override
        public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListMessgItemBinding binding = ListMessgItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new MsgViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
            ConversationView item = conversations.get(position);
            holder.filterData(item, position);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        class MsgViewHolder extends RecentViewHolder {
            public MsgViewHolder(ViewBinding viewBinding) {
                super(viewBinding);
            }
        }
    }

}
