/*
 * Lists the user's favourite groups, sorted by the time of the last message, and either opens a
 * group's chat or hands the chosen group back to a caller. The fetched list is sorted and copied
 * into listFavMucGroups inside a DebounceTask that runs under the MY_DIS_GROUP key; the adapter is
 * then notified on the main thread. The inner adapter reads that same list. Each row can drop its
 * group from the favourites, which removes it locally and redraws the list. When the "option"
 * argument is "selectGroup", rows hide the remove button. A tap then posts the group as JSON on
 * "KEY_SELECT_A_FAV_GROUP" instead of opening the chat, and the activity closes in both cases.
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

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.base.util.DebounceTask;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyDisGroupFrag extends ImBaseFragment<FragDisgroupMyBinding> {

    /**
     * This key names the DebounceTask that is built after loading and destroyed in onDestroy; both
     * calls must use the same key.
     */
    public static final String MY_DIS_GROUP = "myDisGroup";
    private RecyclerViewAdapter mAdapter;
    private DisGroupViewModel viewModel;

    /**
     * This field stays "" when there are no arguments and may become null when the key is missing;
     * the adapter compares it with "selectGroup".equals, so a null value simply means normal mode.
     */
    private String option = "";

    @Override
    protected Class<FragDisgroupMyBinding> getViewBindingClass() {
        return FragDisgroupMyBinding.class;
    }

    public static MyDisGroupFrag newInstance(Bundle bundle) {
        MyDisGroupFrag fragment = new MyDisGroupFrag();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The task registered under MY_DIS_GROUP is destroyed before the fragment goes away.
        DebounceTask.getInstance().destroy(MY_DIS_GROUP);
        super.onDestroy();
    }

    private List<GroupDetail> listFavMucGroups = new ArrayList<>();
    private ImLibService imLibService = ServiceUtils.getImLibService();

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            option = getArguments().getString("option");
        }
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.layPullDownRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The refresh colours are configured, but pull-to-refresh is switched off, so the list is
        // loaded only once, during setup.
        binding.layPullDownRefresh.setEnabled(false);
        binding.titlebar.setOnLeftViewClickListener(view -> finishActivity());

        binding.viewMsgContainer.setLayoutManager(linearLayoutManager);
        // The empty view is given to the list so that tvEmpty can stand in when listFavMucGroups
        // has no rows.
        binding.viewMsgContainer.setEmptyView(binding.tvEmpty);
        mAdapter = new RecyclerViewAdapter();
        binding.viewMsgContainer.setAdapter(mAdapter);

        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        // The favourites are requested once; on failure the error is only logged, and the list
        // stays empty.
        viewModel.getFavGroup((AppCompatActivity) getLifecycleActivity(), new IConsumerWithHttpError<List<GroupDetail>>() {
            @Override
            public void onSuccess(List<GroupDetail> data) {
                DebounceTask.getInstance().build(MY_DIS_GROUP, new Runnable() {
                    @Override
                    public void run() {
                        // The comparator puts groups with a last-message time of 0 at the end and
                        // orders the rest newest first. For example, times 0, 5 and 9 sort to 9,
                        // 5, 0. It returns the sign of t2 - t1 rather than casting that difference
                        // to int.
                        Collections.sort(data, new Comparator<GroupDetail>() {
                            @Override
                            public int compare(GroupDetail d1, GroupDetail d2) {
                                long t1 = d1.getLastMsgTime();
                                long t2 = d2.getLastMsgTime();
                                if (t1 == 0) {
                                    return t2 == 0 ? 0 : 1;
                                }
                                if (t2 == 0) {
                                    return -1;
                                }
                                long res = t2 - t1;
                                return res > 0 ? 1 : res == 0 ? 0 : -1;
                            }

                        });
                        // The sorted callback list is copied into the field that the adapter
                        // reads; it replaces the old contents instead of adding to them.
                        listFavMucGroups.clear();
                        listFavMucGroups.addAll(data);
                        // The notify call is posted through ThreadUtils so that the adapter is
                        // told of the change on the main thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                }, 100L).run(MY_DIS_GROUP);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.e("getFavGroups " + errMsg);
            }
        });

    }


    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public RecyclerViewAdapter() {

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            ListGroupItemBinding binding = ListGroupItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new DisGroupViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            final GroupDetail data = listFavMucGroups.get(position);
            final DisGroupViewHolder disGroupViewHolder = (DisGroupViewHolder) holder;
            // Select mode is worked out again on each bind from option, and it controls both the
            // remove button and what a tap on the row does.
            final boolean selectMode = "selectGroup".equals(option);

            if (data != null && !TextUtils.isEmpty(data.getName())) {
                disGroupViewHolder.itemView.tvGroupName.setText(data.getName());
                ImageLoaderHelper.displayGroupAvatar(MyDisGroupFrag.this, data.getIcon(), disGroupViewHolder.itemView.ivHeadImg);
                disGroupViewHolder.itemView.tvCollectGroup.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            } else {
                // When the row's name is empty, the group detail is fetched and the row is filled
                // in when it arrives. The name falls back to "群组" if the detail has no name or the
                // request fails.
                viewModel.getGroupDetail((AppCompatActivity) getLifecycleActivity(), data.getId(), new IConsumerWithHttpError<GroupDetail>() {
                    @Override
                    public void onSuccess(GroupDetail d) {
                        if (d != null && !TextUtils.isEmpty(d.getName())) {
                            disGroupViewHolder.itemView.tvGroupName.setText(d.getName());
                        } else {
                            disGroupViewHolder.itemView.tvGroupName.setText("群组");
                        }
                        disGroupViewHolder.itemView.tvCollectGroup.setVisibility(selectMode ? View.GONE : View.VISIBLE);
                        ImageLoaderHelper.displayGroupAvatar(MyDisGroupFrag.this, d != null ? d.getIcon() : null, disGroupViewHolder.itemView.ivHeadImg);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        disGroupViewHolder.itemView.tvGroupName.setText("群组");
                        ImageLoaderHelper.displayGroupAvatar(MyDisGroupFrag.this, null, disGroupViewHolder.itemView.ivHeadImg);
                    }
                });
            }

            // The last row hides its divider. Because removal calls notifyDataSetChanged, the new
            // last row is rebound and hides its divider too.
            disGroupViewHolder.itemView.dividerView.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);

            disGroupViewHolder.itemView.tvCollectGroup.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // On success, the group bound to this row is removed and the
                    // whole list is redrawn.
                    final GroupDetail group = data;
                    // The row's group is kept as group because the onSuccess parameter below is
                    // also named data and hides the outer variable; remove therefore gets the
                    // row's GroupDetail, not the response.
                    viewModel.cancelFavMuc(data.getId(), new IConsumerWithHttpError() {
                        @Override
                        public void onSuccess(Object data) {
                            listFavMucGroups.remove(group);
                            notifyDataSetChanged();
                            ToastUtil.shortShow("取消群组收藏成功！");
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            ToastUtil.shortShow("取消失败");
                        }
                    });
                }
            });
            disGroupViewHolder.itemView.rlMuc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In select mode the whole GroupDetail is posted as JSON; otherwise the chat
                    // is opened with the group id and type 3. The activity finishes in both
                    // branches.
                    if (selectMode) {
                        LiveEventBus.get("KEY_SELECT_A_FAV_GROUP")
                                .post(new Gson().toJson(data));
                    } else {
                        BaseOutInterfaceKt.toChattingAty(data.getId(), 3);

                    }
                    MyDisGroupFrag.this.finishActivity();
                }
            });


        }

        @Override
        public int getItemCount() {
            return listFavMucGroups.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position is given its own view type, so a holder is only reused for the same
            // position.
            return position;
        }

        class DisGroupViewHolder extends RecyclerView.ViewHolder {
            ListGroupItemBinding itemView;

            /**
             * The holder takes a general ViewBinding and casts it; onCreateViewHolder always
             * passes a ListGroupItemBinding, so the cast holds.
             */
            public DisGroupViewHolder(ViewBinding itemView) {
                super(itemView.getRoot());
                this.itemView = (ListGroupItemBinding) itemView;
            }
        }

    }
}
