/*
 * Shows every group returned by the view model in a vertical list, and on a row tap either opens
 * that group's chat or hands the group back to a listener. Setup reads an option argument, wires
 * the title bar and list, then asks the view model for all groups; the success callback refills
 * the shared list the adapter reads from and refreshes it. Rows whose group has no name fetch the
 * detail by id and fill in name and avatar when it arrives. With option equal to selectGroup, a
 * tap posts the group as JSON on an event bus; otherwise it opens a chat, and both paths close the
 * activity.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.emp.group.databinding.FragDisgroupMyBinding;
import com.zennotec.emp.group.databinding.ListGroupItemBinding;
import com.zennotec.emp.group.view.MyLinearLayoutManager;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllDisGroupFrag extends ImBaseFragment<FragDisgroupMyBinding> {

    private DisGroupViewModel viewModel;
    /**
     * Mode read in initEventAndData; getString may leave it null, which the equals call in the row
     * click handler tolerates because the literal is the receiver.
     */
    private String option = "";

    /**
     * Backing list for the adapter; replaced wholesale by the load callback and shrunk by the
     * unfavorite callback, each followed by a full refresh.
     */
    private List<GroupDetail> listFavMucGroups = new ArrayList<>();
    private RecyclerViewAdapter mAdapter;

    @Override
    protected Class<FragDisgroupMyBinding> getViewBindingClass() {
        return FragDisgroupMyBinding.class;
    }

    /**
     * Arguments are attached only when given, so with a null bundle getArguments stays null and
     * option keeps its empty default.
     */
    public static AllDisGroupFrag newInstance(Bundle extras) {
        AllDisGroupFrag allDisGroupFrag = new AllDisGroupFrag();
        if (null != extras) {
            allDisGroupFrag.setArguments(extras);
        }
        return allDisGroupFrag;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            option = getArguments().getString("option");
        }
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext(), MyLinearLayoutManager.VERTICAL, false);
        binding.layPullDownRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh is disabled, so the list is filled only by the single load below.
        binding.layPullDownRefresh.setEnabled(false);

        binding.titlebar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        binding.titlebar.setTitle("所有群组");

        binding.viewMsgContainer.setLayoutManager(linearLayoutManager);
        binding.viewMsgContainer.setEmptyView(binding.tvEmpty);
        mAdapter = new RecyclerViewAdapter();
        binding.viewMsgContainer.setAdapter(mAdapter);

        // The view model is scoped to this fragment through ViewModelProvider, so it lives as long
        // as the fragment does.
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        // Loads all groups once; clearing before adding means a repeated success callback replaces
        // rows instead of duplicating them, and a failure only logs, leaving the list as it was.
        viewModel.getAllGroups((AppCompatActivity) getLifecycleActivity(), new IConsumerWithHttpError<List<GroupDetail>>() {
            @Override
            public void onSuccess(List<GroupDetail> data) {
                listFavMucGroups.clear();
                listFavMucGroups.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.e("getFavGroups " + errorMsg);
            }
        });
    }

    /**
     * Reads listFavMucGroups directly, so any change to that list must be followed by a notify
     * call or the rows go stale.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListGroupItemBinding binding = ListGroupItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new DisGroupViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GroupDetail data = listFavMucGroups.get(position);
            DisGroupViewHolder disGroupViewHolder = (DisGroupViewHolder) holder;
            // A row with a non-empty name is filled at once from the cached record; otherwise its
            // detail is fetched by id and the row is filled asynchronously.
            if (data != null && !TextUtils.isEmpty(data.getName())) {
                disGroupViewHolder.itemView.tvGroupName.setText(data.getName());
                ImageLoaderHelper.displayGroupAvatar(AllDisGroupFrag.this, data.getIcon(), disGroupViewHolder.itemView.ivHeadImg);
                disGroupViewHolder.itemView.tvCollectGroup.setVisibility(View.GONE);
            } else {
                // Success sets the fetched name or the fallback text 群组 when it is empty, and
                // loads the fetched icon; failure shows the fallback with a null avatar URL.
                viewModel.getGroupDetail((AppCompatActivity) getLifecycleActivity(), data.getId(), new IConsumerWithHttpError<GroupDetail>() {
                    @Override
                    public void onSuccess(GroupDetail data) {
                        if (data != null && !TextUtils.isEmpty(data.getName())) {
                            disGroupViewHolder.itemView.tvGroupName.setText(data.getName());
                        } else {
                            disGroupViewHolder.itemView.tvGroupName.setText("群组");
                        }
                        disGroupViewHolder.itemView.tvCollectGroup.setVisibility(View.GONE);
                        ImageLoaderHelper.displayGroupAvatar(AllDisGroupFrag.this, data != null ? data.getIcon() : null, disGroupViewHolder.itemView.ivHeadImg);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                        disGroupViewHolder.itemView.tvGroupName.setText("群组");

                        ImageLoaderHelper.displayGroupAvatar(AllDisGroupFrag.this, null, disGroupViewHolder.itemView.ivHeadImg);
                    }
                });
            }

            // The divider is hidden only on the last row: with 3 groups, positions 0 and 1 show it
            // and position 2 hides it.
            if (position != getItemCount() - 1) {
                disGroupViewHolder.itemView.dividerView.setVisibility(View.VISIBLE);
            } else {
                disGroupViewHolder.itemView.dividerView.setVisibility(View.GONE);
            }

            // The captured group is removed with List.remove, which matches by equals, and the
            // list refreshes only after the server call succeeds.
            disGroupViewHolder.itemView.tvCollectGroup.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    final GroupDetail group = data;
                    viewModel.cancelFavMuc(data.getId(), new IConsumerWithHttpError() {
                        @Override
                        public void onSuccess(Object data) {
                            listFavMucGroups.remove(group);
                            mAdapter.notifyDataSetChanged();
                            ToastUtil.shortShow("取消群组收藏成功！");
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ToastUtil.shortShow("取消失败");
                        }
                    });
                }
            });
            // A tap either posts the group, serialized with Gson, under the key
            // KEY_SELECT_A_GROUP, or opens its chat by passing the id and 3; both paths then close
            // the hosting activity.
            disGroupViewHolder.itemView.rlMuc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("selectGroup".equals(option)) {
                        LiveEventBus.get("KEY_SELECT_A_GROUP").post(new Gson().toJson(data));
                    } else {
                        BaseOutInterfaceKt.toChattingAty(data.getId(), 3);
                    }
                    finishActivity();
                }
            });
        }

        @Override
        public int getItemCount() {
            return listFavMucGroups.size();
        }

        /**
         * Every position gets its own view type, so a holder is only rebound to the position it
         * was created for, and onCreateViewHolder runs once per row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class DisGroupViewHolder extends RecyclerView.ViewHolder {

            ListGroupItemBinding itemView;

            /**
             * The binding is cast to ListGroupItemBinding, so only bindings of that type may be
             * passed in; onBindViewHolder reaches the row's views through it.
             */
            public DisGroupViewHolder(ViewBinding itemView) {
                super(itemView.getRoot());
                this.itemView = (ListGroupItemBinding) itemView;
            }
        }
    }
}
