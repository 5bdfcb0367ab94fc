/*
 * Shows the service-conversation list inside the shared recent-conversation fragment, fed by a
 * LiveData from RealmRecentContactViewModel. Setup wires pull-to-refresh to the view model, hands
 * the list view and empty view to the base, then subscribes once. Each non-null emission replaces
 * the shared conversations list and notifies the adapter. The popup menu for a row has one custom
 * entry, and choosing its first item calls settingTopStatus.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zennotec.im.databinding.FragMsgBinding;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.im.viewmodel.RealmRecentContactViewModel;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

import java.util.List;

public class ChatServiceFrag extends RecentChildFragment<FragMsgBinding> {

    /**
     * Guards the one-time subscription, since both setup and every onResume call getData.
     */
    private boolean hasGetData;

    public static ChatServiceFrag newInstance(){
        ChatServiceFrag chatServiceFrag = new ChatServiceFrag();
        chatServiceFrag.setArguments(new Bundle());
        return chatServiceFrag;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initSwipeRefreshLayout(binding.layPullDownRefresh, true, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                viewModel.refreshMessage();
                // The spinner is stopped at once rather than when new data arrives; the refreshed
                // list comes later through the observer.
                binding.layPullDownRefresh.setRefreshing(false);
            }
        });

        super.init(binding.viewMsgContainer, binding.tvEmpty);

        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once hasGetData is set this call returns at once, so resuming never adds a second
        // observer.
        getData();
    }

    private void getData() {
        if(!hasGetData) {
            hasGetData = true;
            Observer o = new Observer<List<ConversationView>>() {
                @Override
                public void onChanged(final List<ConversationView> conversations) {
                    // A null emission is ignored; an empty one clears the list.
                    if(conversations == null) return;
                    // The backing list is replaced 100 ms later, together with the adapter
                    // notification.
                    binding.viewMsgContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread through the view's queue; clearing,
                            // refilling and notifying in one step keeps getItemCount in line with
                            // what the adapter is told.
                            ChatServiceFrag.this.conversations.clear();
                            ChatServiceFrag.this.conversations.addAll(conversations);
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            };
            // Bound to this fragment's lifecycle, so updates stop when it is destroyed and the
            // latest value is delivered again whenever it becomes active.
            RealmRecentContactViewModel.Companion.getServiceConversation().observe(this, o);
        }
    }

    protected RecentViewAdapter getAdapter() {
        // Supplies the adapter whose rows read the shared conversations list.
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
            // Row rendering is left to the base holder's filterData, given the conversation and
            // its position.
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
    protected AdapterView.OnItemClickListener getOnPopItemClickListener(final ConversationView conversation) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first menu entry acts; any other position just closes the popup.
                if(position==0){
                    settingTopStatus(conversation);
                }
                flexPopWindow.hide();
            }
        };
    }

    @Override
    protected int[] getCustomMenu() {
        // A single custom menu id, handed to the base's popup setup.
        return new int[]{1};
    }

    @Override
    protected Class<FragMsgBinding> getViewBindingClass() {
        return FragMsgBinding.class;
    }
}
