package com.zennotec.im.fragment;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.conversation.AppConversationHelper;
import com.zennotec.im.helper.conversation.ConversationHelper;
import com.zennotec.im.helper.conversation.MucConversationHelper;
import com.zennotec.im.helper.conversation.SingleConversationHelper;
import com.zennotec.im.helper.conversation.SystemConversationHelper;
import com.zennotec.im.model.MsgAppSystemData;
import com.zennotec.im.view.FlexPopWindow;
import com.zennotec.im.view.MyLinearLayoutManager;
import com.zennotec.im.viewmodel.RealmRecentContactViewModel;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SentStatus;
import com.zennotec.portal.net.NetSdk;
import com.daimajia.swipe.SwipeLayout;
import com.zennotec.ui.view.swipelayout.adapter.RecyclerSwipeAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近消息
 */
public abstract class RecentChildFragment<T extends ViewBinding> extends ImBaseFragment<T> {

    private static ImLibService imLibService = ServiceUtils.getImLibService();

    protected FlexPopWindow flexPopWindow;
    private MyLinearLayoutManager mLayoutManager;

    private ConversationView optConversationView;
    private SystemTipDialog delDialog;
    private SystemTipDialog hideDialog;

    /**
     * 字体大小适应系统屏幕变化处理
     */
    private float scale;


    protected RecentViewAdapter mAdapter;
    protected RealmRecentContactViewModel viewModel;
    protected final List<ConversationView> conversations = new ArrayList<>();
    private EmptyRecyclerView viewMsgContainer;
    protected boolean isTodoList = false;
    private Map<String, Long> lastTimeMap = new HashMap<>();

    /**
     * 设置SwipeLayout刷新样式
     *
     * @param enable   是否允许下拉刷新
     * @param listener 下拉刷新监听
     */
    public void initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(listener);
        swipeRefreshLayout.setEnabled(enable);
    }

    protected void init(EmptyRecyclerView recyclerView, TextView tvEmpty) {
        viewMsgContainer = recyclerView;
        mLayoutManager = new MyLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);

        scale = getResources().getDisplayMetrics().scaledDensity;
        viewMsgContainer.setLayoutManager(mLayoutManager);
        viewMsgContainer.setEmptyView(tvEmpty);
        mAdapter = getAdapter();
        viewMsgContainer.setAdapter(mAdapter);
        viewMsgContainer.clearAnimation();
        RecyclerView.ItemAnimator itemAnimator = viewMsgContainer.getItemAnimator();
        //关闭条目变更动画
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        viewMsgContainer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 若有打开的Item则在滚动时关闭这个item
                if (mAdapter.openedIndex != -1) {
                    mAdapter.openedIndex = -1;
                    mAdapter.closeAllItems();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        viewMsgContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideApp.with(getLifecycleActivity().getApplicationContext()).resumeRequests();
                } else {
                    GlideApp.with(getLifecycleActivity().getApplicationContext()).pauseRequests();
                }
            }
        });

        viewModel = new ViewModelProvider(this).get(RealmRecentContactViewModel.class);
        viewMsgContainer.setItemAnimator(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!lastTimeMap.isEmpty()) {
            OutInterfaceUtilKt.updateGroupLastMsgTime(lastTimeMap);
        }
    }

    private void showPopWindows(View view, ConversationView conversation) {
        final List<String> ss = new ArrayList<>();
        boolean top = conversation.getTop();
        boolean todo = conversation.getTodo();
        for (int customMenu : getCustomMenu()) {
            switch (customMenu) {
                case 1:
                    ss.add(top ? "取消置顶" : "置顶");
                    break;
                case 2:
                    ss.add("不显示");
                    break;
                case 3:
                    ss.add(getString(todo ? R.string.todo_finish : R.string.todo_add));
                    break;
                case 4:
                    ss.add("删除");
                    break;
                default:
                    break;
            }
        }

        if (flexPopWindow == null) {
            flexPopWindow = new FlexPopWindow(view.getContext());
        }

        flexPopWindow.setAnchorView(view);
        flexPopWindow.setItemData(ss);
        flexPopWindow.setModal(true);
        flexPopWindow.show(EmpInfoHelper.getX, EmpInfoHelper.getY);
        flexPopWindow.setOnItemClickListener(getOnPopItemClickListener(conversation));
    }

    protected AdapterView.OnItemClickListener getOnPopItemClickListener(final ConversationView conversation) {

        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        settingTopStatus(conversation);
                        break;
                    case 1:
                        hideConversationEnsureTip(conversation);
                        break;
                    case 2:
                        settingTodoStatus(conversation);
                        break;
                    case 3:
                        showDeleteEnsureTip(conversation);
                        break;
                    default:
                        break;
                }
                flexPopWindow.hide();
            }
        };
    }

    /**
     * 菜单自定义在该返回数组中
     *
     * @return int[]
     */
    protected int[] getCustomMenu() {
        return new int[]{1, 2, 3, 4};
    }

    protected void settingTodoStatus(ConversationView conversation) {
        viewModel.setConversationToTodo(conversation.getTargetId(),
                conversation.getConversationType(), !conversation.getTodo())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
    }


    protected void settingTopStatus(ConversationView conversation) {
        viewModel.setConversationToTop(conversation.getTargetId(),
                conversation.getConversationType(), !conversation.getTop())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (conversation.getTop()) {
                                    ToastUtil.shortShow("取消置顶失败");
                                } else {
                                    ToastUtil.shortShow("置顶失败");
                                }
                                mAdapter.closeAllItems();
                            }
                        });
    }

    @NonNull
    private Message getDraftMsg(String draft, ConversationView conversation) {
        Message message = new Message();
        message.setData(draft);
        message.setMsgType(1);
        message.setConversationType(conversation.getConversationType());
        message.setTargetId(conversation.getTargetId());
        return message;
    }

    protected void showDeleteEnsureTip(ConversationView conversation) {
        optConversationView = conversation;
        if (delDialog == null) {
            delDialog = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no")
                    .setTitle("删除会话")
                    .setContent("确定删除该会话？")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imLibService.deleteConversationAndMessage(optConversationView.getTargetId(), optConversationView.getConversationType().getCode())
                                    .subscribe(
                                            new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (!aBoolean) {
                                                        ToastUtil.shortShow("删除失败");
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    throwable.printStackTrace();
                                                }
                                            }
                                    );

                        }
                    })
                    .build();
        }
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

    protected void hideConversationEnsureTip(ConversationView conversation) {
        optConversationView = conversation;
        if (hideDialog == null) {
            hideDialog = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no")
                    .setTitle("不显示会话")
                    .setContent("确定不显示该会话？")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imLibService.deleteConversation(optConversationView.getTargetId(), optConversationView.getConversationType().getCode())
                                    .subscribe(
                                            new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {

                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    throwable.printStackTrace();
                                                }
                                            }
                                    );

                        }
                    })
                    .build();
        }
        if (!hideDialog.isShowing()) {
            hideDialog.show();
        }
    }

    private void loadIcon(String appId, long modifyTime, ImageView imageView) {
        String iconUrl = NetSdk.getInstance().getServerUrl() + "/portal-endpoint/api/v1/resource/app/icons/" + appId + "?modifyTime=" + modifyTime;
        GlideApp.with(this).load(iconUrl).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_av_default_mis).into(imageView);
    }

    /**
     * 滚动到下一条未读会话
     */
    public void lockToUnreadPosition() {
        if (mLayoutManager == null || viewMsgContainer == null) {
            return;
        }
        int first = mLayoutManager.findFirstVisibleItemPosition();
        int visible = 0;
        int isFirst = 1;
        int targetIndex = 0;
        boolean isExits = false;
        for (int i = 0; i < conversations.size(); i++) {
            ConversationView conversation = conversations.get(i);
            if (conversation != null && conversation.getUnreadMessageCount() > 0 && !conversation.getMuted()) {
                isExits = true;
                if (isFirst == 1) {
                    isFirst = 0;
                    targetIndex = i;
                }
                if (i > first) {
                    visible = i;
                    break;
                }
            }
        }
        //没有非免打扰的未读会话时，包含免打扰会话再查找
        if (!isExits) {
            for (int i = 0; i < conversations.size(); i++) {
                if (conversations.get(i).getUnreadMessageCount() > 0) {
                    if (isFirst == 1) {
                        isFirst = 0;
                        targetIndex = i;
                    }
                    if (i > first) {
                        visible = i;
                        break;
                    }
                }
            }
        }
        if ((visible == 0 && isFirst == 0) || !viewMsgContainer.canScrollVertically(1)) {
            visible = targetIndex;
        }
        viewMsgContainer.smoothScrollToPosition(visible);
    }

    protected abstract RecentViewAdapter getAdapter();

    @Override
    public void onResume() {
        super.onResume();
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        if (scaledDensity != scale) {
            scale = scaledDensity;
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setTextSize(TextView view) {
        Float size = (Float) view.getTag(cn.talrira.emp.mvvm.R.id.TEXT_SIZE_HELPER_ORIGIN_SIZE);
        if (size != null && size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    abstract class RecentViewAdapter<P extends RecentViewHolder> extends RecyclerSwipeAdapter<ConversationView, P> {

        private static final int MAX_READ_COUNT = 99;

        private int openedIndex = -1;

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        protected RecentViewAdapter() {
            super(new DiffUtil.ItemCallback<ConversationView>() {
                @Override
                public boolean areItemsTheSame(ConversationView oldItem, ConversationView newItem) {
                    return oldItem.getTargetId().equals(newItem.getTargetId()) && oldItem.getConversationType().getCode() == newItem.getConversationType().getCode();
                }

                @Override
                public boolean areContentsTheSame(ConversationView oldItem, ConversationView newItem) {
                    Log.d("ConversationView", "areContentsTheSame: " + oldItem.equals(newItem));
                    return oldItem.equals(newItem);
                }

            });
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe;
        }

        private final SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                int tag = (int) layout.getTag();
                if (openedIndex != -1 && tag != openedIndex) {
                    closeAllItems();
                    notifyDataSetChanged();

                    openedIndex = -1;
                }
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                int tag = (int) layout.getTag();
                if (openedIndex != -1 && tag != openedIndex) {
                    closeItem(openedIndex);
                    notifyItemChanged(openedIndex);

                    openedIndex = -1;
                }
                openedIndex = tag;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                openedIndex = -1;
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        };


    }


    abstract class RecentViewHolder extends RecyclerView.ViewHolder {

        public ListMessgItemBinding itemView;
        protected ConversationView conversation;
        private GroupDetail groupDetail;
        private int currentIndex;

        public RecentViewHolder(ViewBinding view) {
            super(view.getRoot());
            itemView = (ListMessgItemBinding) view;

            itemView.layMsgContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, conversation);
                    return false;
                }
            });

            itemView.layMsgContainer.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {

                    if (mAdapter.openedIndex != -1 && mAdapter.openedIndex != currentIndex) {
                        mAdapter.closeAllItems();
                        mAdapter.notifyDatasetChanged();
                        mAdapter.openedIndex = -1;
                        return;
                    }

                    String targetId = conversation.getTargetId();
                    ConversationType conversationType = conversation.getConversationType();
                    Message message = conversation.getLatestMessage();
                    boolean isManager = conversationType == ConversationType.MUC && groupDetail != null && groupDetail.getAdminImids().contains(BaseOutInterfaceKt.getLoginUser().userId);
                    boolean isAppMessage = message != null && message.getMsgType() == 51;
                    Intent intent = ChattingAty.newInstance(getLifecycleActivity(), targetId, conversationType, isAppMessage);
                    intent.putExtra("unReadCount", conversation.getUnreadMessageCount());
                    intent.putExtra("atMeCount", conversation.getMentionedCount());
                    intent.putExtra("latestMsgId", conversation.getLatestMessageId());
                    intent.putExtra("draft", conversation.getDraft());
                    intent.putExtra("isManager", isManager);
                    startActivityWithClear(intent);
                }
            });

            customMenu();

            itemView.tvDel.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemView.swipe.close();
                    showDeleteEnsureTip(conversation);
                }
            });

            itemView.tvHide.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemView.swipe.close();
                    hideConversationEnsureTip(conversation);
                }
            });
            itemView.tvTodo.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemView.swipe.close();
                    menuClicked();
                    settingTodoStatus(conversation);
                }
            });

            itemView.swipe.setClickToClose(true);
            itemView.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            itemView.tvTop.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    itemView.swipe.close();
                    menuClicked();
                    settingTopStatus(conversation);
                }
            });
            itemView.swipe.addSwipeListener(mAdapter.swipeListener);
        }

        protected void menuClicked() {

        }

        private void customMenu() {
            int[] menu = getCustomMenu();
            for (int customMenu : menu) {
                switch (customMenu) {
                    case 1:
                        itemView.tvTop.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        itemView.tvHide.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        itemView.tvTodo.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        itemView.tvDel.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

        public void filterData(ConversationView conversation, int position) {
            if (conversation == null) {
                return;
            }
            this.currentIndex = position;
            this.conversation = conversation;

            if (conversation.getTop() && !isTodoList) {
                itemView.layMsgContainer.setBackground(getResources().getDrawable(R.drawable.msg_list_item_bg_top));
            } else {
                itemView.layMsgContainer.setBackground(getResources().getDrawable(R.drawable.msg_list_item_bg_normal));
            }

            itemView.ivTodo.setVisibility(conversation.getTodo() ? View.VISIBLE : View.GONE);

            String targetId = conversation.getTargetId();
            Message latestMessage = conversation.getLatestMessage();
            boolean isAppSystemMessage = conversation.getConversationType() == ConversationType.APP;
            ConversationHelper conversationHelper = MessageHelperFactory.createConversationHelper(RecentChildFragment.this, conversation);
            Object tag = itemView.ivHeadImg.getTag();
            boolean sameAvatarTag = false;
            if (tag instanceof String) {
                String headImgTag = (String) tag;
                sameAvatarTag = TextUtils.equals(targetId, headImgTag);
            }
            if (!sameAvatarTag) {
                loadDefaultAvatar(conversationHelper, itemView.ivHeadImg);
            }

            tag = itemView.tvMsgName.getTag();
            boolean sameTitleTag = false;
            if (tag instanceof String) {
                String titleTag = (String) tag;
                sameTitleTag = TextUtils.equals(targetId, titleTag);
            }
            if (!sameTitleTag) {
                String defaultTitle = getDefaultTitle(conversationHelper);
                itemView.tvMsgName.setText(defaultTitle);
            }
            tag = itemView.layoutMedals.getTag();
            boolean sameMedalsTag = false;
            if (tag instanceof String) {
                String medalsTag = (String) tag;
                sameMedalsTag = TextUtils.equals(targetId, medalsTag);
            }
            if (!sameMedalsTag) {
                itemView.layoutMedals.removeAllViews();
            }

            itemView.ivHeadImg.setTag(targetId);
            itemView.tvMsgName.setTag(targetId);
            itemView.layoutMedals.setTag(targetId);

            if (conversationHelper instanceof MucConversationHelper) {
                MucConversationHelper mucConversationHelper = (MucConversationHelper) conversationHelper;
                if (!mucConversationHelper.hasGroupDetail()) {
                    OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), targetId, new IConsumerWithHttpError<String>() {
                        @Override
                        public void onSuccess(String data) {
                            groupDetail = new Gson().fromJson(data, GroupDetail.class);
                            mucConversationHelper.setGroupDetail(groupDetail);
                            lastTimeMap.put(groupDetail.getId(), conversation.getUpdateTime());
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            mucConversationHelper.setGroupDetail(new GroupDetail());
                        }
                    });
                }
            } else if (conversationHelper instanceof AppConversationHelper) {
                AppConversationHelper appConversationHelper = (AppConversationHelper) conversationHelper;
                if (!appConversationHelper.hasImPublicInfo()) {
                    OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithHttpError<String>() {
                        @Override
                        public void onSuccess(String data) {
                            appConversationHelper.setImPublicInfo(new Gson().fromJson(data, ImPublicInfo.class));
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            appConversationHelper.setImPublicInfo(new ImPublicInfo());
                        }
                    });
                }
            }

            fillOtherData(conversation, targetId, latestMessage, isAppSystemMessage, conversationHelper);

            setSwipeViewTop();//设置 置顶 或 取消置顶

            setSwipeViewTodo();//设置是否 待办消息

            itemView.swipe.setTag(position);
            itemView.swipe.close();


            //设置字体
            setTextSize(itemView.tvTop);
            setTextSize(itemView.tvHide);
            setTextSize(itemView.tvTodo);
            setTextSize(itemView.tvDel);
            setTextSize(itemView.tvMsgName);
            setTextSize(itemView.tvMsgTime);
            setTextSize(itemView.tvDisContent);
            setTextSize(itemView.tvMsgContent);
            setTextSize(itemView.tvMsgRemind);
        }

        private String getDefaultTitle(ConversationHelper conversationHelper) {
            if (conversationHelper instanceof AppConversationHelper) {
                return getString(R.string.notification_msg);
            } else if (conversationHelper instanceof SystemConversationHelper) {
                return getString(R.string.broadcast_msg);
            } else if (conversationHelper instanceof SingleConversationHelper) {
                return "未知人员";
            } else if (conversationHelper instanceof MucConversationHelper) {
                return getString(R.string.temp_group);
            }
            return "";
        }

        private void loadDefaultAvatar(ConversationHelper conversationHelper, ImageView ivHeadImg) {
            if (conversationHelper instanceof AppConversationHelper) {
                ImageLoaderHelper.displayAppAvatar(RecentChildFragment.this, null, ivHeadImg);
            } else if (conversationHelper instanceof SystemConversationHelper) {
                conversationHelper.loadAvatar(ivHeadImg);
            } else if (conversationHelper instanceof SingleConversationHelper) {
                ImageLoaderHelper.displayAvatar(getContext(), ivHeadImg, R.drawable.default_avatar_male, R.drawable.default_avatar_male);
            } else if (conversationHelper instanceof MucConversationHelper) {
                ImageLoaderHelper.displayGroupAvatar(RecentChildFragment.this, null, ivHeadImg);
            }
        }

        private void fillOtherData(ConversationView conversation,
                                   String id, Message latestMessage, boolean isAppSystemMessage, ConversationHelper conversationHelper) {

            itemView.tvMsgContent.setText("");
            conversationHelper.loadAvatar(itemView.ivHeadImg);
            conversationHelper.showOnlineMark(itemView.tvOnlineMark);
            conversationHelper.getTitle().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String title) {
                    if (id.equals(itemView.tvMsgName.getTag())) {
                        itemView.tvMsgName.setText(title);
                    }
                }
            });
            conversationHelper.loadMedals(itemView.layoutMedals);
            int unReadCount = conversationHelper.getUnreadCount();
            if (conversation.getMuted()) {
                //消息免打扰
                itemView.ivMuted.setVisibility(View.VISIBLE);
                itemView.tvMsgRemind.setVisibility(View.GONE);
                if (unReadCount > 0) {
                    itemView.muteMsgRemind.setVisibility(View.VISIBLE);
                } else {
                    itemView.muteMsgRemind.setVisibility(View.GONE);
                }
            } else {
                itemView.ivMuted.setVisibility(View.GONE);
                itemView.muteMsgRemind.setVisibility(View.GONE);
                if (unReadCount > 0) {
                    itemView.tvMsgRemind.setVisibility(View.VISIBLE);
                    if (unReadCount > RecentViewAdapter.MAX_READ_COUNT) {
                        itemView.tvMsgRemind.setText("99+");
                    } else {
                        itemView.tvMsgRemind.setText(String.valueOf(unReadCount));
                    }
                } else {
                    itemView.tvMsgRemind.setVisibility(View.GONE);
                }
            }
            itemView.tvMsgTime.setVisibility(View.VISIBLE);
            itemView.tvMsgTime.setText(conversationHelper.getUpdateTime());

            if (conversation.getMeeting()) {
                itemView.ivMeeting.setVisibility(View.VISIBLE);
            } else {
                itemView.ivMeeting.setVisibility(View.GONE);
            }

            String draft = conversation.getDraft();
            boolean hasDraft = false;
            if (!TextUtils.isEmpty(draft)) {
                hasDraft = true;
                itemView.tvDisContent.setText("[草稿] ");
                itemView.tvDisContent.setVisibility(View.VISIBLE);
                Message draftMsg = getDraftMsg(draft, conversation);
                MessageHelperFactory.createMessageHelper(RecentChildFragment.this, draftMsg).getSimpleContentObservable().observe(getViewLifecycleOwner(), new Observer<SpannableStringBuilder>() {
                    @Override
                    public void onChanged(SpannableStringBuilder stringBuilder) {
                        itemView.tvMsgContent.setText(stringBuilder);
                    }
                });
            }

            if (latestMessage == null) {
                if (!hasDraft) {
                    itemView.tvMsgContent.setText("");
                }
                itemView.tvDisContent.setVisibility(hasDraft ? View.VISIBLE : View.GONE);
                itemView.ivMsgState.setVisibility(View.GONE);
                itemView.tvMsgTime.setVisibility(View.GONE);
            } else {
                if (isAppSystemMessage) {
                    itemView.tvDisContent.setVisibility(View.GONE);
                    boolean hasJson = false;
                    if (latestMessage.getMsgType() == 51) {
                        hasJson = true;
                    } else if (latestMessage.getMsgType() == 5) {
                        try {
                            MsgAppSystemData msgAppSystemData = new Gson().fromJson(latestMessage.getData(), MsgAppSystemData.class);
                            hasJson = msgAppSystemData != null && !TextUtils.isEmpty(msgAppSystemData.getContent());
                        } catch (JsonSyntaxException e) {
                            hasJson = false;
                            e.printStackTrace();
                        }
                    }
                    if (hasJson) {
                        MsgAppSystemData msgAppSystemData = new Gson().fromJson(latestMessage.getData(), MsgAppSystemData.class);
                        itemView.tvMsgContent.setText(msgAppSystemData.getTitle());
                    } else {
                        MessageHelperFactory.createMessageHelper(RecentChildFragment.this, latestMessage).getSimpleContentObservable().observe(getViewLifecycleOwner(), new Observer<SpannableStringBuilder>() {
                            @Override
                            public void onChanged(SpannableStringBuilder stringBuilder) {
                                SpannableStringBuilder preMsg = getSingleMsgMuteDis(conversation.getMuted(), unReadCount);
                                stringBuilder = preMsg.append(stringBuilder);
                                itemView.tvMsgContent.setText(stringBuilder);
                            }
                        });
                    }
                } else if (!hasDraft) {
                    MessageHelperFactory.createMessageHelper(RecentChildFragment.this, latestMessage).getRecentFragmentSimpleContentObservable().observe(getViewLifecycleOwner(), new Observer<SpannableStringBuilder>() {
                        @Override
                        public void onChanged(SpannableStringBuilder stringBuilder) {
                            if (conversation.getConversationType() == ConversationType.MUC) {
                                getMucMsgMuteDis(conversation.getMuted(), unReadCount, latestMessage)
                                        .subscribe(new Consumer<SpannableStringBuilder>() {
                                                       @Override
                                                       public void accept(SpannableStringBuilder msgContent) {
                                                           msgContent.append(stringBuilder);
                                                           if (conversation.getMentionedCount() != 0 && unReadCount > 0) {
                                                               itemView.tvDisContent.setText("[有人@你] ");
                                                               itemView.tvDisContent.setVisibility(View.VISIBLE);
                                                           } else {
                                                               itemView.tvDisContent.setVisibility(View.GONE);
                                                           }
                                                           if (msgContent.length() % 2 == 0) {
                                                               CharSequence firstHalf = msgContent.subSequence(0, (msgContent.length() / 2));
                                                               CharSequence secondHalf = msgContent.subSequence(msgContent.length() / 2, msgContent.length());
                                                               if (firstHalf.equals(secondHalf)) {
                                                                   itemView.tvMsgContent.setText(firstHalf);
                                                               } else {
                                                                   itemView.tvMsgContent.setText(msgContent);
                                                               }
                                                           } else {
                                                               itemView.tvMsgContent.setText(msgContent);
                                                           }
                                                       }

                                                   }
                                        , RxUtil.createDefaultErrorHandler(null));

                            } else {
                                itemView.tvDisContent.setVisibility(View.GONE);
                                SpannableStringBuilder preMsg = getSingleMsgMuteDis(conversation.getMuted(), unReadCount);
                                itemView.tvMsgContent.setText(preMsg.append(stringBuilder));
                            }
                        }
                    });
                }

                SentStatus sentStatus = latestMessage.getSentStatus();
                if (sentStatus.equals(SentStatus.SENDING)) {
                    itemView.ivMsgState.setVisibility(View.VISIBLE);
                    itemView.ivMsgState.setImageResource(R.mipmap.ic_msg_sending);
                } else if (sentStatus.equals(SentStatus.FAILED)) {
                    itemView.ivMsgState.setVisibility(View.VISIBLE);
                    itemView.ivMsgState.setImageResource(R.mipmap.ic_msg_failed);
                } else {
                    itemView.ivMsgState.setVisibility(View.GONE);
                }
            }
        }


        // 待办样式
        private void setSwipeViewTodo() {
            ViewGroup.LayoutParams setTodo = itemView.tvTodo.getLayoutParams();
            setTodo.width = DeviceUtil.dp2px(getLifecycleActivity(), 80);
            if (conversation.getTodo()) {
                itemView.tvTodo.setText(getResources().getString(R.string.todo_finish));
            } else {
                itemView.tvTodo.setText(getResources().getString(R.string.todo_add));
            }
            itemView.tvTodo.setLayoutParams(setTodo);
        }

        //置顶 或 取消置顶 样式

        private void setSwipeViewTop() {
            ViewGroup.LayoutParams setTop = itemView.tvTop.getLayoutParams();
            if (conversation.getTop()) {
                itemView.tvTop.setText("取消置顶");
                setTop.width = DeviceUtil.dp2px(getLifecycleActivity(), 80);
            } else {
                itemView.tvTop.setText("置顶");
                setTop.width = getResources().getDimensionPixelOffset(R.dimen.message_menu_width);
            }
            itemView.tvTop.setLayoutParams(setTop);
        }

        private Observable<SpannableStringBuilder> getMucMsgMuteDis(boolean muted, int unReadCount, Message latestMessage) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (muted && unReadCount > 0) {
                stringBuilder.append("[").append(String.valueOf(unReadCount)).append("条] ");
            }

            int msgType = latestMessage.getMsgType();
            if (msgType != 100 && msgType != 101 && msgType != 254) {

                return BaseOutInterfaceKt.getUser(latestMessage.getSenderUserId()).map(new Function<User, SpannableStringBuilder>() {
                    @Override
                    public SpannableStringBuilder apply(User user) throws Exception {
                        if (user != null) {
                            stringBuilder.append(user.getName() + ":");
                        }
                        return stringBuilder;
                    }
                });
            }
            return Observable.just(stringBuilder);
        }

        protected SpannableStringBuilder getSingleMsgMuteDis(boolean muted, int unReadCount) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (muted && unReadCount > 0) {
                stringBuilder.append("[").append(String.valueOf(unReadCount)).append("条] ");
            }
            return stringBuilder;
        }


    }


}
