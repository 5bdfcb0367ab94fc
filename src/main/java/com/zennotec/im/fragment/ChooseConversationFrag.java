/*
 * Lists recent conversations and lets the user pick one or several targets for sharing, forwarding
 * or returning a chosen conversation. The "isShareFile" argument, held in optionType, decides what
 * a pick does. The LiveData observer fills conversations and RecyclerViewAdapter draws it, with a
 * checkbox per row in multi-select mode. In single mode, a tap fetches user or group details and
 * either posts the target on the "SELECT_CONVERSATION" LiveEventBus channel or opens a confirm
 * dialog built by getSingleSendView and showEnsureShareDialog. In multi mode, taps fill
 * selectedData up to limitSelected, and the ensure button sends to every entry. optionType,
 * selectMode and selectedData are read by row binds, click handlers and dialog listeners alike, so
 * each change to them is followed by notifyDataSetChanged.
 */
package com.zennotec.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseFragment;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.CreateGroupResult;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.activity.MergePreviewAty;
import com.zennotec.im.databinding.FragChooseConversationBinding;
import com.zennotec.im.databinding.ListGroupItemBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.conversation.AppConversationHelper;
import com.zennotec.im.helper.conversation.ConversationHelper;
import com.zennotec.im.helper.conversation.MucConversationHelper;
import com.zennotec.im.helper.conversation.SingleConversationHelper;
import com.zennotec.im.model.MultiTypeEntity;
import com.zennotec.im.search.ConcatSearchHelper;
import com.zennotec.im.search.ISearchHelper;
import com.zennotec.im.search.SearchListener;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.ImgCompressUtil;
import com.zennotec.im.view.MyLinearLayoutManager;
import com.zennotec.im.view.SearchViewControl;
import com.zennotec.im.viewmodel.RealmRecentContactViewModel;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.csdn.roundview.CircleImageView;

public class ChooseConversationFrag extends BaseFragment<FragChooseConversationBinding> implements SearchViewControl {

    /**
     * Created at the end of initView. onBackPressed and cancelSearch dereference it, so they must
     * not run before the view is created.
     */
    private ISearchHelper searchHelper;
    private MyLinearLayoutManager mLayoutManager;
    /**
     * Final so the adapter and the observer always share one list instance. The observer clears
     * and refills it in place, and getItemCount and onBindViewHolder read it directly.
     */
    private final List<ConversationView> conversations = new ArrayList<>();
    private RealmRecentContactViewModel viewModel;
    private RecyclerViewAdapter mAdapter;
    /**
     * Taken from the "isShareFile" argument. It is compared against "isShareFile",
     * "isForwardFile", "isMoreMsgRelay", "selectConversation" and the single-relay values in
     * sendNormalMsg. When it is empty, clickUser, clickMuc and row taps do nothing.
     */
    private String optionType;
    /**
     * Holds the confirm dialog most recently built by showEnsureShareDialog, so its send and
     * cancel listeners can dismiss it.
     */
    private SystemTipDialog tipDialog;
    /**
     * When above zero, only conversations whose type code equals this value are kept. A value
     * equal to the SINGLE code also hides the create-group and choose-group entries.
     */
    private int fillCType;
    /**
     * Conversation to reopen after a relay. An empty value makes the relay paths close this screen
     * or open the picked target instead.
     */
    private String originCid;
    private int originCType;
    //多选情况下数据
    private Map<String, MultiTypeEntity> selectedData = new HashMap<>();
    private List<String> selectedUsers = new ArrayList<>();
    /**
     * 1 means single select and 2 means multi select. The title bar's right button toggles it, but
     * only for the three option types that support multi select.
     */
    private int selectMode = 1;
    /**
     * The size check runs before an entry is added, so selectedData holds at most this many
     * entries.
     */
    private int limitSelected = 9;//多选情况下，限制个数
    /**
     * Built once on first overflow and reused, so its text keeps the limit from that moment.
     */
    private SystemTipDialog selectDialog;
    private IncludeSearchBinding includeSearch;

    /**
     * args must be non-null, because initView reads them without a check.
     */
    public static ChooseConversationFrag newInstance(Bundle args) {
        ChooseConversationFrag fragment = new ChooseConversationFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragChooseConversationBinding> getViewBindingClass() {
        return FragChooseConversationBinding.class;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the arguments, then wires the title bar, the pull-to-refresh list, the mode controls,
     * the group entries, the conversation observer and the search helper. mAdapter must exist
     * before selectModeChange runs, because that method notifies it.
     */
    private void initView() {
        Bundle bundle = getArguments();
        optionType = bundle.getString("isShareFile");
        originCid = bundle.getString("originCid");
        originCType = bundle.getInt("originCType");
        // A default of 0 disables type filtering in the observer.
        fillCType = bundle.getInt("fillCType",0);
        includeSearch = binding.laySearchFrame;
        includeSearch.editSearchContent.setHint("搜索");
        binding.titlebar.setOnLeftViewClickListener(v -> finishActivity());
        //本地消息显示
        mLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        //下拉刷新
        binding.layPullDownRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Asks the view model to reload and stops the spinner at once, without waiting for new
        // data. The observer redraws the list when data arrives.
        binding.layPullDownRefresh.setOnRefreshListener(() -> {
            viewModel.refreshMessage();
            binding.layPullDownRefresh.setRefreshing(false);
        });
        binding.viewMsgContainer.setLayoutManager(mLayoutManager);
        binding.viewMsgContainer.setEmptyView(binding.tvEmpty);
        mAdapter = new RecyclerViewAdapter();
        binding.viewMsgContainer.setAdapter(mAdapter);
        // Only these three types get the mode toggle and the ensure button. Every other type stays
        // in single mode, with selectMode at 1.
        if ("isForwardFile".equals(optionType) || "isMoreMsgRelay".equals(optionType) || "selectConversation".equals(optionType)){
            selectModeChange();
            binding.titlebar.setOnRightViewClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // Switching back to single mode keeps selectedData, so earlier picks are still
                    // there when multi mode is turned on again.
                    selectMode = selectMode == 1?2:1;
                    selectModeChange();
                }
            });

            binding.btnEnsure.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    showMoreSendDialog();
                }
            });
        }
        binding.flCreateGroup.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                createGroupChat(getLifecycleActivity());
            }
        });

        binding.flChooseGroup.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // In single mode the favourite-group picker returns group JSON, which is parsed
                // and passed straight to the send dialog.
                if (selectMode == 1){
                    //单选时从收藏的群组中选择，发送消息也使用此群组
                    ServiceManager.get(GroupService.class).selectAFavGroup("selectGroup", s -> {
                        GroupDetail disGroup = new Gson().fromJson(s, GroupDetail.class);
                        showSendMsgDialog(null ,disGroup);
                    });
                }else {
                    // In multi mode the contact picker is preloaded with the user ids already in
                    // selectedData.
                    BaseOutInterfaceKt.selectContactsUsersEntity(getSelectedUsers(), new IConsumer<List<User>>() {

                        @Override
                        public void onComplete(List<User> data) {
                            // Adding stops at the first refused user. Example: with 8 of 9 slots
                            // taken and 3 users picked, the first fills slot 9 and the second is
                            // refused, so the loop breaks. A user already selected is not re-added
                            // but is not refused either.
                            for (User user : data) {
                                selectedUsers.add(user.getImid());
                                MultiTypeEntity typeEntity = new MultiTypeEntity(user.getImid(), MultiTypeEntity.MultiType.USER, user);
                                boolean refused = addToSelectedListAndLimited(typeEntity);
                                mAdapter.notifyDataSetChanged();
                                if (refused){
                                    break;
                                }
                            }
                        }
                    });
                }

            }
        });

        viewModel = new ViewModelProvider(this).get(RealmRecentContactViewModel.class);

        Observer<List<ConversationView>> observer = new Observer<List<ConversationView>>() {
            @Override
            public void onChanged(List<ConversationView> conversationViews) {
                // Rebuilds the list on each emission: a type filter by fillCType first, then
                // removal of every type other than SINGLE and MUC. Example: fillCType equal to the
                // SINGLE code leaves only single chats.
                conversations.clear();
                if (fillCType > 0){
                    for (ConversationView conversationView : conversationViews) {
                        int typeCode = conversationView.getConversationType().getCode();
                        if (typeCode == fillCType) {
                            conversations.add(conversationView);
                        }
                    }
                }else {
                    conversations.addAll(conversationViews);
                }
                // Removal goes through the iterator so the list can shrink while it is walked
                // without a ConcurrentModificationException.
                Iterator<ConversationView> iterator = conversations.iterator();
                while (iterator.hasNext()){
                    ConversationType conversationType = iterator.next().getConversationType();
                    if (conversationType != ConversationType.SINGLE && conversationType != ConversationType.MUC){
                        iterator.remove();
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        };
        // Bound to the view lifecycle, so the observer detaches when the view is destroyed and is
        // added again with a new view.
        viewModel.getConversationLiveData().observe(getViewLifecycleOwner(), observer);

        // The refresh layout is hidden while search text is present and shown again when the text
        // empties or search is cancelled. The fragment itself is passed as the SearchViewControl
        // that receives clickUser and clickMuc.
        searchHelper = new ConcatSearchHelper(ChooseConversationFrag.this, includeSearch, binding.laySearchKey, new SearchListener() {
            @Override
            public void focused() {

            }

            @Override
            public void unFocused() {

            }

            @Override
            public void cancelSearch() {
                binding.layPullDownRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void textEmpty() {
                binding.layPullDownRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void textChanged() {
                binding.layPullDownRefresh.setVisibility(View.GONE);
            }
        }, 3);
        if (fillCType == ConversationType.SINGLE.getCode()){
            binding.flCreateGroup.setVisibility(View.GONE);
            binding.flChooseGroup.setVisibility(View.GONE);
        }
    }

    /** 选择单个群组，直接将群组信息发出 */
    private void selectGroupCom(GroupDetail disGroup) {
        final JSONObject object = new JSONObject();
        object.put("cid", disGroup.getId());
        object.put("cType", 3);
        object.put("cName", disGroup.getName());
        final ArrayList<String> convList = new ArrayList<>();
        convList.add(object.toJSONString());
        LiveEventBus.get("SELECT_CONVERSATION").post(convList);
        finishActivity();
    }

    /** 选择单个用户，直接将用户信息发出 */
    private void selectUserCom(User user) {
        final JSONObject object = new JSONObject();
        object.put("cid", user.getId());
        object.put("cType", 1);
        object.put("cName", user.getName());
        final ArrayList<String> convList = new ArrayList<>();
        convList.add(object.toJSONString());
        LiveEventBus.get("SELECT_CONVERSATION").post(convList);
        finishActivity();
    }

    /**
     * Collects only USER entries, because the contact picker preselects people, not groups.
     */
    private List<String> getSelectedUsers(){
        List<String> users = new ArrayList<>();
        for (Map.Entry<String, MultiTypeEntity> entry : selectedData.entrySet()) {
                MultiTypeEntity typeEntity = entry.getValue();
                if (typeEntity.getType().equals(MultiTypeEntity.MultiType.USER)){
                    users.add(typeEntity.getId());
                }
        }
        return users;
    }
    /**
     * Passing both arguments as null makes showSendMsgDialog act on every entry in selectedData.
     */
    private void showMoreSendDialog(){
        showSendMsgDialog(null,null);
    }
    /** 选择多个用户群组，直接将用户，群组信息发出 */
    private void selectMoreCom() {
        final ArrayList<String> convList = new ArrayList<>();
        for (Map.Entry<String, MultiTypeEntity> entry: selectedData.entrySet()) {
                if (entry.getValue().getType().equals(MultiTypeEntity.MultiType.MUC)){
                    GroupDetail disGroup = (GroupDetail) entry.getValue().getData();
                    final JSONObject object = new JSONObject();
                    object.put("cid", entry.getKey());
                    object.put("cType", 3);
                    object.put("cName", disGroup.getName());
                    convList.add(object.toJSONString());
                }else if (entry.getValue().getType().equals(MultiTypeEntity.MultiType.USER)){
                    User user = (User) entry.getValue().getData();
                    final JSONObject object = new JSONObject();
                    object.put("cid", entry.getKey());
                    object.put("cType", 1);
                    object.put("cName", user.getName());
                    convList.add(object.toJSONString());
                }

        }
        LiveEventBus.get("SELECT_CONVERSATION").post(convList);
        finishActivity();
    }
    /** 多条消息转发 */
    private void sendMultiMsg(){
        if ("isMoreMsgRelay".equals(optionType)) {
            for (Map.Entry<String, MultiTypeEntity> entry: selectedData.entrySet()) {
                    if (entry.getValue().getType().equals(MultiTypeEntity.MultiType.MUC)){
                        ImUtil.sendMergeMsg(this,entry.getKey(),ConversationType.MUC);
                    }else if (entry.getValue().getType().equals(MultiTypeEntity.MultiType.USER)){
                        ImUtil.sendMergeMsg(this,entry.getKey(),ConversationType.SINGLE);
                    }
            }
        }
    }
    /**
     * The dialog is created once, and show is skipped while it is already visible, so repeated
     * overflows never stack dialogs.
     */
    private void showTipOverLimit(){
        if (selectDialog == null){
            selectDialog = new SystemTipDialog.Builder(getContext(), "only_yes")
                    .hideTitle()
                    .setContent("最多选择" + limitSelected + "个群组和联系人")
                    .build();
        }
        if (!selectDialog.isShowing()){
            selectDialog.show();
        }
    }
    /** 包含去重逻辑的添加 */
    private boolean addToSelectedListAndLimited(MultiTypeEntity typeEntity){
        if (typeEntity == null){
            return true;
        }
        if (selectedData.size() >= limitSelected){
            showTipOverLimit();
            return true;
        }
        boolean contains = false;
        // The full scan has the same effect as selectedData.containsKey(typeEntity.getId()).
        for (Map.Entry<String, MultiTypeEntity> entry : selectedData.entrySet()) {
                if (entry.getKey().equals(typeEntity.getId())){
                    //去重
                    contains = true;
                }
        }
        if (!contains){
            selectedData.put(typeEntity.getId(), typeEntity);
        }
        updateSelectedCount();
        return false;
    }
    /**
     * Removes the first entry whose key matches and refreshes the count. An id that is absent
     * leaves both the map and the label unchanged.
     */
    private synchronized void removeToSelectedList(String id){
        Iterator<Map.Entry<String, MultiTypeEntity>> iterator = selectedData.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, MultiTypeEntity> entry = iterator.next();
            if (entry.getKey().equals(id)){
                iterator.remove();
                updateSelectedCount();
                return;
            }
        }
    }
    /**
     * Counts groups and users separately. Example: two users and one group selected produce 2
     * people and 1 group in the label.
     */
    private void updateSelectedCount(){
        int userCount = 0;
        int groupCount = 0;
        for (Map.Entry<String,MultiTypeEntity> entry:selectedData.entrySet()) {
                MultiTypeEntity typeEntity = entry.getValue();
                if (typeEntity.getType().equals(MultiTypeEntity.MultiType.MUC)){
                    groupCount = groupCount + 1;
                }
                if (typeEntity.getType().equals(MultiTypeEntity.MultiType.USER)){
                    userCount = userCount + 1;
                }
        }
        binding.tvCount.setText("已选择：" + userCount + "人，" + groupCount + "群组");
    }
    /**
     * Swaps the title bar texts, the choose-group label and the ensure bar for the current mode.
     * notifyDataSetChanged makes every row show or hide its checkbox.
     */
    private void selectModeChange(){
        binding.titlebar.setRightText(selectMode == 1?"多选":"单选");
        binding.titlebar.setTitle(selectMode == 1?"选择一个会话" : "选择多个会话");
        binding.tvChooseGroup.setText(selectMode == 1?"选择收藏的群组":"从通讯录选择");
        binding.flEnsure.setVisibility(selectMode == 1?View.GONE: View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }
    /** 创建群聊，除自己外至少选择2人 */
    private void createGroupChat(Activity activity) {
        BaseOutInterfaceKt.selectContactsUsers(new IConsumer<List<String>>() {
            @Override
            public void onComplete(List<String> chosenList) {
                if (chosenList == null){
                    ToastUtil.shortShow("创建群组，请至少选择2人！");
                    return;
                }
                if (!chosenList.contains(ImUtil.getUserId())){
                    chosenList.add(ImUtil.getUserId());
                }
                if (chosenList == null || chosenList.size() < 3) {
                    ToastUtil.shortShow("创建群组，请至少选择2人！");
                    return;
                }
                // The new group id is routed by optionType. For relay and share types, single mode
                // fetches details for the dialog and multi mode adds the group to the selection.
                // For "selectConversation", single mode posts it at once. Any other type opens the
                // chat directly.
                OutInterfaceUtilKt.createOrJoinGroup((AppCompatActivity) activity, chosenList, null,null, new IConsumerWithHttpError<String>(){

                    @Override
                    public void onSuccess(String msg) {
                        String id = new Gson().fromJson(msg,CreateGroupResult.class).getId();
                        if ("isMoreMsgRelay".equals(optionType)){
                            if (selectMode == 1){
                                getGroupDetail2ShowDialog(id);
                            }else {
                                addGroup2SelectedList(id);
                            }
                        }else if("isShareFile".equals(optionType)){
                            if (selectMode == 1){
                                getGroupDetail2ShowDialog(id);
                            }else {
                                addGroup2SelectedList(id);
                            }
                        }else if ("selectConversation".equals(optionType)){
                            if (selectMode == 1){
                                getGroupDetail2Comp(id);
                            }else {
                                addGroup2SelectedList(id);
                            }
                        }else {
                            toChatting(id,ConversationType.MUC);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.shortShow("创建群组失败");
                    }
                });
                }
        });

    }

    /**
     * Group details are fetched first, because the selection and the receivers grid need a
     * GroupDetail. The list is then notified so the row checkbox reflects the result, including a
     * refusal when the selection is full.
     */
    private void addGroup2SelectedList(String id){
        OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), id, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String msg) {
                GroupDetail groupDetail = new Gson().fromJson(msg, GroupDetail.class);
                MultiTypeEntity typeEntity = new MultiTypeEntity(groupDetail.getId(), MultiTypeEntity.MultiType.MUC, groupDetail);
                addToSelectedListAndLimited(typeEntity);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.shortShow("群组添加失败");
            }
        });

    }
    /**
     * Fetches the group and posts it as the chosen conversation. A fetch error is ignored, so the
     * screen stays open.
     */
    private void getGroupDetail2Comp(String groupId){
        OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), groupId, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String msg) {
                GroupDetail groupDetail = new Gson().fromJson(msg, GroupDetail.class);
                selectGroupCom(groupDetail);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    /** A user not yet known locally is looked up by id before the dialog shows. */
    private void showSendMsgDialogToUser(User user, String userId){
        if (user != null) {
            showSendMsgDialog(user,null);
        }else {
            // The lookup callback has a return value, so the lambda returns null after showing the
            // dialog.
            BaseOutInterfaceKt.getUser(userId, u -> {
                showSendMsgDialog(u,null);
                return null;
            });
        }
    }
    /**
     * Errors are ignored here, so a failed fetch leaves the screen without a dialog.
     */
    private void getGroupDetail2ShowDialog(String groupId){
        OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), groupId, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String msg) {
                GroupDetail groupDetail = new Gson().fromJson(msg, GroupDetail.class);
                showSendMsgDialog(null,groupDetail);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    /**
     * Single entry point for acting on a choice. Callers pass a user, a group or neither, and user
     * wins if both are set. "selectConversation" posts the result without a dialog. Every other
     * type shows a confirm view whose send button performs the type-specific action.
     */
    private void showSendMsgDialog(User user, GroupDetail disGroup){
        if ("selectConversation".equals(optionType)){
            if (user != null){
                selectUserCom(user);
            }else if (disGroup != null){
                selectGroupCom(disGroup);
            }else {
                selectMoreCom();
            }
        }else {
            showEnsureShareDialog(getSingleSendView(user, disGroup, new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // The dialog is dismissed before sending, so the delayed navigation below
                    // never leaves it on screen.
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                    // A merged relay goes to the single user, the single group or, with neither,
                    // to every selected entry. After 500 ms the origin conversation is reopened if
                    // one was given, otherwise the screen closes, and the success toast shows
                    // either way.
                    if ("isMoreMsgRelay".equals(optionType)) {
                        if (user != null){
                            ImUtil.sendMergeMsg(ChooseConversationFrag.this,user.getImid(),ConversationType.SINGLE);
                        }else if (disGroup != null){
                            ImUtil.sendMergeMsg(ChooseConversationFrag.this,disGroup.getId(),ConversationType.MUC);
                        }else {
                            sendMultiMsg();
                        }
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(originCid)){
                                    toChatting(originCid,ImUtil.getConversationType(originCType));
                                } else {
                                    finishActivity();
                                }
                                ToastUtil.shortShow("转发成功");
                            }
                        },500);

                    } else if("isForwardFile".equals(optionType)){
                        if (user != null){
                            ImUtil.forwardFileMsg(user.getImid(),ConversationType.SINGLE,MessageApp.getInstance().getMsgFileData());
                        }else if (disGroup != null){
                            ImUtil.forwardFileMsg(disGroup.getId(),ConversationType.MUC,MessageApp.getInstance().getMsgFileData());
                        }else {
                            forwardMultiFile();
                        }
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finishActivity();
                            }
                        },500);
                    }else {
                        if (user != null){
                            toChatting(user.getImid(),ConversationType.SINGLE);
                        }else if (disGroup != null){
                            toChatting(disGroup.getId(),ConversationType.MUC);
                        }
                    }
                }
            }, new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }
            }));
        }
    }
    /**多个文件转发*/
    private void forwardMultiFile(){
        // Acts only for "isForwardFile". Each selected entry gets the same file data from
        // MessageApp.
        if ("isForwardFile".equals(optionType)) {
            for (Map.Entry<String, MultiTypeEntity> entry: selectedData.entrySet()) {
                if (entry.getValue().getType().equals(MultiTypeEntity.MultiType.MUC)){
                    ImUtil.forwardFileMsg(entry.getKey(),ConversationType.MUC,MessageApp.getInstance().getMsgFileData());
                }else if (entry.getValue().getType().equals(MultiTypeEntity.MultiType.USER)){
                    ImUtil.forwardFileMsg(entry.getKey(),ConversationType.SINGLE,MessageApp.getInstance().getMsgFileData());
                }
            }
        }
    }
    @Override
    public void clickUser(String imid) {
        if (TextUtils.isEmpty(optionType)){
            return;
        }
        if ("isShareFile".equals(optionType) || "isMoreMsgRelay".equals(optionType) || "selectConversation".equals(optionType) || "isForwardFile".equals(optionType)) {
            BaseOutInterfaceKt.getUser(imid, user -> {
                if (selectMode == 1){
                    showSendMsgDialog(user,null);
                }else {
                    MultiTypeEntity typeEntity = new MultiTypeEntity(user.getImid(), MultiTypeEntity.MultiType.USER, user);
                    addToSelectedListAndLimited(typeEntity);
                    cancelSearch();
                }
                return null;
            });
        } else {
            String userImid = BaseOutInterfaceKt.getLoginUser().userId;
            List<String> chosenList = new ArrayList<>();
            chosenList.add(userImid);
            chosenList.add(imid);
            sendNormalMsg(imid, ConversationType.SINGLE, chosenList);
            if (!TextUtils.isEmpty(originCid)){
                toChatting(originCid, ConversationType.Companion.parseCode(originCType));
            }else {
                toChatting(imid, ConversationType.SINGLE);
            }
        }

    }

    /** 将单条消息转发到指定会话 */
    private void sendNormalMsg(String cId, ConversationType cType, List<String> chosenList) {
        if ("isSingleMsgRelay".equals(optionType)) {
            // 单个消息转发
            ImUtil.sendSingleRelayMsg(cId, cType, chosenList);
        } else if ("isSingleFileRelay".equals(optionType)) {
            // 文件转发
            ImUtil.sendFileMsg(cId, cType, MessageApp.getInstance().getRelayFilePath(), chosenList);
            // The stored relay file path is cleared after sending, so a later relay cannot send
            // the same file again.
            MessageApp.getInstance().setFileRelayPath(null);
        } else if ("isVideoRelay".equals(optionType)) {
            // 短视频转发
            ImUtil.sendRelayMsg(cId, cType, chosenList);
        } else if ("isAUDIORelay".equals(optionType)) {
            // 语音转发
            ImUtil.sendRelayMsg(cId, cType, chosenList);
        } else if ("isCardRelay".equals(optionType)) {
            // 名片转发
            ImUtil.relayCardMsg(cId, cType, chosenList);
        }
    }
    /**
     * Empties and unfocuses the search box, which brings the list back through textEmpty. The list
     * is then redrawn so newly checked rows show.
     */
    private void cancelSearch(){
        searchHelper.getIncludeSearch().editSearchContent.setText("");
        searchHelper.getIncludeSearch().editSearchContent.clearFocus();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Starts the chat and closes this screen. CLEAR_TOP is added unless the activity just below
     * the top of the stack is ShowSearchImgAty. Example: a stack of three with ShowSearchImgAty at
     * index 1 skips the flag. A stack of two or fewer always gets it. Any error while reading the
     * stack is rethrown unchecked.
     */
    private void toChatting(String cId, ConversationType cType) {
        Intent intent = ChattingAty.newInstance(getLifecycleActivity(), cId, cType);
        //上一个页面不是 ShowSearchImgAty 时，以 FLAG_ACTIVITY_CLEAR_TOP 打开聊天页
        boolean notSearchFrag = true;
        try {
            List<WeakReference<Activity>> activityStack = ActivityManager.getInstance().getActivityStack();
            if (activityStack.size() > 2) {
                WeakReference<Activity> activityWeakReference = activityStack.get(activityStack.size() - 2);
                Activity activity = activityWeakReference.get();
                if (activity != null && activity.getClass().getCanonicalName().equals("com.zennotec.im.activity.ShowSearchImgAty"))
                    notSearchFrag = false;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (notSearchFrag)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isShareFile", optionType);
        startActivityWithClear(intent);
        finishActivity();
    }

    @Override
    public void clickMuc(String cId) {
        if (TextUtils.isEmpty(optionType)){
            return;
        }
        if ("isShareFile".equals(optionType) || "isMoreMsgRelay".equals(optionType) || "selectConversation".equals(optionType) || "isForwardFile".equals(optionType)) {
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), cId, new IConsumerWithHttpError<String>() {
                @Override
                public void onSuccess(String msg) {
                    GroupDetail disGroup = new Gson().fromJson(msg, GroupDetail.class);
                    if (!"selectConversation".equals(optionType) && !"isForwardFile".equals(optionType) && !"isMoreMsgRelay".equals(optionType) || selectMode == 1){
                        showSendMsgDialog(null, disGroup);
                    }else {
                        MultiTypeEntity typeEntity = new MultiTypeEntity(disGroup.getId(), MultiTypeEntity.MultiType.MUC, disGroup);
                        addToSelectedListAndLimited(typeEntity);
                        cancelSearch();
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        } else {
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), cId, new IConsumerWithHttpError<String>() {
                @Override
                public void onSuccess(String msg) {
                    GroupDetail disGroup = new Gson().fromJson(msg, GroupDetail.class);
                    String userImid = BaseOutInterfaceKt.getLoginUser().userId;
                    List<String> chosenList = new ArrayList<>();
                    chosenList.add(userImid);
                    for (GroupMember user : disGroup.getUsers()) {
                        chosenList.add(user.getImid());
                    }
                    sendNormalMsg(cId, ConversationType.MUC, chosenList);
                    if (!TextUtils.isEmpty(originCid)){
                        toChatting(originCid, ConversationType.Companion.parseCode(originCType));
                    }else {
                        toChatting(cId, ConversationType.MUC);
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }
    }

    /**
     * Draws conversations, one row per entry, with a conversation helper created on each bind to
     * supply the avatar and the title.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.DisGroupViewHolder> {

        public RecyclerViewAdapter() {
        }

        /**
         * Keeps the title LiveData and observer currently attached, so a rebind can detach them
         * before observing the next conversation.
         */
        public class DisGroupViewHolder extends RecyclerView.ViewHolder {
            ListGroupItemBinding itemView;
            LiveData<String> titleData;
            Observer<String> titleObserver;

            public DisGroupViewHolder(ViewBinding binding) {
                super(binding.getRoot());
                itemView = (ListGroupItemBinding) binding;
            }
        }

        @Override
        public DisGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListGroupItemBinding binding = ListGroupItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new DisGroupViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(DisGroupViewHolder holder, int position) {
            // A missing group detail or public-account info is fetched and stored on the helper.
            // Fetch errors are ignored, so the helper keeps whatever it had.
            ConversationView conversation = conversations.get(position);
            ConversationType cType = conversation.getConversationType();
            String cId = conversation.getTargetId();
            ConversationHelper conversationHelper = MessageHelperFactory.createConversationHelper(ChooseConversationFrag.this, conversation);
            if (conversationHelper instanceof MucConversationHelper) {
                if (!((MucConversationHelper) conversationHelper).hasGroupDetail()) {
                    OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), cId, new IConsumerWithHttpError<String>() {
                        @Override
                        public void onSuccess(String msg) {
                            GroupDetail groupDetail = new Gson().fromJson(msg, GroupDetail.class);
                            ((MucConversationHelper) conversationHelper).setGroupDetail(groupDetail);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            } else if (conversationHelper instanceof AppConversationHelper) {
                if (!((AppConversationHelper) conversationHelper).hasImPublicInfo()) {
                    OutInterfaceUtilKt.getImPublicInfo(cId, new IConsumerWithHttpError<String>() {
                        @Override
                        public void onSuccess(String msg) {
                            ImPublicInfo publicInfo = new Gson().fromJson(msg, ImPublicInfo.class);
                            ((AppConversationHelper) conversationHelper).setImPublicInfo(publicInfo);

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });

                }
            }
            conversationHelper.loadAvatar(holder.itemView.ivHeadImg);
            // The holder's previous title observer is removed before a new one is attached on
            // each bind, so only the current conversation writes into the holder.
            if (holder.titleData != null) {
                holder.titleData.removeObserver(holder.titleObserver);
            }
            holder.titleObserver = new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    holder.itemView.tvGroupName.setText(s);
                }
            };
            holder.titleData = conversationHelper.getTitle();
            holder.titleData.observe(getViewLifecycleOwner(), holder.titleObserver);
            // In multi mode the checkbox is shown but not clickable, so only the row click toggles
            // it. Its state is read from selectedData by target id on every bind.
            if (selectMode == 2){
                holder.itemView.checkbox.setVisibility(View.VISIBLE);
                holder.itemView.checkbox.setClickable(false);
                holder.itemView.checkbox.setChecked(selectedData.containsKey(cId));
            }else {
                holder.itemView.checkbox.setVisibility(View.GONE);
            }


            holder.itemView.rlMuc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(optionType)){
                        return;
                    }
                    if ("selectConversation".equals(optionType) || "isForwardFile".equals(optionType) || "isMoreMsgRelay".equals(optionType)) {
                        // Single mode uses cached details when the helper has them, and otherwise
                        // fetches group details or looks up the user before the dialog opens.
                        if (selectMode == 1){
                            if (conversationHelper instanceof MucConversationHelper) {
                                GroupDetail groupDetail = ((MucConversationHelper)conversationHelper).getGroupDetail();
                                if (groupDetail != null) {
                                    showSendMsgDialog(null,groupDetail);
                                } else {
                                    getGroupDetail2ShowDialog(conversation.getTargetId());
                                }
                            } else if (conversationHelper instanceof SingleConversationHelper){
                                User user = ((SingleConversationHelper)conversationHelper).getUser();
                                showSendMsgDialogToUser(user, conversation.getTargetId());
                            }
                        }else {
                            // The checkbox state decides whether this tap removes or adds the row.
                            // For an add without cached data, the method returns early and the
                            // asynchronous add refreshes the whole list. Otherwise the box is
                            // checked only if the add was accepted. A helper of any other type
                            // leaves typeEntity null, which counts as refused.
                            if (holder.itemView.checkbox.isChecked()){
                                removeToSelectedList(conversation.getTargetId());
                                holder.itemView.checkbox.setChecked(false);
                            } else {
                                MultiTypeEntity typeEntity = null;
                                if (conversationHelper instanceof MucConversationHelper) {
                                    GroupDetail groupDetail = ((MucConversationHelper)conversationHelper).getGroupDetail();
                                    if (groupDetail == null) {
                                        addGroup2SelectedList(conversation.getTargetId());
                                        return;
                                    }
                                    typeEntity = new MultiTypeEntity(conversation.getTargetId(),MultiTypeEntity.MultiType.MUC,groupDetail);
                                } else if (conversationHelper instanceof SingleConversationHelper){
                                    User user = ((SingleConversationHelper)conversationHelper).getUser();
                                    if (user == null) {
                                        BaseOutInterfaceKt.getUser(conversation.getTargetId(), u -> {
                                            addToSelectedListAndLimited(new MultiTypeEntity(conversation.getTargetId(),MultiTypeEntity.MultiType.USER,u));
                                            mAdapter.notifyDataSetChanged();
                                            return null;
                                        });
                                        return;
                                    }
                                    typeEntity = new MultiTypeEntity(conversation.getTargetId(),MultiTypeEntity.MultiType.USER,user);
                                }
                                boolean refused = addToSelectedListAndLimited(typeEntity);
                                if (!refused){
                                    holder.itemView.checkbox.setChecked(true);
                                }
                            }
                        }
                    } else if ("isShareFile".equals(optionType)){
                        // Sharing fetches group details on every tap, whether or not the helper
                        // already holds them.
                        if (conversationHelper instanceof SingleConversationHelper) {
                            User user = ((SingleConversationHelper)conversationHelper).getUser();
                            showSendMsgDialogToUser(user, conversation.getTargetId());
                        } else if (conversationHelper instanceof MucConversationHelper){
                            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), conversation.getTargetId(), new IConsumerWithHttpError<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    GroupDetail groupDetail = new Gson().fromJson(msg, GroupDetail.class);
                                    showSendMsgDialog(null, groupDetail);
                                }

                                @Override
                                public void onError(int code, String msg) {

                                }
                            });
                        }
                    }else {
                        // Relay and other types are handled by clickUser and clickMuc, which send
                        // immediately.
                        if (cType == ConversationType.SINGLE) {
                            clickUser(cId);
                        } else if (cType == ConversationType.MUC) {
                            clickMuc(cId);
                        }
                    }
                }
            });

        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only reused for the same
            // position.
            return position;
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    /**
     * Shows the avatars of the selected receivers in the multi-select confirm view.
     */
    private class ReceiversAdapter extends RecyclerView.Adapter<ReceiversAdapter.ImageViewHolder>{
        private List<MultiTypeEntity> entities;

        private ReceiversAdapter(List<MultiTypeEntity> heads){
            this.entities = heads;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item is a 50 dp square circle image with 7 dp of padding above and below.
            CircleImageView circleImageView = new CircleImageView(getContext());
            circleImageView.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtil.dp2px(getContext(),50),DeviceUtil.dp2px(getContext(),50)));
            circleImageView.setPadding(DeviceUtil.dp2px(getContext(),0),DeviceUtil.dp2px(getContext(),7),DeviceUtil.dp2px(getContext(),0),DeviceUtil.dp2px(getContext(),7));
            return new ImageViewHolder(circleImageView);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // Users show their avatar and groups show their icon. Entries of any other type are
            // left blank.
            MultiTypeEntity typeEntity = entities.get(position);
            if (typeEntity.getType().equals(MultiTypeEntity.MultiType.USER)){
                User user = (User) typeEntity.getData();
                ImageLoaderHelper.displayAvatar(getLifecycleActivity(),(ImageView) holder.itemView,user);
            }else if (typeEntity.getType().equals(MultiTypeEntity.MultiType.MUC)){
                GroupDetail groupDetail = (GroupDetail) typeEntity.getData();
                ImageLoaderHelper.displayGroupAvatar(ChooseConversationFrag.this,groupDetail.getIcon(),(ImageView) holder.itemView);
            }

        }

        @Override
        public int getItemCount() {
            return entities.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageViewHolder(View itemView) {
                super(itemView);

            }
        }
    }
    /**
     * Builds the confirm view for the current optionType, showing the receiver or a grid of
     * receivers along with a preview of what is sent. The send button stores any typed leave
     * message in MessageApp before calling sendListener.
     */
    private View getSingleSendView(User user, GroupDetail disGroup, ProtectOnClickListener sendListener, ProtectOnClickListener cancelListener){
        View contentView = View.inflate(getContext(), R.layout.content_send_share_file, null);
        ImageView iv_scale = contentView.findViewById(R.id.iv_scale);
        ImageView iv_head_img = contentView.findViewById(R.id.iv_head_img);
        LinearLayout ll_receiver_info = contentView.findViewById(R.id.ll_receiver_info);
        TextView tv_user_name = contentView.findViewById(R.id.tv_user_name);
        EmptyRecyclerView rvUsers = contentView.findViewById(R.id.rv_users);
        TextView tv_file_name = contentView.findViewById(R.id.tv_file_name);
        EditText etRelayMsg = contentView.findViewById(R.id.et_relay_msg);
        contentView.findViewById(R.id.btn_send).setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Editable text = etRelayMsg.getText();
                // An empty field does not call setMergeLeaveMsg, so the value stored in MessageApp
                // is left as it was.
                if (!TextUtils.isEmpty(text)){
                    MessageApp.getInstance().setMergeLeaveMsg(text);
                }
                sendListener.onClick(view);
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                cancelListener.onClick(view);
            }
        });
        // In multi mode the single-receiver row is replaced by a five-column avatar grid of the
        // whole selection.
        if ("isMoreMsgRelay".equals(optionType)){
            if (selectMode == 2){
                ll_receiver_info.setVisibility(View.GONE);
                rvUsers.setVisibility(View.VISIBLE);
                rvUsers.setLayoutManager(new GridLayoutManager(getContext(),5));
                Iterator<MultiTypeEntity> iterator = selectedData.values().iterator();
                List<MultiTypeEntity> typeEntities = new ArrayList<>();
                while (iterator.hasNext()){
                    MultiTypeEntity typeEntity = iterator.next();
                    typeEntities.add(typeEntity);
                }
                ReceiversAdapter adapter = new ReceiversAdapter(typeEntities);
                rvUsers.setAdapter(adapter);
            }
            iv_scale.setVisibility(View.GONE);
            tv_file_name.setVisibility(View.VISIBLE);
            etRelayMsg.setVisibility(View.VISIBLE);
            List<Map.Entry<String, Message>> mergeMsgs = MessageApp.getInstance().getMergeMsgs();
            Boolean isAllMergeMode = MessageApp.getInstance().isAllMergeMode();
            String title = "";
            // All-merge mode uses the merge title. Otherwise a single message shows its short
            // content and several show a count. Example: four messages give "[逐条转发]共4条消息".
            if (isAllMergeMode){
                title = "[合并转发]" + MessageApp.getInstance().getMergeTitle();
            }else {
                int count = mergeMsgs.size();
                if (count == 1){
                    Message message = mergeMsgs.get(0).getValue();
                    // Reads the helper's current LiveData value synchronously and expects it to be
                    // a SpannableStringBuilder.
                    SpannableStringBuilder ssb = (SpannableStringBuilder) MessageHelperFactory.createMessageHelper(this, message).getSimpleContentObservable().getValue();
                    title = ssb.toString();
                }else {
                    //非合并模式按逐条转发显示
                    title = "[逐条转发]共" + count + "条消息";
                }
            }
            tv_file_name.setText(title);
            Drawable arrowDrawable = ContextCompat.getDrawable(getContext(),R.drawable.arrow_right);
            arrowDrawable.setBounds(0,0,arrowDrawable.getMinimumWidth(),arrowDrawable.getMinimumHeight());
            tv_file_name.setCompoundDrawables(null,null,arrowDrawable,null);
            // Tapping the summary opens the merge preview screen.
            tv_file_name.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cId",originCid);
                    bundle.putInt("cId",originCType);
                    MergePreviewAty.startActivity(getLifecycleActivity());
                }
            });
        }else if ("isShareFile".equals(optionType)){
            String shareFilePath = MessageApp.getInstance().getShareFilePath();
            List<String> shareImgPathes = MessageApp.getInstance().getShareImgPathes();
            String shareFileType = MessageApp.getInstance().getShareFileType();
            // A video preview takes a frame from the file and scales it down to at most 80 dp
            // wide, keeping the aspect ratio. Example: a 1080x1920 frame with an 80 dp target of
            // 240 px gives width 240 and height 1920*240/1080 = 426 after integer division.
            if (MimeTypeUtil.isVideoType(shareFileType)){
                //视频文件
                iv_scale.setVisibility(View.VISIBLE);
                tv_file_name.setVisibility(View.VISIBLE);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try{
                    media.setDataSource(shareFilePath);
                    Bitmap videoBitmap = media.getFrameAtTime();

                    //缩小视频帧作为预览图
                    int targetWidth = DeviceUtil.dp2px(getContext(), 80);
                    int originalWidth = videoBitmap.getWidth();
                    int scaledWidth = targetWidth < originalWidth ? targetWidth : originalWidth;
                    int scaledHeight = videoBitmap.getHeight() * scaledWidth / originalWidth;
                    Bitmap scaledVideoBitmap = Bitmap.createScaledBitmap(videoBitmap, scaledWidth, scaledHeight, true);
                    ByteArrayOutputStream out=new ByteArrayOutputStream();
                    scaledVideoBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    iv_scale.setImageBitmap(scaledVideoBitmap);
                } catch (Exception e){
                    iv_scale.setVisibility(View.GONE);
                } finally {
                    // The retriever is released in every case, and an error from release itself is
                    // ignored.
                    try {
                        media.release();
                    } catch (Exception e) {
                    }
                }

                // Keeps the part after the last slash. A path with no slash gives an index of -1,
                // so the whole string is used.
                String videoName = shareFilePath.substring(shareFilePath.lastIndexOf("/") + 1);
                tv_file_name.setText("[视频]" + videoName);

            } else if (MimeTypeUtil.isImgType(shareFileType)) {
                // Without a single file path, one image label is added per shared image. Example:
                // three images produce three labels.
                if (TextUtils.isEmpty(shareFilePath)){
                    iv_scale.setVisibility(View.GONE);
                    tv_file_name.setVisibility(View.VISIBLE);
                    StringBuilder imgName = new StringBuilder();
                    for (int i = 0; i < shareImgPathes.size(); i++) {
                        imgName.append(" [图片] ");
                    }
                    tv_file_name.setText(imgName.toString());
                }else {
                    tv_file_name.setVisibility(View.GONE);
                    iv_scale.setVisibility(View.VISIBLE);
                    // A single image is decoded through ImgCompressUtil with 200 dp and 100 dp as
                    // the size arguments.
                    iv_scale.setImageBitmap(ImgCompressUtil.scaleImageSize(shareFilePath, DeviceUtil.dp2px(getContext(), 200), DeviceUtil.dp2px(getContext(), 100)));
                }
            } else {
                iv_scale.setVisibility(View.GONE);
                tv_file_name.setVisibility(View.VISIBLE);
                // Shared HTML data shows its EXTRA_TEXT. Otherwise the file name is shown after
                // the file label.
                Bundle htmlData = MessageApp.getInstance().getShareHtmlData();
                if (htmlData != null){
                    tv_file_name.setText(htmlData.getString(Intent.EXTRA_TEXT));
                }else {
                    String fileName = shareFilePath.substring(shareFilePath.lastIndexOf("/") + 1);
                    tv_file_name.setText("[文件]" + fileName);
                }

            }
        }else if ("isForwardFile".equals(optionType)){
            iv_scale.setVisibility(View.GONE);
            etRelayMsg.setVisibility(View.VISIBLE);
            tv_file_name.setVisibility(View.VISIBLE);
            // Shows how many files are held in MessageApp for forwarding.
            tv_file_name.setText("[逐条转发]"+ "  " + MessageApp.getInstance().getMsgFileData().size() + "个文件");
        }
        // The receiver row shows the user or the group. If both were passed, the group is drawn
        // last and replaces the user.
        if (user != null){
            ImageLoaderHelper.displayAvatar(ChooseConversationFrag.this, iv_head_img, user);
            tv_user_name.setText(user.getName());
        }
        if (disGroup != null){
            ImageLoaderHelper.displayGroupAvatar(ChooseConversationFrag.this,disGroup != null?disGroup.getIcon():null, iv_head_img);
            tv_user_name.setText(disGroup.getName());
        }

        return contentView;
    }
    /**
     * The dialog is stored in tipDialog so the send and cancel listeners can dismiss it. Outside
     * touches never close it, and a multi-message relay also turns off setCanceledOnTouch.
     */
    private void showEnsureShareDialog(View contentView) {
        SystemTipDialog.Builder builder = new SystemTipDialog.Builder(getContext(), "yes_or_no");
        builder.setContentView(contentView);

        tipDialog = builder.build();

        tipDialog.setCanceledOnTouchOutside(false);
        if ("isMoreMsgRelay".equals(optionType)){

            tipDialog.setCanceledOnTouch(false);
        }
        tipDialog.show();
    }

    /**
     * A share flow clears the stored share parameters first. The return value is whatever
     * searchHelper.onBackPressed reports.
     */
    public boolean onBackPressed() {
        if ("isShareFile".equals(optionType)) {
            // 重置分享参数
            MessageApp.getInstance().setShareFileInfo("", "", null, null);
        }

        return searchHelper.onBackPressed();
    }
}
