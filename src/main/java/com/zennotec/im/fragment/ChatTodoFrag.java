/*
 * Shows the to-do conversation list in the shared recent-conversation fragment and broadcasts its
 * size. Setup marks the base as a to-do list, sets up a refresh layout whose listener only stops
 * the spinner, hands over the list and empty views, then observes the to-do LiveData. Each
 * non-null emission replaces the list, posts a chatTodoChange event with the count and notifies
 * the adapter.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.databinding.FragChatTodoBinding;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.im.model.event.ChatTodoChangeEvent;
import com.zennotec.im.viewmodel.RealmRecentContactViewModel;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

import java.util.List;

public class ChatTodoFrag extends RecentChildFragment<FragChatTodoBinding> {

    public static ChatTodoFrag newInstance() {
        ChatTodoFrag chatTodoFrag = new ChatTodoFrag();
        chatTodoFrag.setArguments(new Bundle());
        return chatTodoFrag;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Set before super.init runs, so whatever the base does there already sees this flag.
        isTodoList = true;

        initSwipeRefreshLayout(binding.layPullDownRefresh, false, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads nothing here; the list changes only through the observer.
                binding.layPullDownRefresh.setRefreshing(false);
            }
        });

        super.init(binding.viewMsgContainer, binding.tvEmpty);

        getData();
    }

    /**
     * Unlike the service list there is no once-only guard; this is called only from
     * initEventAndData.
     */
    private void getData() {
        Observer<List<ConversationView>> o = new Observer<List<ConversationView>>() {
            @Override
            public void onChanged(List<ConversationView> conversations) {
                if (conversations == null) {
                    return;
                }
                ChatTodoFrag.this.conversations.clear();
                // An empty emission still clears the list and posts a count of 0, e.g. after the
                // last to-do conversation goes away.
                if (!conversations.isEmpty()) {
                    ChatTodoFrag.this.conversations.addAll(conversations);
                }
                ChatTodoChangeEvent chatTodoChangeEvent=new ChatTodoChangeEvent();
                chatTodoChangeEvent.setCount(conversations.size());
                // Posted before the adapter is notified, carrying the emitted size, which equals
                // the new list size.
                LiveEventBus.get("chatTodoChange",ChatTodoChangeEvent.class).post(chatTodoChangeEvent);
                mAdapter.notifyDataSetChanged();
            }
        };
        RealmRecentContactViewModel.Companion.getTodoConversation().observe(this, o);
    }


    @Override
    public void lockToUnreadPosition() {
    }

    @Override
    protected RecentViewAdapter getAdapter() {
        return new RecyclerViewAdapter();
    }


    class RecyclerViewAdapter extends RecentViewAdapter<RecyclerViewAdapter.MsgViewHolder> {

        @Override
        public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListMessgItemBinding itemBinding = ListMessgItemBinding.inflate(LayoutInflater.from(getContext()),parent,false);
            return new MsgViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
            // Rows are filled by the base holder from the shared list, which the observer keeps in
            // step with getItemCount.
            holder.filterData(conversations.get(position),position);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }


        class MsgViewHolder extends RecentViewHolder{
            public MsgViewHolder(ViewBinding viewBinding) {
                super(viewBinding);
            }
        }
    }

    @Override
    protected Class<FragChatTodoBinding> getViewBindingClass() {
        return FragChatTodoBinding.class;
    }
}
