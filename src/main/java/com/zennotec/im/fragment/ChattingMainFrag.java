/*
 * Shows one conversation's messages in a paged list laid out in reverse, so position 0 is the
 * newest message at the bottom and higher positions are older. Each PagedList from
 * ChattingViewModel passes through pagedListObserver into MsgAdapter. Its holders pick a layout by
 * message type and direction and hand the content to MessageHelper objects. The unread count
 * passed in the arguments drives a jump-to-unread popup, while the view model's own unread count
 * drives a bottom banner and marks messages read as the user scrolls. Long-press menus,
 * multi-select, opening burn-after-reading messages, read and received markers, upload progress
 * and chained voice autoplay all share the adapter's selection map and the fragment's fields, and
 * the host must set OnStatesChangeListener before menus or selection are used.
 */
package com.zennotec.im.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil;
import cn.talrira.emp.im.extension.extension.Entry;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.Base;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.base.util.DebounceTask;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.UploadResultListener;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.activity.FileReceivedDetailAty;
import com.zennotec.im.activity.ReadDetailAty;
import com.zennotec.im.databinding.CellChattingSnapLeftBinding;
import com.zennotec.im.databinding.FragChattingMainBinding;
import com.zennotec.im.databinding.ItemChattingReadBinding;
import com.zennotec.im.databinding.ListChattingItemCenterBinding;
import com.zennotec.im.databinding.ListChattingItemLeftBinding;
import com.zennotec.im.databinding.ListChattingItemMiddleBinding;
import com.zennotec.im.databinding.ListChattingItemRightBinding;
import com.zennotec.im.databinding.ListChattingItemSystemBinding;
import com.zennotec.im.helper.ImOnLongClickListener;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.PlayerManager;
import com.zennotec.im.helper.message.CardMsgMessageHelper;
import com.zennotec.im.helper.message.FileMessageHelper;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.helper.message.NormalMessageHelper;
import com.zennotec.im.helper.message.VideoMessageHelper;
import com.zennotec.im.helper.message.VoiceMessageHelper;
import com.zennotec.im.model.AtDataSpan;
import com.zennotec.im.model.MsgAppSystemData;
import com.zennotec.im.model.MsgMenuEntity;
import com.zennotec.im.util.CenterImageSpan;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.im.util.SystemUtil;
import com.zennotec.im.view.BurnedMsgDialog;
import com.zennotec.im.view.NewMsgRemindPopup;
import com.zennotec.im.viewmodel.ChattingViewModel;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MessageDirection;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.SentStatus;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2;
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData;
import com.zennotec.portal.net.NetSdk;
import com.zennotec.ui.dialog.WaitingDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements UploadResultListener so the file upload bar in the binding follows uploads whose id
 * equals sid. It registers in onAttach and unregisters in onDetach.
 */
public class ChattingMainFrag extends ImBaseFragment<FragChattingMainBinding> implements UploadResultListener {

    /**
     * Conversation id read from the "id" argument. Upload callbacks compare their id against it,
     * scroll handling passes it to readMessage, and group chats use it as the key in lastTimeMap.
     */
    private String sid;
    /**
     * Unread count handed in by the caller and used only for the jump-to-unread popup. It is set
     * to 0 once the unread region has been reached or already fits on screen, and
     * showNewMsgCountTip then returns at once, so the popup does not come back.
     */
    private int unReadMsgCount = 0;
    /**
     * Count of messages that mention the user, passed unchanged to the popup.
     */
    private int atMeCount = 0;
    /**
     * Id of the newest unread message. calculateMsgLocatePos starts counting unread messages from
     * the position that holds this id.
     */
    private String latestMsgId;
    private LinearLayoutManager mLayoutManager;
    private PopupWindow mOnLongClickMenu;
    /**
     * Raised when the user taps the unread popup. While it is true, calculateMsgLocatePos scrolls
     * to the position it finds and then lowers the flag, and the delayed body of scrollToPos0
     * skips its own scroll so the two do not compete.
     */
    private volatile boolean isClickLocationUnReadMsg = false;
    /**
     * Conversation type from the arguments. It chooses between single and group read markers,
     * decides whether sender names and broadcast flags show, and decides whether the public icon
     * is fetched.
     */
    private ConversationType type;
    /**
     * Keyboard and bottom panel states reported by the host. While either is true, every new list
     * from the view model scrolls back to the newest message.
     */
    private boolean isSoftKeyBoardShow = false;
    private boolean inputBottomVisual = false;
    /**
     * Height in pixels of the meeting bar, added to the unread popup's vertical offset.
     */
    private int meetingStateLayoutHeight = 0;
    private NewMsgRemindPopup newMsgRemindPopup;
    private MsgAdapter mAdapter;
    /**
     * Paged message stream from the view model. Which query backs it depends on whether a search
     * message id was passed in.
     */
    private LiveData<PagedList<Message>> chatRecords;
    private ChattingViewModel viewModel;
    /**
     * Unread count taken from the view model's conversation view, kept apart from unReadMsgCount.
     * It drives the bottom new-message banner and limits which positions are marked read when
     * scrolling stops.
     */
    private int unreadMessageCount;
    /**
     * Path and message id of a voice file whose download is pending. The fileDownloadSuccess
     * observer plays it once a download with the same absolute path finishes.
     */
    private String waitDownloadPath;
    private String waitDownloadMessageId;
    /**
     * Read from the arguments for group chats only, and handed to every MessageHelper that
     * addContentView prepares.
     */
    private boolean isManager;
    private List<String> adminImids;
    /**
     * Host callbacks. notifyRelayFlag, the holders' setSelectMsg, the more_select menu item and
     * handleMenuData call it without a null check, so it has to be set before any of them run.
     */
    private OnStatesChangeListener statesChangeListener;
    private OnChattingViewScrollListener onChattingViewScrollListener;
    /**
     * Built on the first normal list delivery under the key CHAT_MAIN with a 600 ms delay, and run
     * again on every later delivery. onDestroy destroys it and sets it to null.
     */
    private DebounceTask debounceTask;
    /**
     * Public account icon fetched by addModifyTime for APP conversations. loadTitle loads it in
     * front of the title on center cards.
     */
    private String iconUrl;
    /**
     * Message to jump to when the screen is opened from a search. pagedListObserver handles it on
     * the first list it receives and then sets it to an empty string, so later lists take the
     * normal path.
     */
    private String searchMessageId;

    /**
     * Shared by all instances and looked up once in the static block when the class loads. The
     * burn paths use it to open snap messages.
     */
    private static ImLibService imLibService;

    /**
     * Position of the oldest unread message found by calculateMsgLocatePos, counted from the
     * newest at 0. The scroll listener closes the popup once the last visible position reaches it,
     * and treats 0 as not yet found.
     */
    private int locationPos = 0;
    /**
     * True while calculateMsgLocatePos is counting. The scroll listener ignores locationPos during
     * that time because the value may still be changing.
     */
    private volatile boolean isCalculateLocation = false;
    /**
     * Position whose received item shows the below-new-messages divider, or -1 for none. Only the
     * exact-count exit of calculateMsgLocatePos sets it.
     */
    private int newMsgBoundaryIndex = -1;
    /**
     * Latest read receipts from the view model. Every update rebinds all items so the read markers
     * follow.
     */
    private List<ReadReceipt> readReceipts;
    private BurnedMsgDialog burnedMsgDialog;

    public static final String CHAT_MAIN = "chatMain";

    /**
     * Map handed to every VoiceMessageHelper through setCovertShowMap, so all voice helpers in
     * this list share one map even when a helper is rebuilt on rebind.
     */
    private HashMap<String, Map<String, Object>> covertShowMap = new HashMap<>(4);

    /**
     * Creates the fragment with the caller's bundle. initEventAndData reads id, unReadCount,
     * atMeCount, latestMsgId, type and messageId from it, and isManager for group chats.
     */
    public static ChattingMainFrag newInstance(Bundle argument) {
        ChattingMainFrag frg = new ChattingMainFrag();
        frg.setArguments(argument);
        return frg;
    }

    static {
        imLibService = ServiceUtils.getImLibService();
    }

    @Override
    protected Class<FragChattingMainBinding> getViewBindingClass() {
        return FragChattingMainBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData(Bundle savedInstance) {
        // getArguments is used without a null check, so the fragment must be created with
        // arguments, as newInstance does.
        Bundle bundle = getArguments();
        sid = bundle.getString("id");
        unReadMsgCount = bundle.getInt("unReadCount");
        atMeCount = bundle.getInt("atMeCount");
        latestMsgId = bundle.getString("latestMsgId");
        type = (ConversationType) bundle.getSerializable("type");
        // Only app conversations fetch the public icon. The request starts before mAdapter exists,
        // which is why its callback checks the adapter before refreshing.
        if (ConversationType.APP == type) {
            addModifyTime();
        }
        searchMessageId = bundle.getString("messageId");

        // The view model comes from the activity's store, so it is shared with anything else in
        // the same activity that asks for ChattingViewModel.
        viewModel = new ViewModelProvider(getLifecycleActivity())
                .get(ChattingViewModel.class);
        mAdapter = new MsgAdapter();
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        // Reverse layout puts adapter position 0 at the bottom. The data is newest first, so the
        // newest message sits at the bottom, and every "position + 1" in the holders means the
        // older neighbour.
        mLayoutManager.setReverseLayout(true);

        ViewUtils.setBackgroundImageSrc(binding.viewMsgContainer, ThemeManager.imChatBg);
        binding.viewMsgContainer.setLayoutManager(mLayoutManager);
        binding.viewMsgContainer.setOnScrollChangeListener(onScrollChangeListener);
        binding.viewMsgContainer.addOnScrollListener(onScrollListener);
        // The data observer is registered before the adapter is attached, so the very first
        // inserted range already triggers calculateMsgLocatePos.
        mAdapter.registerAdapterDataObserver(adapterDataObserver);
        binding.viewMsgContainer.setAdapter(mAdapter);
        // Without a search target the list uses boundaryCallback, whose end-loaded event
        // recomputes the unread location. The query by search position gets no boundary callback.
        if (TextUtils.isEmpty(searchMessageId)) {
            chatRecords = viewModel.getMessageList(sid, type, boundaryCallback);
        } else  {
            chatRecords = viewModel.getMessageListByPosition(sid, type, searchMessageId);
        }

        chatRecords.observe(getViewLifecycleOwner(), pagedListObserver);


        // The banner is only updated while the newest message is scrolled out of view, meaning the
        // first visible position is above 0. At the bottom, the scroll listener and scrollToPos0
        // hide it instead.
        viewModel.getConversationView().observe(getViewLifecycleOwner(), conversationView -> {
            if (conversationView == null) {
                return;
            }
            unreadMessageCount = conversationView.getUnreadMessageCount();
            if (mLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (unreadMessageCount != 0) {
                    binding.tvMsgTip.setText(unreadMessageCount + "条新消息");
                    binding.llNewMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.llNewMsg.setVisibility(View.GONE);
                }
            }

        });
        // The receipts are stored before the refresh because setReadStyle reads the field when
        // items rebind.
        viewModel.getReadReceipt().observe(getViewLifecycleOwner(), readReceipts -> {
            this.readReceipts = readReceipts;
            mAdapter.notifyDataSetChanged();
        });

        binding.llNewMsg.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                scrollToPos0();
            }
        });
        // The manager flag is only read for group chats, so for other types it keeps its default
        // of false.
        if (ConversationType.MUC == type) {
            isManager = bundle.getBoolean("isManager", false);
        }

        binding.tvSelectMore.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //选中当前可见范围内所有可转发的消息
                int lastPos = mLayoutManager.findLastVisibleItemPosition();
                // Walks from the newest message (0) toward the last visible position. Only
                // messages that MessageHelperFactory allows to be relayed are put in the shared
                // selection map, and since the map is keyed by message id, a message already
                // selected is simply replaced.
                PagedList<Message> currentList = mAdapter.getCurrentList();
                for (int i = 0; i < lastPos; ++i) {
                    Message msg = (Message) currentList.get(i);
                    if (MessageHelperFactory.isMsgCanRelay(msg)) {
                        mAdapter.moreSelectMsgList.put(msg.getMessageId(), msg);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Each voice message that finishes playing posts its id here, and autoPlayVoice then looks
        // for the next newer unheard voice message.
        LiveEventBus.get("autoPlayVoice", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String messageId) {
                ChattingMainFrag.this.autoPlayVoice(messageId);
            }
        });

        // Observed with the fragment itself as owner rather than the view lifecycle. Playback
        // starts only for the download whose absolute path matches waitDownloadPath, and other
        // downloads are ignored.
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).observe(this, new Observer<FileDownloadSuccessEvent>() {
            @Override
            public void onChanged(FileDownloadSuccessEvent fileDownloadSuccessEvent) {
                if (TextUtils.equals(waitDownloadPath, fileDownloadSuccessEvent.getFile().getAbsolutePath())) {
                    playVoice(waitDownloadPath, waitDownloadMessageId);
                }
            }
        });

    }




    /**
     * Sends the collected group last-message times on every stop. The map keeps its entries
     * between stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!lastTimeMap.isEmpty()) {
            OutInterfaceUtilKt.updateGroupLastMsgTime(lastTimeMap);
        }
    }

    /**
     * Counts countable messages among positions 0 up to, but not including, the last visible one.
     * When the last visible position is below 10 it returns 10 instead, so showNewMsgCountTip
     * treats that many unread as already on screen. Example: last visible 14 with 12 countable
     * items in 0..13 returns 12.
     */
    private int getVisibleCountableMsgPos() {
        int lastPos = mLayoutManager.findLastVisibleItemPosition();
        if (lastPos < 10) {
            return 10;
        }
        PagedList<Message> currentList = mAdapter.getCurrentList();
        int visibleCountableMsgCount = 0;
        for (int i = 0; i < lastPos; ++i) {
            if (currentList.get(i).getCountable() == 1) {
                visibleCountableMsgCount++;
            }
        }
        return visibleCountableMsgCount;
    }

    /**
     * 计算最新一条未读消息位置,并滚动到未读消息位置
     */
    public void calculateMsgLocatePos() {
        // No unread count means nothing to locate. The boundary callback and the insert observer
        // call this on every load, so this return is the common case once the count is cleared.
        if (unReadMsgCount == 0) {
            return;
        }
        isCalculateLocation = true;
        locationPos = 0;
        // The message with latestMsgId is itself the first unread, so tempCount is how many more
        // countable messages must be passed. Example: 3 unread, latest at 0, countable at 1,
        // uncountable at 2, countable at 3. Position 1 leaves 1, position 2 raises
        // uncountableCount to 1, and position 3 leaves 0, giving locationPos 2 + 1 = 3, the oldest
        // unread.
        int tempCount = unReadMsgCount - 1;
        int locatedPos = 0;
        int uncountableCount = 0;
        PagedList<Message> currentList = mAdapter.getCurrentList();
        if (currentList == null) {
            return;
        }
        for (int i = 0; i < currentList.size(); ++i) {
            Message msg = currentList.get(i);
            // Until the item with latestMsgId is found nothing is counted, so newer items before
            // it are skipped.
            if (locatedPos == 0) {
                if (msg.getMessageId().equals(latestMsgId)) {
                    locationPos = i;
                    locatedPos = 1;
                }
            } else {
                if (msg.getCountable() == 1) {
                    locationPos++;
                    tempCount--;
                    // A message that mentions the user ends the search at its own index. It leaves
                    // newMsgBoundaryIndex unchanged, and it does not wait for the count to run
                    // out.
                    if (msg.getAtMe()) {
                        //@消息位置不固定，需要处理
                        locationPos = i;
                        if (isClickLocationUnReadMsg) {
                            isClickLocationUnReadMsg = false;
                            this.unReadMsgCount = 0;
                            binding.viewMsgContainer.scrollToPosition(locationPos);
                        }
                        isCalculateLocation = false;
                        return;
                    }

                    // The uncountable items passed on the way are added back, so the result is a
                    // real adapter position rather than a count of countable items only.
                    if (tempCount == 0) {
                        locationPos += uncountableCount;
                        if (isClickLocationUnReadMsg) {
                            isClickLocationUnReadMsg = false;
                            this.unReadMsgCount = 0;
                            binding.viewMsgContainer.scrollToPosition(locationPos);
                        }

                        // Only this exact-count exit moves the divider. The mention exit and the
                        // fall-through below leave it where it was.
                        newMsgBoundaryIndex = locationPos;
                        isCalculateLocation = false;
                        return;
                    }
                } else {
                    uncountableCount++;
                }
            }
        }
        // When latestMsgId is not loaded, or the count runs past the loaded items, the oldest
        // loaded item is used. Unlike the two exits above, this one keeps unReadMsgCount.
        locationPos = currentList.size() - 1;
        if (isClickLocationUnReadMsg) {
            isClickLocationUnReadMsg = false;
            binding.viewMsgContainer.scrollToPosition(locationPos);
        }
        isCalculateLocation = false;
    }

    private void newMsgTipPopDismiss() {
        if (newMsgRemindPopup != null && newMsgRemindPopup.isShowing()) {
            newMsgRemindPopup.dismiss();
        }
    }

    /**
     * 创建新消息提示类型的数据
     */
    private Message addNewMsgTip() {
        Message message = new Message();
        message.setMsgType(257);
        return message;
    }

    /**
     * 显示未读消息数提示
     */
    private void showNewMsgCountTip() {
        // Either nothing is unread or all of it already fits in the visible part, so the count is
        // cleared and later calls return here too. Example: with the last visible position at 6
        // the visible count is taken as 10, so 8 unread clears and returns while 12 unread shows
        // the popup.
        if (unReadMsgCount == 0 || unReadMsgCount <= getVisibleCountableMsgPos()) {
            this.unReadMsgCount = 0;
            return;
        }
        // Any earlier popup is closed first so only one is on screen.
        newMsgTipPopDismiss();
        newMsgRemindPopup = new NewMsgRemindPopup(getLifecycleActivity(), unReadMsgCount, atMeCount, new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The tap is handled 100 ms later. The flag is raised before calculateMsgLocatePos
                // so that run scrolls to the position it finds.
                binding.viewMsgContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClickLocationUnReadMsg = true;
                        calculateMsgLocatePos();
                        newMsgRemindPopup.dismiss();
                    }
                }, 100);
            }
        });

        // Placement waits 300 ms so flMainContent has been measured. With only Gravity.RIGHT the
        // popup is centred vertically, so -h/2 moves it up to the top edge. Then 55 dp (85 dp for
        // APP or SYSTEM conversations) plus the meeting bar height move it back down. Example: h
        // of 1600 px, density 2, normal chat, no bar gives -800 + 110 = -690.
        binding.flMainContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                int h = binding.flMainContent.getHeight();
                ConversationType type = viewModel.getConversationType();
                int h1 = type == ConversationType.APP || type == ConversationType.SYSTEM ? 30 : 0;
                newMsgRemindPopup.showAtLocation(binding.flMainContent, Gravity.RIGHT, 0, -h / 2 + DeviceUtil.dp2px(getLifecycleActivity(), 55 + h1) + meetingStateLayoutHeight);
            }
        }, 300);
    }

    /**
     * Asks for the public info of sid and keeps its icon for loadTitle. Errors are ignored, and an
     * empty icon leaves iconUrl unchanged.
     */
    private void addModifyTime() {
        OutInterfaceUtilKt.getImPublicInfo(sid, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String s) {
                ImPublicInfo info = new Gson().fromJson(s, ImPublicInfo.class);
                if (info != null && !TextUtils.isEmpty(info.getIcon())) {
                    iconUrl = info.getIcon();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * With a reverse layout and newest-first data, the end item is the oldest loaded message. Each
     * time paging reaches it, the unread location is recomputed over the larger list.
     */
    private PagedList.BoundaryCallback boundaryCallback = new PagedList.BoundaryCallback() {

        @Override
        public void onZeroItemsLoaded() {
            super.onZeroItemsLoaded();

        }

        @Override
        public void onItemAtFrontLoaded(@NonNull Object itemAtFront) {
            super.onItemAtFrontLoaded(itemAtFront);
        }

        @Override
        public void onItemAtEndLoaded(@NonNull Object itemAtEnd) {
            super.onItemAtEndLoaded(itemAtEnd);
            calculateMsgLocatePos();
        }
    };

    /**
     * Last received time per group conversation id, filled from the newest item of each list and
     * sent out in onStop.
     */
    private Map<String, Long> lastTimeMap = new HashMap<>();

    /**
     * Handles each new PagedList. A pending search jump is served once and returns early.
     * Otherwise the newest item updates sort times, the list is submitted, the view returns to the
     * bottom when appropriate, and the unread popup check is scheduled.
     */
    private Observer<PagedList<Message>> pagedListObserver = new Observer<PagedList<Message>>() {
        @Override
        public void onChanged(PagedList<Message> messages) {
            if (messages == null) {
                return;
            }
            // Search path: the list is submitted and then scanned for the target id, breaking at
            // the first match.
            if (!TextUtils.isEmpty(searchMessageId)) {
                mAdapter.submitList(messages);
                for (int i= 0; i < messages.size(); i++) {
                    Message m = messages.get(i);
                    if (searchMessageId.equals(m.getMessageId())) {

                        // Jumps to the found index. Unless the target is the oldest loaded item, a
                        // posted scrollBy of a third of the fragment height runs after the jump
                        // has been laid out.
                        binding.viewMsgContainer.scrollToPosition(i);
                        if (i < messages.size() - 1) {
                            binding.viewMsgContainer.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.viewMsgContainer.scrollBy(0, getView().getHeight() / 3);
                                }
                            });
                        }
                        break;
                    }
                }

                // Cleared after one use, whether or not the target was found, so later lists
                // follow the normal path.
                searchMessageId = "";
                return;
            }

            // Item 0 is the newest message. For group chats its received time goes into
            // lastTimeMap, and for single chats the contact's sort time is updated only when this
            // user sent that newest message.
            if (!messages.isEmpty()) {
                Message message = messages.get(0);
                if (message.getConversationType() == ConversationType.MUC) {
                    lastTimeMap.put(sid, message.getReceivedTime());
                }
                if (message.getMessageDirection() == MessageDirection.SEND && message.getConversationType() == ConversationType.SINGLE) {
                    // 更新通讯录联系人排序时间
                    MessageApp.getInstance().updateContactTime(message.getTargetId(), message.getReceivedTime());
                }
            }
            mAdapter.submitList(messages);
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
            // At the bottom (first visible position 0, or -1 before anything is laid out), or with
            // the keyboard or bottom panel open, new data scrolls back to the newest message.
            // Otherwise the user's scroll position is kept.
            if (isSoftKeyBoardShow || inputBottomVisual || firstVisibleItem <= 0) {
                binding.viewMsgContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToPos0();
                    }
                });
            }


            // The task shows the unread popup unless one is already showing.
            if (debounceTask == null) {
                debounceTask = DebounceTask.getInstance().build(CHAT_MAIN, new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("do task: " + System.currentTimeMillis());
                        if (newMsgRemindPopup == null || !newMsgRemindPopup.isShowing()) {
                            showNewMsgCountTip();
                        }

                    }
                }, 600L);
            }

            // Called on every normal list delivery, so the popup check follows each data change.
            debounceTask.run(CHAT_MAIN);
        }
    };

    /**
     * Only insertions recompute the unread location. Changes in place just call the default
     * behaviour.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            calculateMsgLocatePos();
        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int visiblePosition = mLayoutManager.findLastVisibleItemPosition();
            // Closes the popup once the located oldest unread is on screen. In this reverse list
            // the last visible position is the topmost and oldest one shown, so reaching
            // locationPos means it is in view.
            if (unReadMsgCount != 0 && newMsgRemindPopup != null && newMsgRemindPopup.isShowing()) {
                if (locationPos != 0 && !isCalculateLocation) {
                    //未读消息定位位置已可见时关闭提示
                    if (visiblePosition >= locationPos) {
                        newMsgRemindPopup.dismiss();
                        unReadMsgCount = 0;
                    }
                }
            }

            // At the bottom the new-message banner has nothing left to point to, so it is hidden.
            if (mLayoutManager.findFirstVisibleItemPosition() <= 0 && binding.llNewMsg.isShown()) {
                binding.llNewMsg.setVisibility(View.GONE);
            }

            // When scrolling stops, the first completely visible message is marked read if it lies
            // within the unread range counted from the newest. Example: 5 unread and position 3
            // gives 4 <= 5, so that message is reported.
            int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (position != -1 && position + 1 <= unreadMessageCount) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Message message = mAdapter.getCurrentList().get(position);
                    viewModel.readMessage(sid, message.getConversationType(), message.getMessageId());
                }
            }
        }
    };

    /**
     * Passes the absolute vertical change to the host's scroll listener when one is set.
     */
    private View.OnScrollChangeListener onScrollChangeListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (onChattingViewScrollListener != null) {
                int delta = Math.abs(scrollY - oldScrollY);
                onChattingViewScrollListener.OnChattingViewScroll(delta);
            }
        }
    };

    /**
     * Returns when nothing is bound or laid out yet. The work runs 300 ms later so fresh data is
     * laid out first. The newest item is reported read even when the scroll is skipped during an
     * unread jump.
     */
    public void scrollToPos0() {
        if (mAdapter == null || mAdapter.getCurrentList() == null || mLayoutManager.findFirstVisibleItemPosition() < 0) {
            return;
        }
        binding.viewMsgContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isClickLocationUnReadMsg) {
                    binding.viewMsgContainer.scrollToPosition(0);
                }
                if (mAdapter.getCurrentList().size() != 0) {
                    Message message = mAdapter.getCurrentList().get(0);
                    //当底部可见可以清除未读标志
                    viewModel.readMessage(sid, message.getConversationType(), message.getMessageId());
                }
                if (binding.llNewMsg.isShown()) {
                    binding.llNewMsg.setVisibility(View.GONE);
                }
            }
        }, 300);
    }

    /**
     * A synthetic ACTION_CANCEL at (0, 0) ends the current gesture. RecyclerView handles a cancel
     * by stopping its scroll and going idle.
     */
    public void forceStopRecyclerViewScroll() {
        binding.viewMsgContainer.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0));
    }

    public void notifySoftKeyBoardStatus(boolean isShow) {
        isSoftKeyBoardShow = isShow;
    }

    public void setInputBottomVisual(boolean visual) {
        inputBottomVisual = visual;
    }

    /**
     * Takes the meeting bar's new height. The popup is rebuilt at the new offset only when 10 or
     * more messages are unread.
     */
    public void notifyMeetingStateLayoutChange(int height) {
        meetingStateLayoutHeight = height;
        if (unReadMsgCount < 10) {
            return;
        }
        showNewMsgCountTip();
    }

    /**
     * Turns select mode on or off for the host. Leaving it clears every selected id and hides the
     * select bar, and in both cases all items rebind so checkboxes appear or vanish.
     */
    public void notifyRelayFlag(boolean isChecking) {
        mAdapter.canSelect = isChecking;
        statesChangeListener.onMoreSelectMsgMode(isChecking);
        if (!isChecking) {
            mAdapter.moreSelectMsgList.clear();
            binding.llSelectorMoreMsg.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Paged adapter over Message. DiffUtil matches items by message id and compares their contents
     * with equals. Each holder binds one layout, and selection state sits in canSelect and
     * moreSelectMsgList, which the fragment also reads and clears.
     */
    public class MsgAdapter extends PagedListAdapter<Message, BaseRvViewHolder> {

        /**
         * The custom view type ids are set well above the MessageDirection ordinals that ordinary
         * messages return from getItemViewType.
         */
        private int MESSAGE_NOTIFY = 999;
        // 系统公众号Item
        private int MESSAGE_CENTER = 1999;
        private int MESSAGE_BROADCAST = 2999;
        private int MESSAGE_MIDDLE = 3999;

        //用户多选消息
        private boolean canSelect = false;
        /**
         * Selected messages keyed by id, so selecting the same message twice keeps one entry. The
         * holders stop adding once it holds 100.
         */
        private Map<String, Message> moreSelectMsgList = new HashMap<>();

        /**
         * Last position each message id was bound at. getMessagePosition checks it before
         * scanning, because positions shift as pages load.
         */
        private Map<String, Integer> idPosition = new HashMap<>();
        protected MsgAdapter() {
            super(new DiffUtil.ItemCallback<Message>() {
                @Override
                public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
                    Log.d("ChattingMain", "areItemsTheSame:" + oldItem.getMessageId().equals(newItem.getMessageId()));
                    return oldItem.getMessageId().equals(newItem.getMessageId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
                    Log.d("ChattingMain", "areContentsTheSame:" + oldItem.equals(newItem));
                    return oldItem.equals(newItem);
                }
            });

        }

        // 获取 Item View 类型
        @Override
        public int getItemViewType(int position) {
            // The checks run in order: old-style system content first (types 51 and 5), then type
            // 5 in app conversations, then types 100, 101 and 254, and otherwise the direction
            // ordinal. So a type 5 app message with parsable content goes to the center card, not
            // the middle one.
            Message message = getItem(position);
            int msgType = message.getMsgType();

            if (isOldSystemMsg(message)) {
                return MESSAGE_CENTER;
            } else if (msgType == 5 && message.getConversationType() == ConversationType.APP) {
                return MESSAGE_MIDDLE;
            } else if (msgType == 100 || msgType == 101 || msgType == 254) {
                return MESSAGE_NOTIFY;
            }
            return message.getMessageDirection().ordinal();
        }

        /**
         * Counts as old system content only if the data parses into MsgAppSystemData with
         * non-empty content. Data that is not valid JSON is treated as not old system content.
         */
        private boolean isOldSystemMsg(Message message) {
            int msgType = message.getMsgType();
            if (msgType == 51 || message.getMsgType() == 5) {
                try {
                    MsgAppSystemData data = new Gson().fromJson(message.getData(), MsgAppSystemData.class);
                    return data != null && !TextUtils.isEmpty(data.getContent());
                } catch (JsonSyntaxException e) {
                    // ignore
                }
            }
            return false;
        }

        /**
         * MESSAGE_NOTIFY and any view type not matched below fall through to the system holder.
         */
        @Override
        public BaseRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == MESSAGE_CENTER) {
                ListChattingItemCenterBinding msgReceivedView = ListChattingItemCenterBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                return new CenterHolder(msgReceivedView);
            } else if (viewType == MESSAGE_MIDDLE) {
                ListChattingItemMiddleBinding msgMiddleView = ListChattingItemMiddleBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                return new ReceiveMiddleHolder(msgMiddleView);
            } else if (viewType == MessageDirection.RECEIVE.ordinal()) {
                ListChattingItemLeftBinding msgReceivedView = ListChattingItemLeftBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                return new ReceiveHolder(msgReceivedView);
            } else if (viewType == MessageDirection.SEND.ordinal()) {
                ListChattingItemRightBinding msgSendView = ListChattingItemRightBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                return new SendHolder(msgSendView);
            } else {
                ListChattingItemSystemBinding msgSystemView = ListChattingItemSystemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                return new SystemHolder(msgSystemView);
            }
        }

        @Override
        public void onBindViewHolder(BaseRvViewHolder holder, int position) {
            Message message = getItem(position);
            // Records where this id was bound so getMessagePosition can usually skip its scan.
            idPosition.put(message.getMessageId(), position);

            if (holder instanceof CenterHolder) {
                CenterHolder centerHolder = (CenterHolder) holder;
                centerHolder.setCenterView(message, position);
            } else if (holder instanceof ReceiveMiddleHolder) {
                ReceiveMiddleHolder middleHolder = (ReceiveMiddleHolder) holder;
                middleHolder.setReceiveView(message, position);
            } else if (holder instanceof ReceiveHolder) {
                ReceiveHolder receiveHolder = (ReceiveHolder) holder;
                receiveHolder.setReceiveView(message, position);
            } else if (holder instanceof SendHolder) {
                SendHolder sendHolder = (SendHolder) holder;
                sendHolder.setSentView(message, position);
            } else if (holder instanceof SystemHolder) {
                SystemHolder systemHolder = (SystemHolder) holder;
                systemHolder.setSystemNotifyView(message);
            }

            // Set on every bind because it captures the position. In select mode a tap toggles the
            // message; otherwise the host is told a blank area was tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canSelect) {
                        holder.setSelectMsg(position);
                        return;
                    }

                    if (statesChangeListener != null) {
                        statesChangeListener.onBlankAreaClick(view);
                    }
                }
            });
        }

        private void loadTitle(TextView titleTv, String title) {
            // The 15 dp icon replaces the placeholder character "a" at index 0, and the two spaces
            // separate it from the title. The plain title is set first and replaced with the icon
            // version in onResourceReady.
            int iconWidth = DeviceUtil.dp2px(getLifecycleActivity(), 15);
            titleTv.setText(title);
            GlideApp.with(ChattingMainFrag.this)
                    .load(iconUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.mipmap.ic_av_default_mis)
                    .into(new CustomTarget<Drawable>(iconWidth, iconWidth) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            CenterImageSpan imageSpan = new CenterImageSpan(resource, ImageSpan.ALIGN_BASELINE);
                            SpannableString spane = new SpannableString("a" + "  " + title);
                            spane.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            titleTv.setText(spane);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        /**
         * Acts only for group chats with a known sender: it finishes the current screen and opens
         * a single chat with the sender. Other conversation types do nothing.
         */
        private void toChattingAty(Message message) {
            if (message.getConversationType().equals(ConversationType.MUC)) {
                if (TextUtils.isEmpty(message.getSenderUserId())) {
                    return;
                }
                finishActivity();
                startActivityWithClear(ChattingAty.newInstance(getContext(), message.getSenderUserId(), ConversationType.SINGLE));
            }
        }

        private void toUserInfo(Message message) {
            Intent uintent = new Intent(getLifecycleActivity().getPackageName() + ".organ.ContactDetailsAty");
            uintent.setClassName(getContext(), "com.zennotec.organ.ui.aty.ContactDetailsAty");
            Bundle uBundle = new Bundle();
            uBundle.putString("id", message.getSenderUserId());
            uintent.putExtras(uBundle);
            startActivity(uintent);
        }


        /**
         * Negative positions, such as the -1 from getMessagePosition, return null instead of
         * reaching getItem.
         */
        public Message getMessage(int position) {
            if (position >= 0) {
                return getItem(position);
            }
            return null;
        }

        /**
         * Trusts the cached position only when it is in range and still holds the same id.
         * Otherwise it scans every position, and getItem on a paged list can trigger loading
         * around each one. Returns -1 when the id is absent.
         */
        public int getMessagePosition(String messageId) {
            Integer cachedPosition = idPosition.get(messageId);
            if (cachedPosition != null && cachedPosition >= 0 && cachedPosition < getItemCount()) {
                Message cachedMessage = getItem(cachedPosition);
                if (TextUtils.equals(cachedMessage.getMessageId(), messageId)) {
                    return cachedPosition;
                }
            }

            for (int i = 0; i < getItemCount(); i++) {
                Message message = getItem(i);
                if (TextUtils.equals(message.getMessageId(), messageId)) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Resets all five marker rows and the three icon tints before a style is applied, because
         * holders are reused and may still show another message's state.
         */
        private void hideReadOrReceivedLayout(ItemChattingReadBinding readOrReceivedLayout) {

            readOrReceivedLayout.chatSingleRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatSingleUnread.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucHalfRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucUnread.setVisibility(View.GONE);

            ImageViewCompat.setImageTintList(readOrReceivedLayout.ivSingleRead, null);
            ImageViewCompat.setImageTintList(readOrReceivedLayout.ivReadAll, null);
            ImageViewCompat.setImageTintList(readOrReceivedLayout.ivReadPart, null);
        }

        /**
         * Shows exactly one of the done and not-done rows, depending on flag. Colours and text go
         * to the done row, and only text to the not-done row.
         */
        private void setSingleReadOrReceivedStatus(ItemChattingReadBinding readOrReceivedLayout,
                                                   int readOrReceivedStrRes,
                                                   int unreadOrUnreceivedStrRes,
                                                   boolean flag,
                                                   int readOrReceivedIconColor,
                                                   int readOrReceivedTextColor) {
            if (flag) {
                readOrReceivedLayout.chatSingleRead.setVisibility(View.VISIBLE);
            } else {
                readOrReceivedLayout.chatSingleRead.setVisibility(View.GONE);
            }
            ImageViewCompat.setImageTintList(readOrReceivedLayout.ivSingleRead,
                    ColorStateList.valueOf(readOrReceivedIconColor));
            readOrReceivedLayout.tvSingleRead.setTextColor(readOrReceivedTextColor);
            readOrReceivedLayout.tvSingleRead.setText(readOrReceivedStrRes);

            if (flag) {
                readOrReceivedLayout.chatSingleUnread.setVisibility(View.GONE);
            } else {
                readOrReceivedLayout.chatSingleUnread.setVisibility(View.VISIBLE);
            }
            readOrReceivedLayout.tvSingleUnread.setText(unreadOrUnreceivedStrRes);
        }

        /**
         * Group case where everyone is done: only the all-done row stays visible, tinted and
         * coloured.
         */
        private void setGroupReadOrReceivedAllDoneStatus(ItemChattingReadBinding readOrReceivedLayout,
                                                         int allReadOrReceivedStrRes,
                                                         int readOrReceivedIconColor,
                                                         int readOrReceivedTextColor) {
            readOrReceivedLayout.chatMucRead.setVisibility(View.VISIBLE);

            ImageViewCompat.setImageTintList(readOrReceivedLayout.ivReadAll,
                    ColorStateList.valueOf(readOrReceivedIconColor));

            readOrReceivedLayout.tvReadAll.setTextColor(readOrReceivedTextColor);

            readOrReceivedLayout.tvReadAll.setText(allReadOrReceivedStrRes);

            readOrReceivedLayout.chatMucHalfRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucUnread.setVisibility(View.GONE);
        }

        /**
         * Group case where some members are done: the count is formatted into the string resource,
         * and tapping the row opens the details.
         */
        private void setReadOrReceivedHalfDoneStatus(ItemChattingReadBinding readOrReceivedLayout,
                                                     int doneNum,
                                                     int readOrReceivedStrRes,
                                                     int readOrReceivedIconColor,
                                                     int readOrReceivedTextColor,
                                                     View.OnClickListener onClickListener) {
            readOrReceivedLayout.chatMucRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucHalfRead.setVisibility(View.VISIBLE);
            ImageViewCompat.setImageTintList(readOrReceivedLayout.ivReadPart,
                    ColorStateList.valueOf(readOrReceivedIconColor));

            readOrReceivedLayout.chatMucUnread.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucHalfReadText.setText(getString(readOrReceivedStrRes, doneNum));
            readOrReceivedLayout.chatMucHalfReadText.setTextColor(readOrReceivedTextColor);
            readOrReceivedLayout.chatMucHalfRead.setOnClickListener(onClickListener);
        }

        /**
         * Group case where no member is done yet: a positive count shows the not-done string,
         * while zero or less falls back to the done string formatted with 0.
         */
        private void setReadOrReceivedHalfUnDoneStatus(ItemChattingReadBinding readOrReceivedLayout,
                                                       int unReadOrUnreceivedNum,
                                                       int UnReadOrUnreceivedStrRes,
                                                       int readOrReceivedStrRes,
                                                       View.OnClickListener onClickListener) {
            readOrReceivedLayout.chatMucRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucHalfRead.setVisibility(View.GONE);
            readOrReceivedLayout.chatMucUnread.setVisibility(View.VISIBLE);

            if (unReadOrUnreceivedNum > 0) {
                readOrReceivedLayout.chatMucUnreadText.setText(
                        getString(UnReadOrUnreceivedStrRes, unReadOrUnreceivedNum));
            } else {
                readOrReceivedLayout.chatMucUnreadText.setText(getString(readOrReceivedStrRes, 0));
            }


            readOrReceivedLayout.chatMucUnread.setOnClickListener(onClickListener);
        }

        /**
         * Single chats show read or unread from the receipts. In groups, all read shows the
         * all-read row, some read shows the read count, and none read shows the unread count. The
         * last two open the read details on tap.
         */
        private void setReadStyle(ItemChattingReadBinding readOrReceivedLayout,
                                  Message message,
                                  int readOrReceivedIconColor,
                                  int readOrReceivedTextColor) {
            hideReadOrReceivedLayout(readOrReceivedLayout);
            if (type == ConversationType.SINGLE) {
                boolean isRead = MsgUtil.isMessageRead(readReceipts, message);
                setSingleReadOrReceivedStatus(readOrReceivedLayout,
                        R.string.im_read,
                        R.string.im_unread,
                        isRead,
                        readOrReceivedIconColor,
                        readOrReceivedTextColor);
            } else {
                boolean isAllRead = MsgUtil.isAllMessageRead(readReceipts, message);
                if (isAllRead) {
                    setGroupReadOrReceivedAllDoneStatus(readOrReceivedLayout,
                            R.string.im_all_read,
                            readOrReceivedIconColor,
                            readOrReceivedTextColor);
                } else {
                    int readNum = MsgUtil.getMessageReadNum(readReceipts, message);
                    if (readNum > 0) {
                        setReadOrReceivedHalfDoneStatus(readOrReceivedLayout,
                                readNum,
                                R.string.im_read_num,
                                readOrReceivedIconColor,
                                readOrReceivedTextColor,
                                view -> doOnReadClick(message));
                    } else {
                        setReadOrReceivedHalfUnDoneStatus(readOrReceivedLayout,
                                MsgUtil.getMessageUnReadNum(readReceipts, message),
                                R.string.im_unread_num,
                                R.string.im_read_num,
                                view -> doOnReadClick(message));
                    }
                }
            }
        }

        /**
         * Same layout as setReadStyle, but for file messages. It judges from the list of users who
         * received the file rather than from read receipts.
         */
        private void setReceivedStyle(ItemChattingReadBinding readOrReceivedLayout,
                                      Message message,
                                      int readOrReceivedIconColor,
                                      int readOrReceivedTextColor,
                                      List<String> userList) {

            hideReadOrReceivedLayout(readOrReceivedLayout);

            if (type == ConversationType.SINGLE) {
                boolean isRead = MsgUtil.isFileMessageReceived(userList, message);
                setSingleReadOrReceivedStatus(readOrReceivedLayout,
                        R.string.im_received,
                        R.string.im_unreceived,
                        isRead,
                        readOrReceivedIconColor,
                        readOrReceivedTextColor);
            } else {
                boolean isAllRead = MsgUtil.isAllFileMessageReceived(userList, message);
                if (isAllRead) {
                    setGroupReadOrReceivedAllDoneStatus(readOrReceivedLayout,
                            R.string.im_all_received,
                            readOrReceivedIconColor,
                            readOrReceivedTextColor);
                } else {
                    int readNum = MsgUtil.getFileMessageReceivedNum(userList);
                    if (readNum > 0) {
                        setReadOrReceivedHalfDoneStatus(readOrReceivedLayout,
                                readNum,
                                R.string.im_received_num,
                                readOrReceivedIconColor,
                                readOrReceivedTextColor,
                                view -> doOnReceivedClick(userList, message));
                    } else {
                        setReadOrReceivedHalfUnDoneStatus(readOrReceivedLayout,
                                MsgUtil.getFileMessageUnReceivedNum(userList, message),
                                R.string.im_unreceived_num,
                                R.string.im_received_num,
                                view -> doOnReceivedClick(userList, message));
                    }
                }
            }
        }

        /**
         * Waits for the message's short text, then opens the file-received detail screen with the
         * conversation id, type code, text and formatted time. It also posts the user list and
         * message on KEY_FILE_RECEIVED_USERS. Each tap adds a new observer tied to the fragment's
         * lifecycle.
         */
        private void doOnReceivedClick(List<String> userList, Message message) {
            MessageHelperFactory.createMessageHelper(ChattingMainFrag.this, message)
                    .getSimpleContentObservable()
                    .observe(ChattingMainFrag.this, new Observer<SpannableStringBuilder>() {
                        @Override
                        public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                            String content = spannableStringBuilder.toString();
                            String sendTime = MsgUtil.getMsgReadTime(message.getReceivedTime());
                            ActivityUtils.startActivity(FileReceivedDetailAty.newInstance(getLifecycleActivity(),
                                    viewModel.getConversationId(),
                                    type.getCode(),
                                    content,
                                    sendTime));
                            LiveEventBus.get("KEY_FILE_RECEIVED_USERS", Pair.class).post(new Pair<>(userList, message));
                        }
                    });
        }

        /**
         * Same flow as doOnReceivedClick, but opens the read detail screen and posts the current
         * receipts with the message on KEY_READ_RECEIPTS.
         */
        private void doOnReadClick(Message message) {
            MessageHelperFactory.createMessageHelper(ChattingMainFrag.this, message)
                    .getSimpleContentObservable()
                    .observe(ChattingMainFrag.this, new Observer<SpannableStringBuilder>() {
                        @Override
                        public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                            String content = spannableStringBuilder.toString();
                            String sendTime = MsgUtil.getMsgReadTime(message.getReceivedTime());
                            ActivityUtils.startActivity(ReadDetailAty.newInstance(getLifecycleActivity(),
                                    viewModel.getConversationId(),
                                    type.getCode(),
                                    content,
                                    sendTime));
                            LiveEventBus.get("KEY_READ_RECEIPTS", Pair.class).post(new Pair<>(readReceipts, message));
                        }
                    });
        }

        /**
         * Center and system items cannot be selected, so binding one drops any entry left in the
         * selection under its id.
         */
        private void cancleSysSelectedMsg(Message message) {
            if (canSelect) {
                String id = message.getMessageId();
                if (moreSelectMsgList.containsKey(id)) {
                    moreSelectMsgList.remove(id);
                }
            }
        }

        /**
         * Replaces the container's content with the snap placeholder and wires its tap to open the
         * message.
         */
        private void addBurnImage(final Message chatRecord, final ViewGroup viewGroup, final boolean isLeft, final int position) {
            viewGroup.removeAllViews();
            // Clearing the tag stops addContentView from reusing a MessageHelper left by an
            // earlier bind of this container.
            viewGroup.setTag(null);
            viewGroup.addView(CellChattingSnapLeftBinding.inflate(LayoutInflater.from(getLifecycleActivity()))
                    .getRoot());

            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is checked again on tap because the listener stays on the view
                    // until a later bind replaces it.
                    if (!ImUtil.isSnapMessage(chatRecord.getMsgType())) {
                        return;
                    }

                    if (burnedMsgDialog != null && burnedMsgDialog.isShowing()) {
                        return;
                    }

                    // The retry counter is reset on each tap, so getBurnMsg gets one retry per
                    // attempt.
                    retryCount = 0;
                    // Type 12 goes through the V2 open call, which can yield a file. Other snap
                    // types open through the first call and its dialog.
                    boolean isFile = (12 == chatRecord.getMsgType());
                    if (isFile) {
                        getBurnMsg(chatRecord.getMessageId(), isLeft);
                    } else {
                        burnMsg(chatRecord.getMessageId(), false, isLeft);
                    }
                }
            });

            // Only the user's own messages (right side) get the long-press menu on the
            // placeholder.
            if (!isLeft) {
                viewGroup.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showPopupWindow(viewGroup, chatRecord, isLeft, position, null);
                        return true;
                    }
                });
            }

        }

        /**
         * With justProcess the open call still runs, but both its result and its error are
         * ignored; getBurnMsg's burn callback uses this form. Otherwise a non-null message opens
         * the burn dialog, and a null message or an error shows a failure toast. A detached
         * fragment skips the dialog.
         */
        private void burnMsg(String msgId, final boolean justProcess, boolean isLeft) {
            imLibService.<Message>openSnapchatMessage(msgId).subscribe(new Consumer<Message>() {
                @Override
                public void accept(Message message) throws Exception {
                    if (justProcess) {
                        return;
                    }

                    if (message != null) {
                        if (getLifecycleActivity() == null) {
                            return;
                        }

                        burnedMsgDialog = new BurnedMsgDialog(getLifecycleActivity()).setChatMessage(message, isLeft);
                        burnedMsgDialog.show();
                    } else {
                        ToastUtil.shortShow("打开失败");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (justProcess) {
                        return;
                    }
                    ToastUtil.shortShow("打开失败");
                }
            });
        }

        /**
         * Waiting dialog shown while a burned file preview is prepared. It is reused while it is
         * still showing.
         */
        private WaitingDialog dialog;

        /**
         * Number of retries made for the current getBurnMsg attempt, 0 or 1.
         */
        private int retryCount = 0;

        /**
         * Opens a snap message through the V2 call. Data of type 2 is parsed as file data and
         * previewed with a waiting dialog until the preview ends. Any other data shows the burn
         * dialog, whose burn callback reports the open quietly through burnMsg. A null message or
         * null data shows a toast, and an error retries once before showing a toast.
         */
        private void getBurnMsg(String msgId, boolean isLeft) {
            imLibService.<Message>openSnapchatMessageV2(msgId).subscribe(new Consumer<Message>() {
                @Override
                public void accept(Message message) throws Exception {
                    if (message != null && message.getData() != null) {
                        org.json.JSONObject jsonObject = null;
                        try {
                            jsonObject = new org.json.JSONObject(message.getData());
                        } catch (Exception e) {
                        }
                        boolean isFile = (2 == jsonObject.optInt("type"));
                        if (isFile) {
                            // A second tap while the dialog is up keeps the existing dialog
                            // instead of stacking another.
                            if (dialog == null || !dialog.isShowing()) {
                                dialog = new WaitingDialog(getLifecycleActivity(), R.style.WaitDialogStyle, null);
                                dialog.show();
                            }
                            MsgSnapchatDataV2<MsgFileData> dataV2 = JSON.parseObject(message.getData(), new TypeReference<MsgSnapchatDataV2<MsgFileData>>() {
                            });

                            viewModel.jumpFilePreview(getLifecycleActivity(), dataV2.getData().getFileId(), dataV2.getData().getName(), new ChattingViewModel.PreviewEndListener() {
                                @Override
                                public void onPreviewEnd() {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            if (getLifecycleActivity() == null) {
                                return;
                            }
                            burnedMsgDialog = new BurnedMsgDialog(getLifecycleActivity()).setChatMessage(message,isLeft, new BurnedMsgDialog.BurnImageListener() {
                                @Override
                                public void burnImage() {
                                    burnMsg(msgId, true, isLeft);
                                }
                            });
                            burnedMsgDialog.show();
                        }
                    } else {
                        ToastUtil.shortShow("打开失败，消息已被服务端焚毁");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (retryCount == 0) {
                        retryCount++;
                        getBurnMsg(msgId, isLeft);
                    } else {
                        ToastUtil.shortShow("打开失败");
                    }
                }
            });
        }

        /**
         * 添加中间对齐的内容，一般是公众号通知类消息
         */
        private MessageHelper addMiddleContentView(final Message message, final ViewGroup rootView, final boolean isLeft, final ReceiveMiddleHolder receiveHolder, final int position) {
            // Unlike addContentView, this always builds a fresh helper and fresh content, clearing
            // the container first.
            rootView.removeAllViews();

            MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(ChattingMainFrag.this, message);
            // In select mode item clicks and long presses are switched off, so taps only toggle
            // selection through the holder.
            messageHelper.setItemClickable(!canSelect);
            if (canSelect) {
                messageHelper.setOnLongClickListener(null);
                rootView.setOnLongClickListener(null);
            } else {
                messageHelper.setOnLongClickListener(new ImOnLongClickListener() {
                    @Override
                    public void onLongClick() {
                        showPopupWindow(rootView, message, isLeft, position, messageHelper);
                    }
                });

                rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupWindow(v, message, isLeft, position, messageHelper);
                        // Returning false leaves the long press unconsumed by the container after
                        // the menu is shown.
                        return false;
                    }
                });
            }
            // Voice helpers refresh the whole list through the adapter and share covertShowMap
            // with the other voice items.
            if (messageHelper instanceof VoiceMessageHelper) {
                ((VoiceMessageHelper) messageHelper).setOnNotifyDataChanged(new VoiceMessageHelper.OnNotifyDataChanged() {
                    @Override
                    public void notifyDataChanged() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
                ((VoiceMessageHelper) messageHelper).setCovertShowMap(covertShowMap);
            }
            messageHelper.setContent(rootView, isLeft);
            return messageHelper;
        }

        /**
         * 添加内容view
         */
        private MessageHelper addContentView(final Message message, final ViewGroup rootView, final boolean isLeft, ReceiveHolder receiveHolder, final int position) {
            MessageHelper messageHelper;
            // The container's tag holds the helper from the last bind. If isMessageEqual says it
            // still shows this message, it is reused and only restyled instead of rebuilding its
            // views.
            Object tag = rootView.getTag();
            boolean isEqual = false;;
            messageHelper = null;
            if (tag != null && tag instanceof MessageHelper) {
                messageHelper = (MessageHelper) tag;
                isEqual = messageHelper.isMessageEqual(message);
            }
            if (messageHelper == null || !isEqual) {
                messageHelper = MessageHelperFactory.createMessageHelper(ChattingMainFrag.this, message);

            }
            // The tag is written back every time so the next bind of this container can compare
            // against it.
            rootView.setTag(messageHelper);

            // Manager and clickable state are applied on every bind, including reused helpers,
            // since they can change between binds.
            messageHelper.setIsManager(isManager);
            messageHelper.setItemClickable(!canSelect);
            if (canSelect) {
                messageHelper.setOnLongClickListener(null);
                rootView.setOnLongClickListener(null);
            } else {
                // A final copy for the anonymous listeners, because messageHelper is reassigned
                // above.
                final MessageHelper helperInner = messageHelper;
                messageHelper.setOnLongClickListener(new ImOnLongClickListener() {
                    @Override
                    public void onLongClick() {
                        showPopupWindow(rootView, message, isLeft, position, helperInner);
                    }
                });

                rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupWindow(v, message, isLeft, position, helperInner);
                        return false;
                    }
                });
            }

            if (messageHelper instanceof VoiceMessageHelper) {
                ((VoiceMessageHelper) messageHelper).setOnNotifyDataChanged(new VoiceMessageHelper.OnNotifyDataChanged() {
                    @Override
                    public void notifyDataChanged() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
                ((VoiceMessageHelper) messageHelper).setCovertShowMap(covertShowMap);
            }

            // A reused helper keeps its child views and only reapplies its style, and voice
            // helpers get auto-play set for received items only. A new helper clears the container
            // and builds its content.
            if (isEqual) {
                messageHelper.setContentStyle(rootView, isLeft);
                if (messageHelper instanceof VoiceMessageHelper) {
                    ((VoiceMessageHelper)messageHelper).setAutoPlay(isLeft);
                }
            } else {
                rootView.removeAllViews();
                messageHelper.setContent(rootView, isLeft);
            }

            return messageHelper;
        }


        /**
         * Builds the long-press menu for a message and shows it next to the anchor. Nothing is
         * shown when newPopLayout finds no entries.
         */
        public void showPopupWindow(final View anchorView, final Message chatRecord, final boolean isLeft, final int postion, MessageHelper helper) {
            View contentView = newPopLayout(anchorView, chatRecord, isLeft, postion, helper);
            if (contentView == null) {
                return;
            }
            // The first visible position is the bottom item in this reverse list. Its menu opens
            // above the anchor with the "_down" backgrounds, while other items get the menu below.
            boolean first = postion == mLayoutManager.findFirstVisibleItemPosition();
            if (first) {
                contentView.setBackgroundResource(isLeft ? R.drawable.popwindow_black_left_bg_down : R.drawable.popwindow_black_right_bg_down);
            } else {
                contentView.setBackgroundResource(isLeft ? R.drawable.popwindow_black_left_bg : R.drawable.popwindow_black_right_bg);
            }
            // Focusable, touchable outside and given a background so a tap outside closes it. The
            // input method is not needed, so the keyboard is not brought up for it.
            mOnLongClickMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mOnLongClickMenu.setFocusable(true);
            mOnLongClickMenu.setOutsideTouchable(true);
            mOnLongClickMenu.setBackgroundDrawable(new BitmapDrawable());
            mOnLongClickMenu.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            // Measured with unspecified specs so its natural width and height are known before it
            // is shown, because the x offset uses the width.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int margin_head = getResources().getDimensionPixelOffset(R.dimen.chatting_margin_head);
            // Left items move left by the head margin. Right items line up the menu's right edge
            // with the anchor's, plus the margin. Example: anchor 600 px, menu 400 px and margin
            // 20 px give x of 220.
            int xoff = isLeft ? -margin_head : anchorView.getMeasuredWidth() - contentView.getMeasuredWidth() + margin_head;
            // The bottom item's menu goes above the anchor. Example: margin 20 px, anchor 150 px
            // high, 50 dp at density 2 give y = -(20 + 150 + 100) = -270.
            int yoff = first ? -(margin_head + anchorView.getMeasuredHeight() + DeviceUtil.dp2px(getContext(), 50)) : margin_head;
            mOnLongClickMenu.showAsDropDown(anchorView, xoff, yoff);

        }

        private float longPresX, longPresY;

        private void setSelectMsgFlag(boolean flag) {
            canSelect = flag;
        }

        /**
         * Clears the selection state without rebinding, so the list needs a refresh before the
         * checkboxes disappear.
         */
        public void cancelSelectMode() {
            canSelect = false;
            moreSelectMsgList.clear();
        }

        class CenterHolder extends BaseRvViewHolder {
            ListChattingItemCenterBinding centerBinding;

            public CenterHolder(ListChattingItemCenterBinding centerView) {
                super(centerView.getRoot());
                this.centerBinding = centerView;
            }

            /**
             * getItemViewType only routes old system messages here, so the check below normally
             * passes. A stray selection entry for the id is dropped first.
             */
            private void setCenterView(Message message, int position) {
                cancleSysSelectedMsg(message);

                if (!isOldSystemMsg(message)) {
                    return;
                }

                String msgTime = MsgUtil.getMsgRecordTime(message.getReceivedTime());
                centerBinding.time.setText(msgTime);

                MsgAppSystemData msgAppSystemData = new Gson().fromJson(message.getData(), MsgAppSystemData.class);
                centerBinding.layoutOld.setVisibility(View.VISIBLE);
                centerBinding.layoutNew.setVisibility(View.GONE);
                showOldCard(msgAppSystemData, position);
            }

            private void showOldCard(MsgAppSystemData msgAppSystemData, int position) {
                loadTitle(centerBinding.title, msgAppSystemData.getTitle());
                if (!TextUtils.isEmpty(msgAppSystemData.getPicId())) {
                    centerBinding.pic.setVisibility(View.VISIBLE);
                    // The picture URL is the server address followed directly by the picture id.
                    String picUrl = NetSdk.getInstance().getServerUrl() + msgAppSystemData.getPicId();

                    GlideApp.with(getLifecycleActivity().getApplicationContext())
                            .load(picUrl)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(3)))
                            .into(new ImageViewTarget<Drawable>(centerBinding.pic) {
                                // A null resource hides the picture view, so a failed or cleared
                                // load leaves no empty frame.
                                @Override
                                protected void setResource(@Nullable Drawable resource) {
                                    if (resource != null) {
                                        centerBinding.pic.setImageDrawable(resource);
                                    } else {
                                        centerBinding.pic.setVisibility(View.GONE);
                                    }
                                }
                            });
                } else {
                    centerBinding.pic.setVisibility(View.GONE);
                }

                String content = msgAppSystemData.getContent();
                // With a mobile URL the text is clipped to two lines and a detail link opens the
                // portal container. Without one the text is shown in full up to its length limit,
                // and the link is hidden.
                if (!TextUtils.isEmpty(msgAppSystemData.getMobileUrl())) {
                    centerBinding.content.setMaxLines(2);
                    centerBinding.content.setText(content);
                    centerBinding.detail.setVisibility(View.VISIBLE);
                    centerBinding.detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String origin = msgAppSystemData.getMobileUrl();
                            String title = msgAppSystemData.getTitle();
                            String activity = msgAppSystemData.getRouterType();
                            try {
                                // The URL and title are encoded, using the default charset. On
                                // encoding failure the raw values are used. An empty router type
                                // falls back to "router_js_linear".
                                origin = URLEncoder.encode(origin, Charset.defaultCharset().name());
                                title = TextUtils.isEmpty(title) ? title : URLEncoder.encode(title, Charset.defaultCharset().name());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // Opens a portal container link built from the homeUrl, title and
                            // activity parameters.
                            BaseOutInterfaceKt.openUrl(Uri.parse("portal://container/emp?homeUrl=" + origin +
                                    "&title=" + title +
                                    "&activity=" + (TextUtils.isEmpty(activity) ? "router_js_linear" : activity)).toString());

                        }
                    });
                } else {
                    content = TextUtils.isEmpty(content) ? "消息内容为空" : content;
                    // Shows at most 300 characters. The limit comes from the length of the text
                    // it is cut from, so substring stays in range. Example: 500 characters show
                    // the first 300.
                    int minLength = Math.min(300, content.length());
                    centerBinding.content.setText(content.substring(0, minLength));
                    centerBinding.content.setMaxLines(Integer.MAX_VALUE);
                    centerBinding.detail.setVisibility(View.GONE);
                }
                // Only the newest item (position 0, at the bottom) gets 15 dp of bottom padding.
                // Every other item has it reset to 0.
                centerBinding.getRoot().setPadding(0, 0, 0, position == 0 ? DeviceUtil.dp2px(getLifecycleActivity(), 15) : 0);
            }
        }

        class ReceiveMiddleHolder extends BaseRvViewHolder {
            ListChattingItemMiddleBinding receiveView;

            public ReceiveMiddleHolder(ListChattingItemMiddleBinding receiveView) {
                super(receiveView.getRoot());
                this.receiveView = receiveView;
            }

            @Override
            public void setSelectMsg(int postion) {
                // Once 100 messages are selected, any further tap shows a toast and returns before
                // the checkbox is read. Example: with 99 selected, one more is still allowed.
                if (moreSelectMsgList.size() > 99) {
                    ToastUtil.show("最多可选择100条消息");
                    return;
                }

                // A hidden checkbox means this message type cannot be selected in the current
                // bind.
                if (receiveView.checkbox.getVisibility() == View.GONE) {
                    return;
                }

                boolean checkStatus = receiveView.checkbox.isChecked();
                Message msgData = getItem(postion);
                String msgId = msgData.getMessageId();

                if (!checkStatus) {
                    moreSelectMsgList.put(msgId, msgData);
                } else {
                    moreSelectMsgList.remove(msgId);
                }

                receiveView.checkbox.setChecked(!checkStatus);
                // The host gets the new total after each toggle.
                statesChangeListener.onSelectMsgCountChange(moreSelectMsgList.size());
            }

            private void setReceiveView(final Message message, final int position) {
                int msgType = message.getMsgType();

                if (canSelect) {
                    // Only types 1, 2, 3, 5, 6 and 7 get a checkbox in select mode. Its state is
                    // read back from the shared map, so it survives rebinds.
                    if (3 == msgType || 7 == msgType || 2 == msgType || 1 == msgType || 5 == msgType || 6 == msgType) {
                        receiveView.checkbox.setVisibility(View.VISIBLE);
                        receiveView.checkbox.setChecked(moreSelectMsgList.containsKey(message.getMessageId()));
                    } else {
                        receiveView.checkbox.setVisibility(View.GONE);
                    }
                } else {
                    receiveView.checkbox.setVisibility(View.GONE);
                }
                receiveView.layChatContent.setBackgroundResource(R.drawable.chat_from_bg_normal);
                long isShowTime = message.getReceivedTime();
                long lastMsgTime = 0;
                // The next position is the older neighbour. The time header is hidden when this
                // message arrived less than 3 minutes (180000 ms) after that one, and the oldest
                // loaded item always shows it. Example: 10:00:00 then 10:02:30 is 150000 ms apart,
                // so the header is hidden.
                if ((position + 1) < ChattingMainFrag.this.mAdapter.getItemCount()) {
                    Message getLastTime = getItem(position + 1);
                    //getLastTime为该条记录的上一条记录
                    long lastTime = getLastTime.getReceivedTime();
                    lastMsgTime = lastTime;
                }
                if (lastMsgTime != 0 && (isShowTime - lastMsgTime) < 1000 * 60 * 3) {
                    receiveView.layItemTime.setVisibility(View.GONE);
                } else {
                    receiveView.layItemTime.setVisibility(View.VISIBLE);
                    String msgTime = MsgUtil.getMsgRecordTime(isShowTime);
                    receiveView.tvItemTime.setText(msgTime);
                }

                // The divider shows only on the item whose position equals newMsgBoundaryIndex.
                receiveView.llBelowNewMsg.setVisibility(newMsgBoundaryIndex == position ? View.VISIBLE : View.GONE);

                receiveView.layChatContent.setOnLongClickListener(null);
                receiveView.layChatContent.setBackground(getResources().getDrawable(R.drawable.chat_from_bg_sl));

                // Snap messages show the placeholder. Everything else builds fresh content through
                // addMiddleContentView.
                boolean isFire = ImUtil.isSnapMessage(msgType);

                if (isFire) {
                    addBurnImage(message, receiveView.layChatContent, true, position);
                } else {
                    addMiddleContentView(message, receiveView.layChatContent, true, this, position);
                }
            }
        }

        class ReceiveHolder extends BaseRvViewHolder {
            ListChattingItemLeftBinding receiveView;

            public ReceiveHolder(ListChattingItemLeftBinding receiveView) {
                super(receiveView.getRoot());
                this.receiveView = receiveView;
            }

            @Override
            public void setSelectMsg(int postion) {
                if (moreSelectMsgList.size() > 99) {
                    ToastUtil.show("最多可选择100条消息");
                    return;
                }

                if (receiveView.checkbox.getVisibility() == View.GONE) {
                    return;
                }

                boolean checkStatus = receiveView.checkbox.isChecked();
                Message msgData = getItem(postion);
                String msgId = msgData.getMessageId();

                if (!checkStatus) {
                    moreSelectMsgList.put(msgId, msgData);
                } else {
                    moreSelectMsgList.remove(msgId);
                }

                receiveView.checkbox.setChecked(!checkStatus);
                statesChangeListener.onSelectMsgCountChange(moreSelectMsgList.size());
            }

            private void setReceiveView(final Message message, final int position) {
                int msgType = message.getMsgType();

                // Weight of the left content block, reset to 5 on each bind. In select mode it is
                // raised to 10 for types 5, 7 and 2.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) receiveView.rlContentLeft.getLayoutParams();
                params.weight = 5;

                if (canSelect) {

                    if (3 == msgType || 7 == msgType || 2 == msgType || 1 == msgType || 5 == msgType || 6 == msgType) {
                        receiveView.checkbox.setVisibility(View.VISIBLE);
                        if (5 == msgType || 7 == msgType || 2 == msgType) {
                            params.weight = 10;
                        }

                        receiveView.checkbox.setChecked(moreSelectMsgList.containsKey(message.getMessageId()));
                    } else {
                        receiveView.checkbox.setVisibility(View.GONE);
                    }
                } else {
                    receiveView.checkbox.setVisibility(View.GONE);
                }
                receiveView.layChatContent.setBackgroundResource(R.drawable.chat_from_bg_normal);
                long isShowTime = message.getReceivedTime();
                long lastMsgTime = 0;
                if ((position + 1) < ChattingMainFrag.this.mAdapter.getItemCount()) {
                    Message getLastTime = getItem(position + 1);
                    //getLastTime为该条记录的上一条记录
                    long lastTime = getLastTime.getReceivedTime();
                    lastMsgTime = lastTime;
                }

                if (lastMsgTime != 0 && (isShowTime - lastMsgTime) < 1000 * 60 * 3) {
                    receiveView.layItemTime.setVisibility(View.GONE);
                } else {
                    receiveView.layItemTime.setVisibility(View.VISIBLE);
                    String msgTime = MsgUtil.getMsgRecordTime(isShowTime);
                    receiveView.tvItemTime.setText(msgTime);
                }

                receiveView.llBelowNewMsg.setVisibility(newMsgBoundaryIndex == position ? View.VISIBLE : View.GONE);
                // A tap on the content toggles selection in select mode and is otherwise left to
                // the helper's own handlers.
                receiveView.layChatContent.setOnClickListener(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (canSelect) {
                            setSelectMsg(position);
                        }
                    }
                });

                receiveView.layChatContent.setOnLongClickListener(null);
                receiveView.layChatContent.setBackground(getResources().getDrawable(R.drawable.chat_from_bg_sl));
                receiveView.continuePlay.setVisibility(View.GONE);

                boolean isFire = ImUtil.isSnapMessage(msgType);

                // Snap placeholders get the snap width, types 5, 2 and 7 the card width, and
                // everything else wraps its content.
                if (isFire) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dp2px(getContext(), MessageHelper.SNAP_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
                    receiveView.layChatContent.setLayoutParams(layoutParams);

                    addBurnImage(message, receiveView.layChatContent, true, position);
                } else {

                    if (5 == msgType || 2 == msgType || 7 == msgType) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dp2px(getContext(), MessageHelper.CARD_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
                        receiveView.layChatContent.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        receiveView.layChatContent.setLayoutParams(layoutParams);
                    }

                    MessageHelper helper = addContentView(message, receiveView.layChatContent, true, this, position);

                    // A voice message that PlayerManager marks as interrupted shows a continue
                    // button. The button resumes playback through the same helper and hides
                    // itself.
                    if (helper instanceof VoiceMessageHelper) {
                        if (PlayerManager.getInstance().needContinuePlay(message.getMessageId())) {
                            receiveView.continuePlay.setVisibility(View.VISIBLE);
                            receiveView.continuePlay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    receiveView.continuePlay.setVisibility(View.GONE);
                                    ((VoiceMessageHelper) helper).play(false);
                                }
                            });
                        }
                    }
                }

                // The broadcast flag shows for system conversations other than the one with id
                // "sys-public".
                if (type == ConversationType.SYSTEM && !TextUtils.equals(sid, "sys-public")) {
                    //新增广播标识
                    receiveView.tvBroadcastFlag.setVisibility(View.VISIBLE);
                } else {
                    receiveView.tvBroadcastFlag.setVisibility(View.GONE);
                }


                // Sender details load asynchronously. Single chats hide the name, group and system
                // chats show it with the user's avatar, and app chats show it with the default
                // avatar. If the lookup fails, non-single chats show a placeholder name.
                if (!StringUtils.isEmpty(message.getSenderUserId())) {
                    BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
                        @Override
                        public void accept(User user) throws Exception {
                            if (type == ConversationType.SINGLE) {
                                receiveView.tvGroupName.setVisibility(View.GONE);
                                //显示头像
                                ImageLoaderHelper.displayAvatar(ChattingMainFrag.this, receiveView.ivHeadImg, user);
                            } else if (type == ConversationType.MUC || type == ConversationType.SYSTEM) {
                                receiveView.tvGroupName.setVisibility(View.VISIBLE);
                                receiveView.tvGroupName.setText(user.getName());
                                //显示头像
                                ImageLoaderHelper.displayAvatar(ChattingMainFrag.this, receiveView.ivHeadImg, user);
                            } else if (type == ConversationType.APP) {
                                receiveView.tvGroupName.setVisibility(View.VISIBLE);
                                receiveView.tvGroupName.setText(user.getName());
                                //显示头像
                                ImageLoaderHelper.displayAvatar(getContext(), receiveView.ivHeadImg,
                                        com.zennotec.im.R.mipmap.ic_av_default_mis, com.zennotec.im.R.mipmap.ic_av_default_mis);
                            }
                        }
                    }, RxUtil.createDefaultErrorHandler(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == ConversationType.SINGLE) {
                                receiveView.tvGroupName.setVisibility(View.GONE);
                            } else if (type == ConversationType.MUC || type == ConversationType.SYSTEM) {
                                receiveView.tvGroupName.setVisibility(View.VISIBLE);
                                receiveView.tvGroupName.setText("未知人员");
                            } else if (type == ConversationType.APP) {
                                receiveView.tvGroupName.setVisibility(View.VISIBLE);
                                receiveView.tvGroupName.setText("未知人员");
                            }
                        }
                    }));
                }

                if (type == ConversationType.APP && message.getMsgType() == 5) {
                    //隐藏头像
                    receiveView.ivHeadImg.setVisibility(View.GONE);
                    receiveView.llMsgTimeCtn.setVisibility(View.GONE);
                }

                receiveView.ivMsgState.setVisibility(View.GONE);

                // In select mode a tap on the avatar toggles selection. Otherwise the
                // default_click_disgroup_member_route_to string decides: "toChatting" goes through
                // toChattingAty, and anything else opens the sender's profile.
                receiveView.layHeadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (canSelect) {
                            setSelectMsg(position);
                            return;
                        }
                        boolean isList = "toChatting".equals(getContext().getResources().getString(R.string.default_click_disgroup_member_route_to));
                        if (isList) {
                            toChattingAty(message);
                        } else {
                            BaseOutInterfaceKt.toUserInfo(ChattingMainFrag.this.getLifecycleActivity(), message.getSenderUserId());
                        }
                    }
                });

                // In group chats, a long press on an avatar builds an "@name " mention span from
                // the sender and hands it to the host, using a placeholder name for a null user.
                // In select mode the press is consumed and does nothing.
                if (ChattingMainFrag.this.type == ConversationType.MUC) {
                    //设置长按@人
                    receiveView.layHeadImg.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (canSelect) {
                                return true;
                            }

                            final AtDataSpan span = new AtDataSpan();
                            span.setUid(message.getSenderUserId() + "");
                            BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
                                @Override
                                public void accept(User user) throws Exception {
                                    String userName = user == null ? "未知人员" : user.getName();
                                    span.setName("@" + userName + " ");
                                    if (statesChangeListener != null) {
                                        statesChangeListener.onLongClickFaceImg(span);
                                    }
                                }
                            }, RxUtil.createDefaultErrorHandler(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {

                                }
                            }));
                            return true;
                        }
                    });
                }

            }
        }

        class SendHolder extends BaseRvViewHolder {

            ListChattingItemRightBinding sentView;

            public SendHolder(ListChattingItemRightBinding sentView) {
                super(sentView.getRoot());
                this.sentView = sentView;
            }

            @Override
            public void setSelectMsg(int postion) {
                if (moreSelectMsgList.size() > 99) {
                    ToastUtil.show("最多可选择100条消息");
                    return;
                }
                if (sentView.checkbox.getVisibility() == View.GONE) {
                    return;
                }
                boolean checkStatus = sentView.checkbox.isChecked();
                Message msgData = getItem(postion);
                String msgId = msgData.getMessageId();
                if (!checkStatus) {
                    MsgAdapter.this.moreSelectMsgList.put(msgId, msgData);
                } else {
                    MsgAdapter.this.moreSelectMsgList.remove(msgId);
                }

                sentView.checkbox.setChecked(!checkStatus);
                statesChangeListener.onSelectMsgCountChange(moreSelectMsgList.size());
            }

            /**
             * Own messages add sent-state handling to the layout: the burned placeholder for type
             * 12, read or received markers, the sending animation and a retry icon for failures.
             */
            private void setSentView(final Message message, final int position) {
                int msgType = message.getMsgType();
                boolean isNewYear = ThemeManager.isNewYear;
                SentStatus sendStatus = message.getSentStatus();

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sentView.rlContentRight.getLayoutParams();
                params.weight = 5;

                // In select mode the block's weight becomes 30 for selectable types, and messages
                // that are failed or still sending get no checkbox.
                if (canSelect) {
                    if (3 == msgType || 2 == msgType || 1 == msgType ||
                            5 == msgType || 7 == msgType || 6 == msgType) {
                        //发送失败或发送中的消息不可选中
                        params.weight = 30;
                        if (sendStatus == SentStatus.FAILED || sendStatus == SentStatus.SENDING) {
                            sentView.checkbox.setVisibility(View.GONE);
                        } else {
                            sentView.checkbox.setVisibility(View.VISIBLE);
                            sentView.checkbox.setChecked(mAdapter.moreSelectMsgList.containsKey(message.getMessageId()));
                        }
                    } else {
                        sentView.checkbox.setVisibility(View.GONE);
                    }
                } else {
                    sentView.checkbox.setVisibility(View.GONE);
                }

                sentView.layChatContent.setBackgroundResource(R.drawable.chat_img_to_bg_nomal);
                sentView.readLayout.readContent.setVisibility(View.VISIBLE);

                //阅后即焚文件消息是否以焚毁样式显示
                boolean isCancleBurn = false;
                // For type 12 the data decides whether to show the burned placeholder. Missing
                // burnTime or type, a type other than 2, or data that does not parse all show it.
                // Type 2 shows normal content only while it is sending or has failed.
                if (msgType == 12) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(message.getData());
                        if (!jsonObject.has("burnTime") || !jsonObject.has("type")) {
                            isCancleBurn = true;
                        } else if (2 == jsonObject.optInt("type")) {
                            if (sendStatus == SentStatus.SENDING) {
                                isCancleBurn = false;
                            } else if (sendStatus == SentStatus.FAILED) {
                                isCancleBurn = false;
                            } else {
                                isCancleBurn = true;
                            }
                        } else {
                            isCancleBurn = true;
                        }
                    } catch (Exception e) {
                        isCancleBurn = true;
                    }
                }

                // Markers need a non-blank receiver list and a message that is not shown as
                // burned. The theme flag picks one of two colour pairs.
                if ((StringUtils.isNotBlank(message.getReceivers())) && !isCancleBurn) {
                    int readOrReceivedIconColor;
                    int readOrReceivedTextColor;
                    if (isNewYear) {
                        readOrReceivedIconColor = Color.parseColor("#F19898");
                    } else {
                        readOrReceivedIconColor = Color.parseColor("#37cd50");
                    }
                    if (isNewYear) {
                        readOrReceivedTextColor = Color.parseColor("#F19898");
                    } else {
                        readOrReceivedTextColor = Color.parseColor("#40D058");
                    }
                    // File messages (type 2) watch the helper's receiver list and redraw their
                    // markers on every change, tied to the view lifecycle. Other types use the
                    // read receipts.
                    if (message.getMsgType() == 2) {
                        MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(ChattingMainFrag.this, message);
                        if (messageHelper instanceof FileMessageHelper) {
                            ((FileMessageHelper) messageHelper)
                                    .getFileReceiverList()
                                    .observe(ChattingMainFrag.this.getViewLifecycleOwner(), new Observer<List<String>>() {
                                        @Override
                                        public void onChanged(List<String> userList) {
                                            setReceivedStyle(sentView.readLayout, message, readOrReceivedIconColor, readOrReceivedTextColor, userList);
                                        }
                                    });
                        }
                    } else {
                        setReadStyle(sentView.readLayout, message, readOrReceivedIconColor, readOrReceivedTextColor);
                    }
                } else {
                    hideReadOrReceivedLayout(sentView.readLayout);
                }

                long isShowTime = message.getReceivedTime();
                long lastMsgTime = 0;
                if ((position + 1) < MsgAdapter.this.getItemCount()) {
                    Message getLastTime = getItem(position + 1);
                    //getLastTime为该条记录的上一条记录
                    long lastTime = getLastTime.getReceivedTime();
                    lastMsgTime = lastTime;
                }

                if (lastMsgTime != 0 && ((isShowTime - lastMsgTime) < 1000 * 60 * 3)) {
                    sentView.layItemTime.setVisibility(View.GONE);
                } else {
                    sentView.layItemTime.setVisibility(View.VISIBLE);
                    String msgTime = MsgUtil.getMsgRecordTime(isShowTime);
                    sentView.tvItemTime.setText(msgTime);
                }
                // The avatar falls back to the default image only when the user lookup fails. A
                // null user leaves the avatar as it was.
                BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        if (user != null) {
                            ImageLoaderHelper.displayAvatar(ChattingMainFrag.this, sentView.ivHeadImg, user);
                        }
                    }
                }, RxUtil.createDefaultErrorHandler(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ImageLoaderHelper.displayAvatar(getContext(), sentView.ivHeadImg,
                                R.drawable.default_avatar_male, R.drawable.default_avatar_male);
                    }
                }));
                // The avatar container carries the sender id as its tag.
                sentView.layHeadImg.setTag(message.getSenderUserId());
                sentView.layHeadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (canSelect) {
                            setSelectMsg(position);
                            return;
                        }
                        boolean isList = "toChatting".equals(getContext().getResources().getString(R.string.default_click_disgroup_member_route_to));
                        if (isList) {
                            toChattingAty(message);
                        } else {
                            BaseOutInterfaceKt.toUserInfo(ChattingMainFrag.this.getLifecycleActivity(), message.getSenderUserId());
                        }
                    }
                });

                sentView.layChatContent.setOnLongClickListener(null);

                // Under the themed flag, types 1 and 3 get a tinted background. Otherwise the tint
                // is cleared and the standard selector restored, because holders are reused.
                if (isNewYear && (1 == msgType || 3 == msgType)) {
                    sentView.layChatContent.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#20DF201E")));
                } else {
                    sentView.layChatContent.setBackgroundTintList(null);
                    sentView.layChatContent.setBackground(getResources().getDrawable(R.drawable.chat_to_bg_sl));
                }

                // Only types 5 and 7 use the fixed card width on this side, and every other type
                // wraps its content.
                if (5 == msgType || 7 == msgType) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dp2px(getContext(), MessageHelper.CARD_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
                    sentView.layChatContent.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sentView.layChatContent.setLayoutParams(layoutParams);
                }

                // The continue button, fire icon and its two spacers are hidden by default and
                // shown again below only when they apply.
                sentView.continuePlay.setVisibility(View.GONE);
                sentView.ivFire.setVisibility(View.GONE);
                sentView.space1.setVisibility(View.GONE);
                sentView.space2.setVisibility(View.GONE);

                sentView.layChatContent.setOnClickListener(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (canSelect) {
                            setSelectMsg(position);
                        }
                    }
                });

                // A burned-style type 12 message gets the snap width and the placeholder instead
                // of its content.
                if (isCancleBurn) {

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dp2px(getContext(), MessageHelper.SNAP_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
                    sentView.layChatContent.setLayoutParams(layoutParams);

                    addBurnImage(message, sentView.layChatContent, false, position);
                } else {
                    MessageHelper helper = addContentView(message, sentView.layChatContent, false, null, position);

                    if (helper instanceof VoiceMessageHelper) {
                        if (PlayerManager.getInstance().needContinuePlay(message.getMessageId())) {
                            sentView.continuePlay.setVisibility(View.VISIBLE);
                            sentView.continuePlay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sentView.continuePlay.setVisibility(View.GONE);
                                    ((VoiceMessageHelper) helper).play(false);
                                }
                            });
                        }
                    }

                    // Snap messages that still show their content get the fire icon and its
                    // spacers.
                    if (ImUtil.isSnapMessage(msgType)) {
                        sentView.ivFire.setVisibility(View.VISIBLE);
                        sentView.space1.setVisibility(View.VISIBLE);
                        sentView.space2.setVisibility(View.VISIBLE);
                    }
                }

                sentView.tvGroupName.setVisibility(View.GONE);

                // Every own message in a system conversation shows the broadcast flag, with no
                // exception for any id.
                if (type == ConversationType.SYSTEM) {
                    sentView.tvBroadcastFlag.setVisibility(View.VISIBLE);
                } else {
                    sentView.tvBroadcastFlag.setVisibility(View.GONE);

                }

                // Types 2, 5, 3 and 7 drop the extra spacer.
                boolean isHideSpace = msgType == 2 || msgType == 5 ||
                        msgType == 3 || msgType == 7;
                sentView.space3.setVisibility(isHideSpace ? View.GONE : View.VISIBLE);
                // The state icon is reset on every bind, so a reused holder does not keep another
                // message's animation, image or retry handler.
                ImageView msgStateTv = sentView.ivMsgState;
                msgStateTv.setVisibility(View.GONE);
                msgStateTv.setTag(null);
                msgStateTv.setOnClickListener(null);

                // The sending state runs the animated waiting drawable.
                if (sendStatus == SentStatus.SENDING) {
                    msgStateTv.setImageResource(R.drawable.anim_sendmsg_waitting);
                    ((AnimationDrawable) msgStateTv.getDrawable()).start();
                } else if (sendStatus == SentStatus.FAILED) {
                    //阅读状态不显示
                    if (5 == msgType || 7 == msgType || 2 == msgType) {
                        // Failed cards take weight 10, and the params are applied here.
                        params.weight = 10;
                        sentView.rlContentRight.setLayoutParams(params);
                    }
                    sentView.readLayout.readContent.setVisibility(View.GONE);
                    msgStateTv.setVisibility(View.VISIBLE);
                    msgStateTv.setImageResource(R.drawable.send_fail);
                    msgStateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Snap messages cannot be resent. Other messages ask for confirmation
                            // and are then resent by id through the view model.
                            if (ImUtil.isSnapMessage(msgType)) {
                                ToastUtil.show("不支持重发阅后即焚");
                                return;
                            }
                            SystemTipDialog.Builder builder = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no");
                            SystemTipDialog dialog = builder.setTitle("重发消息")
                                    .setContent("确定重新发送该消息？")
                                    .setPositiveListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            viewModel.reSendMessage(message.getMessageId());
                                        }
                                    }).build();
                            dialog.show();
                        }
                    });
                }
            }

        }

        class SystemHolder extends BaseRvViewHolder {
            ListChattingItemSystemBinding systemNotifyView;
            /**
             * Id of the last message bound to this holder. Content that arrives for an earlier
             * bind compares against it and is dropped once the holder has been reused.
             */
            private String boundMessageId;

            public SystemHolder(ListChattingItemSystemBinding systemNotifyView) {
                super(systemNotifyView.getRoot());
                this.systemNotifyView = systemNotifyView;
            }

            private void setSystemNotifyView(Message message) {
                cancleSysSelectedMsg(message);
                boundMessageId = message.getMessageId();

                long isShowTime = message.getReceivedTime();

                String msgTime = MsgUtil.getMsgRecordTime(isShowTime);
                // An empty formatted time hides the time row.
                if (TextUtils.isEmpty(msgTime)) {
                    systemNotifyView.layItemTime.setVisibility(View.GONE);
                } else {
                    systemNotifyView.layItemTime.setVisibility(View.VISIBLE);
                    systemNotifyView.tvItemTime.setText(msgTime);
                }
                MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(ChattingMainFrag.this, message);
                messageHelper.setItemClickable(!canSelect);
                ViewGroup.LayoutParams layoutParams = systemNotifyView.getRoot().getLayoutParams();

                // The item starts hidden with zero size, so it stays invisible until its text
                // arrives, and stays that way if the text is empty.
                systemNotifyView.getRoot().setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                messageHelper.getSimpleContentObservable().observe(getViewLifecycleOwner(), new Observer<SpannableStringBuilder>() {
                    @Override
                    public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                        if (!TextUtils.equals(boundMessageId, message.getMessageId())) {
                            return;
                        }
                        if (TextUtils.isEmpty(spannableStringBuilder.toString())) {
                            systemNotifyView.getRoot().setVisibility(View.GONE);
                            layoutParams.height = 0;
                            layoutParams.width = 0;
                        } else {
                            systemNotifyView.getRoot().setVisibility(View.VISIBLE);
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            systemNotifyView.tvItemContent.setText(spannableStringBuilder);
                            // Makes link spans in the text respond to taps.
                            systemNotifyView.tvItemContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });

                systemNotifyView.getRoot().setLayoutParams(layoutParams);
            }

        }

    }

    /**
     * Base for all message holders. Its setSelectMsg does nothing, so CenterHolder and
     * SystemHolder ignore selection taps.
     */
    class BaseRvViewHolder extends RecyclerView.ViewHolder {
        public BaseRvViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setSelectMsg(int postion) {

        }
    }

    class MenuViewHolder extends BaseViewHolder {
        public MenuViewHolder(@NonNull View view) {
            super(view);
        }
    }


    /**
     * Inflates the long-press menu with the application context and fills its entries from
     * handleMenuData. It returns null when there are no entries, and showPopupWindow then shows
     * nothing.
     */
    private View newPopLayout(final View view, Message msg, boolean left, int postion, MessageHelper helper) {
        View contentView = LayoutInflater.from(Base.INSTANCE.getApplication()).inflate(R.layout.popup_msg_forward_new, null);


        // The bottom item's menu sits above it, so the padding is swapped to 5 dp on top and 11 dp
        // below, instead of 11 and 5.
        if (postion == mLayoutManager.findFirstVisibleItemPosition()) {
            contentView.findViewById(R.id.ll_contain).setPadding(0, DeviceUtil.dp2px(getContext(), 5), 0,
                    DeviceUtil.dp2px(getContext(), 11));
        } else {
            contentView.findViewById(R.id.ll_contain).setPadding(0, DeviceUtil.dp2px(getContext(), 11), 0,
                    DeviceUtil.dp2px(getContext(), 5));
        }

        List<MsgMenuEntity> entities = new ArrayList<>();
        final Message chatRecord = msg;
        handleMenuData(entities, chatRecord, left);

        RecyclerView rvMenuItem = contentView.findViewById(R.id.rv_menu_item);

        int size = entities.size();
        if (size < 1) {
            return null;
        }
        // Uses up to 4 columns, and fewer entries get one column each. Example: 6 entries use 4
        // columns over two rows, and 3 entries use 3 columns.
        rvMenuItem.setLayoutManager(new GridLayoutManager(view.getContext(), size >= 4 ? 4 : size));
        // 绑定 Adapter
        BaseQuickAdapter<MsgMenuEntity, BaseViewHolder> adapter = new BaseQuickAdapter<MsgMenuEntity, BaseViewHolder>(R.layout.popup_menu_item, entities) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MsgMenuEntity item) {
                TextView tvMenuItem = helper.findView(R.id.tv_menu_title);
                View menuDivider = helper.findView(R.id.menu_divider);
                tvMenuItem.setText(item.getTitle());


            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SentStatus sentStatus = chatRecord.getSentStatus();

                boolean isFire = ImUtil.isSnapMessage(chatRecord.getMsgType());

                MsgMenuEntity msgMenuEntity = entities.get(position);
                // Entries with an app URL come from the quick entries added in handleMenuData. The
                // quoted text and conversation data go into MergeMsgCache under a random UUID key,
                // together with the converted message. The URL is then opened with that key as
                // cc_extra_info. Without a helper nothing happens.
                if (!TextUtils.isEmpty(msgMenuEntity.getAppUrl())) {
                    if (helper == null) {
                        return;
                    }
                    helper.getQuoteSimpleContentObservable().subscribe(builder -> {
                        String key = UUID.randomUUID().toString();
                        MergeMsgCache.putCInfo(key, new JSONObject()
                                .fluentPut("cid", viewModel.getConversationId())
                                .fluentPut("type", viewModel.getConversationType().getCode())
                                .fluentPut("name", statesChangeListener.getMergeTitle())
                                .fluentPut("content", builder));
                        List<Message> list = new ArrayList<>();
                        list.add(ImUtil.mergeMsgTypeSwitch(ChattingMainFrag.this, chatRecord));
                        MergeMsgCache.putMsgList(key, list);
                        HttpUrl.Builder urlBuilder = HttpUrl.parse(msgMenuEntity.getAppUrl()).newBuilder();
                        urlBuilder.addQueryParameter("cc_extra_info", key);
                        BaseOutInterfaceKt.openUrl(urlBuilder.build().toString());
                    });
                    mOnLongClickMenu.dismiss();
                } else if ("copy".equals(msgMenuEntity.getMenuId())) {
                    final String textContent = MsgUtil.getCopyText(chatRecord);
                    MessageApp.getInstance().setCopyMessage(chatRecord);
                    ClipboardManager cmb = (ClipboardManager) Base.INSTANCE.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("textContent", textContent);
                    cmb.setPrimaryClip(clip);
                    ToastUtil.shortShow("已复制到剪切板");
                    mOnLongClickMenu.dismiss();
                } else if ("forward".equals(msgMenuEntity.getMenuId())) {
                    // The menu closes first. Each helper type stores its own relay data in
                    // MessageApp, and files forward themselves and stop here. The chat chooser
                    // opens, and the current activity finishes, only when a relay type was set and
                    // the data is valid.
                    mOnLongClickMenu.dismiss();
                    String relayType = null;
                    boolean valid = true;
                    if (helper instanceof NormalMessageHelper) {
                        // 普通消息转发
                        relayType = "isSingleMsgRelay";
                        MsgNormalData msgNormalRelayData = new Gson().fromJson(chatRecord.getData(), MsgNormalData.class);
                        MessageApp.getInstance().setSingleRelay(msgNormalRelayData);
                        valid = msgNormalRelayData != null;
                    } else if (helper instanceof FileMessageHelper) {
                        // 转发文件
                        ((FileMessageHelper) helper).forwardFile();
                        valid = false;
                    } else if (helper instanceof VideoMessageHelper) {
                        relayType = "isVideoRelay";
                        MessageApp.getInstance().setMsgIdRelay(chatRecord.getMessageId());
                    } else if (helper instanceof CardMsgMessageHelper) {
                        relayType = "isCardRelay";
                        forwardCardMessage(chatRecord);
                    } else if (helper instanceof VoiceMessageHelper) {
                        relayType = "isAUDIORelay";
                        MessageApp.getInstance().setMsgIdRelay(chatRecord.getMessageId());
                    }

                    if (!valid || TextUtils.isEmpty(relayType)) {
                        return;
                    }

                    Log.d("setOnClickListener", "onSingleClick: forward");
                    ImUtil.toChooseChat(
                            relayType,
                            viewModel.getConversationId(),
                            viewModel.getConversationType().getCode()
                    );
                    finishActivity();
                } else if ("convert_voice".equals(msgMenuEntity.getMenuId())) {
                    //转文字
                    if (helper == null) {
                        return;
                    }
                    ((VoiceMessageHelper) helper).startCovertVoice(left);
                    mOnLongClickMenu.dismiss();
                } else if ("voice_speaker".equals(msgMenuEntity.getMenuId())) {
                    //转扬声器
                    PlayerManager.getInstance().setSpeakerMode();
                    mOnLongClickMenu.dismiss();
                } else if ("voice_receiver".equals(msgMenuEntity.getMenuId())) {
                    //转听筒
                    PlayerManager.getInstance().setReceiverMode();
                    mOnLongClickMenu.dismiss();
                } else if ("delete".equals(msgMenuEntity.getMenuId())) {
                    //删除
                    mOnLongClickMenu.dismiss();
                    showDeleteEnsureTip(chatRecord.getMessageId());
                } else if ("more_select".equals(msgMenuEntity.getMenuId())) {
                    //多选
                    mAdapter.setSelectMsgFlag(true);
                    binding.llSelectorMoreMsg.setVisibility(View.VISIBLE);
                    statesChangeListener.onMoreSelectMsgMode(true);
                    mAdapter.moreSelectMsgList.put(chatRecord.getMessageId(), chatRecord);
                    mOnLongClickMenu.dismiss();
                    mAdapter.notifyDataSetChanged();
                } else if ("quote".equals(msgMenuEntity.getMenuId())) {
                    // 引用
                    LiveEventBus.get("quote", Message.class).post(chatRecord);
                    mOnLongClickMenu.dismiss();
                } else if ("recall".equals(msgMenuEntity.getMenuId())) {
                    //撤回
                    if (isFire) {
                        // Snap messages are recalled through their own view model call.
                        viewModel.recallSnapMessage(chatRecord.getMessageId());
                    } else {
                        viewModel.recallMessage(chatRecord.getMessageId());
                    }
                    mOnLongClickMenu.dismiss();
                }
            }

        });

        rvMenuItem.setAdapter(adapter);
        return contentView;
    }

    /**
     * Deletes by id through the view model, but only after the user confirms.
     */
    private void showDeleteEnsureTip(final String messageId) {
        SystemTipDialog.Builder builder = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no");
        SystemTipDialog dialog = builder.setTitle("删除消息")
                .setContent("确定删除该条消息？")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.deleteMessage(messageId);
                    }
                }).build();
        dialog.show();
    }


    /**
     * Waits for the card's short text before building the relay data. When smart forward is
     * allowed for the card id and data (or the template when the data is empty), only the id and
     * text are kept. Otherwise the card data and template are parsed and attached. The result is
     * stored in MessageApp.
     */
    private void forwardCardMessage(Message message) {
        //智能卡片需要解析出摘要显示到转发界面
        MessageHelperFactory.createMessageHelper(this, message).getSimpleContentObservable().observe(this, new Observer<SpannableStringBuilder>() {
            @Override
            public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                String data = message.getCardData();
                String cardData = StringUtils.isEmpty(data) ? message.getCardTemplate() : data;
                MsgCardData relayCardData = OutInterfaceUtilKt.canSmartForwardCardMsg(message.getCardId(), cardData) ?
                        new MsgCardData(message.getCardId(), null, spannableStringBuilder.toString(), null) :
                        new MsgCardData(message.getCardId(), JSON.parseObject(message.getCardData()), spannableStringBuilder.toString(),
                                new Gson().fromJson(message.getCardTemplate(), MsgCardData.Template.class));
                MessageApp.getInstance().setCardMsgRelay(relayCardData);
            }
        });
    }


    /**
     * Only type 5 qualifies. The card's data, or its template when the data is empty, is checked
     * for the card id.
     */
    private boolean canForwardCardMessage(int msgType, Message message) {
        String data = message.getCardData();
        String template = message.getCardTemplate();
        String dataStr = TextUtils.isEmpty(data) ? template : data;
        return msgType == 5 && OutInterfaceUtilKt.canForwardCardMsg(message.getCardId(), dataStr);
    }

    /**
     * Voice forwarding is off unless the server setting im_config.voice_msg_forward is true.
     */
    private boolean canForwardVoiceMessage(int msgType) {
        ServerConfig serverConfig = new ServerConfig();
        return msgType == 3 && serverConfig.getBoolean("im_config.voice_msg_forward", false);
    }

    /**
     * 根据消息类型及状态生成长按菜单项
     */
    private void handleMenuData(List<MsgMenuEntity> entities, Message msg, boolean isLeft) {
        SentStatus sentStatus = msg.getSentStatus();
        boolean canSend = statesChangeListener.canSendMsg();
        boolean isFire = ImUtil.isSnapMessage(msg.getMsgType());

        final boolean isSending = sentStatus == SentStatus.SENDING;
        final boolean isSendCancel = sentStatus == SentStatus.CANCELED;
        final boolean isSendFail = sentStatus == SentStatus.FAILED;
        final boolean isFireDestroyed = sentStatus == SentStatus.DESTROYED;

        // Messages that are sending, cancelled, failed or destroyed lose file forwarding,
        // multi-select, quoting and recall.
        final boolean sendInProcessOrFail = isSending || isSendCancel || isSendFail || isFireDestroyed;

        ServerConfig serverConfig = new ServerConfig();
        int msgType = msg.getMsgType();

        // Copy is offered for type 1 unless the content is exactly one item of content type 2.
        if (msgType == 1) {
            List<MsgNormalData.Content> datas = new Gson().fromJson(msg.getData(), MsgNormalData.class).getDatas();
            if (datas.size() != 1 || datas.get(0).getType() != 2) {
                entities.add(new MsgMenuEntity("复制", "copy", isLeft));
            }
        }

        // Forward is offered for types 1 and 6, for cards and voice when allowed, and for files
        // that have finished sending.
        if (msgType == 1 || canForwardCardMessage(msgType, msg) || canForwardVoiceMessage(msgType)
                || msgType == 6 || (msgType == 2 && !sendInProcessOrFail)) {
            entities.add(new MsgMenuEntity("转发", "forward", isLeft));
        }

        // Voice messages can be converted to text only when an ASR host is configured. They always
        // get one of two output toggles, depending on the current forced receiver mode.
        if (msg.getMsgType() == 3) {
            // 配置了语音识别服务才显示转文字
            if (!TextUtils.isEmpty(serverConfig.getString("huayu_config.asr_host", ""))) {
                entities.add(new MsgMenuEntity("转文字", "convert_voice", isLeft));
            }
            if (PlayerManager.getInstance().isForceReceiverMode()) {
                entities.add(new MsgMenuEntity("扬声器", "voice_speaker", isLeft));
            } else {
                entities.add(new MsgMenuEntity("听筒", "voice_receiver", isLeft));
            }
        }

        if (!isFire) {
            entities.add(new MsgMenuEntity("删除", "delete", isLeft));
        }
        if (!sendInProcessOrFail && !isFire) {
            entities.add(new MsgMenuEntity("多选", "more_select", isLeft));

        }

        // Quoting also needs permission to send, continued group membership and a conversation
        // that is not SYSTEM.
        final boolean canQuote = (msgType == 1 || msgType == 5 || msgType == 2 || msgType == 6 || msgType == 7)
                && !sendInProcessOrFail;
        if (canQuote && canSend && !statesChangeListener.isQuitGroup() && type != ConversationType.SYSTEM) {
            entities.add(new MsgMenuEntity("引用", "quote", isLeft));
        }

        // MSG_RECALL_TIME is in minutes. A value of 0 makes every message count as timed out, and
        // -1 means never. Example: 2 minutes allows 120000 ms, so a message 150000 ms old by
        // server time has timed out.
        final boolean recallTimeout = Const.MSG_RECALL_TIME == 0 || (Const.MSG_RECALL_TIME != -1
                && SystemUtil.getServerTime() - msg.getReceivedTime() > Const.MSG_RECALL_TIME * 60 * 1000);
        // Only the user's own finished messages can be recalled. Snap messages qualify at any age;
        // other messages only within the time limit.
        final boolean canRecall = !isLeft && !sendInProcessOrFail && (isFire || !recallTimeout);

        if (canRecall && !statesChangeListener.isQuitGroup()) {
            entities.add(new MsgMenuEntity(getString(isFire ? R.string.recall_snapchat : R.string.recall_msg), "recall", isLeft));
        }

        if (!isFire) {
            // Group chats ask for group entries and every other type for single entries. Only
            // entries whose operation type contains "single" are added, each carrying its app id
            // and URL.
            for (Entry entry : AddMoreExtendUtil.getInstance().getMsgQuicklyEntry(msg.getConversationType() == ConversationType.MUC ? ConversationType.MUC : ConversationType.SINGLE)) {
                String operationType = entry.getOperationType();
                if (operationType.contains("single")) {
                    MsgMenuEntity menuEntity = new MsgMenuEntity(entry.getName(), "quickly_op", isLeft);
                    menuEntity.setAppId(entry.getAppId());
                    menuEntity.setAppUrl(entry.getAppAddress());
                    entities.add(menuEntity);
                }
            }
        }
    }


    /**
     * Registered while attached so upload events for this conversation reach the bar.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        MessageApp.getInstance().registerUploadResultListener(this);
    }

    /**
     * Unregistering on detach stops upload callbacks from touching a binding that is gone.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        MessageApp.getInstance().unRegisterUploadResultListener(this);
    }

    /**
     * Closes the unread popup, destroys the CHAT_MAIN debounce task and closes a burn dialog that
     * is still showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        newMsgTipPopDismiss();
        if (debounceTask != null) {
            debounceTask.destroy(CHAT_MAIN);
        }
        debounceTask = null;
        if (burnedMsgDialog != null && burnedMsgDialog.isShowing()) {
            burnedMsgDialog.destroy();
        }
    }

    /**
     * The selection map has no order, so entries are sorted by received time, oldest first, before
     * they go to MessageApp. Example: times 300, 100, 200 become 100, 200, 300.
     */
    public void setMoreSelectMsg() {
        Set<Map.Entry<String, Message>> msgList = mAdapter.moreSelectMsgList.entrySet();
        List<Map.Entry<String, Message>> entries = new ArrayList<>(msgList);
        Collections.sort(entries, new Comparator<Map.Entry<String, Message>>() {
            @Override
            public int compare(Map.Entry<String, Message> o1, Map.Entry<String, Message> o2) {
                long t1 = o1.getValue().getReceivedTime();
                long t2 = o2.getValue().getReceivedTime();
                if (t1 == t2) {
                    return 0;
                }
                return t1 > t2 ? 1 : -1;
            }
        });
        MessageApp.getInstance().setMergeMsgs(entries);
    }

    /**
     * Ids come out in the map's iteration order, not in time order.
     */
    public List<String> getMoreSelectMsgId() {
        Set<Map.Entry<String, Message>> msgList = mAdapter.moreSelectMsgList.entrySet();
        List<Map.Entry<String, Message>> entries = new ArrayList<>(msgList);
        List<String> msgIdList = new ArrayList<>();
        for (Map.Entry<String, Message> entry : entries) {
            msgIdList.add(entry.getValue().getMessageId());
        }
        return msgIdList;
    }

    /**
     * Messages come out in the map's iteration order. Callers needing time order use
     * setMoreSelectMsg.
     */
    public List<Message> getMoreSelectMsgs() {
        Set<Map.Entry<String, Message>> msgList = mAdapter.moreSelectMsgList.entrySet();
        List<Map.Entry<String, Message>> entries = new ArrayList<>(msgList);
        List<Message> msgs = new ArrayList<>();
        for (Map.Entry<String, Message> entry : entries) {
            msgs.add(entry.getValue());
        }
        return msgs;
    }

    private MsgNormalData getNormalRelayMsg(MessageHelper messageHelper) {
        List<MsgNormalData.Content> list = new ArrayList<>();
        ((NormalMessageHelper) messageHelper).switchMsgSpan(list);
        if (list.size() == 0) {
            return null;
        }

        return new MsgNormalData(list, "");
    }

    /**
     * Safe to call before the view exists, because the adapter is checked first.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnChattingViewScrollListener(OnChattingViewScrollListener listener) {
        onChattingViewScrollListener = listener;
    }

    public void setStatesChangeListener(OnStatesChangeListener listener) {
        statesChangeListener = listener;
    }

    /**
     * Uploads for other conversations return false. For this one the bar shows with progress 0,
     * the file type icon and the name, and the close button only hides the bar.
     */
    @Override
    public boolean uploadStart(String id, String fileName) {
        if (!sid.equals(id)) {
            return false;
        }
        binding.layoutSendFile.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.failIcon.setVisibility(View.GONE);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutSendFile.setVisibility(View.GONE);
            }
        });
        Integer iconId = IconUtil.getFileTypeImg(fileName);
        binding.icon.setImageResource(iconId);
        binding.fileName.setText(fileName);
        binding.fileStatus.setTextColor(Color.parseColor("#989898"));
        binding.progress.setProgress(0);

        return true;
    }

    @Override
    public boolean uploadProgress(String id, long size, long total) {
        if (!sid.equals(id)) {
            return false;
        }

        binding.fileStatus.setText(SizeFormatUtil.convertFileSize(size) + "/" + SizeFormatUtil.convertFileSize(total) + "");
        // Progress is the percentage of bytes sent. Example: 512 KB of 2048 KB sets 25.
        binding.progress.setProgress((int) (((float) size / (float) total) * 100));
        return true;
    }

    /**
     * The progress bar is swapped for the fail icon, and the status text turns red with the
     * failure message.
     */
    @Override
    public boolean uploadFail(String id) {
        if (!sid.equals(id)) {
            return false;
        }

        binding.progress.setVisibility(View.GONE);
        binding.failIcon.setVisibility(View.VISIBLE);
        binding.fileStatus.setText("上传失败");
        binding.fileStatus.setTextColor(Color.parseColor("#f20e0e"));
        return true;
    }

    /**
     * Hides the upload bar and shows the success mark for 2 seconds.
     */
    @Override
    public boolean uploadSuccess(String id) {
        if (!sid.equals(id)) {
            return false;
        }

        binding.uploadSuccess.setVisibility(View.VISIBLE);
        binding.uploadSuccess.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.uploadSuccess.setVisibility(View.GONE);
            }
        }, 2000);

        binding.layoutSendFile.setVisibility(View.GONE);
        return true;
    }


    /**
     * Moves toward newer messages: in this reverse list, the position one lower holds the next
     * newer item. Position 0 or an unknown id (-1) ends the chain and restores the audio mode.
     * Sent messages, messages that are not voice and voice already listened to are skipped by
     * calling itself with that message's id, so the call depth grows with the number of skipped
     * items.
     */
    public void autoPlayVoice(String messageId) {
        MsgAdapter adapter = mAdapter;
        if (adapter == null) {
            autoPlayComplete();
            return;
        }
        int messagePosition = adapter.getMessagePosition(messageId);
        if (messagePosition < 1) {
            autoPlayComplete();
            return;
        }

        Message message = adapter.getMessage(messagePosition - 1);
        if (message == null) {
            autoPlayComplete();
        } else {
            boolean isRec = message.getMessageDirection().ordinal() == MessageDirection.RECEIVE.ordinal();
            if (!isRec) {
                autoPlayVoice(message.getMessageId());
                return;
            }
            boolean isvoice = 3 == message.getMsgType();
            //不是语音消息跳过
            if (!isvoice) {
                autoPlayVoice(message.getMessageId());
                return;
            }
            ReceivedStatus status = message.getReceivedStatus();
            boolean readed = status != null && status.isListened();
            //语音消息已读
            if (readed) {
                autoPlayVoice(message.getMessageId());
                return;
            }
            downloadVoiceFileAndPlay(message);
        }
    }

    /**
     * Works out a local path. A file: URL gives its path, any other non-empty URL maps to
     * PATH_RECORD_CACHE + url + ".mp3", and a stored localFile takes priority over both.
     */
    private void downloadVoiceFileAndPlay(Message message) {
        MsgVoiceData voiceData = new Gson().fromJson(message.getData(), MsgVoiceData.class);
        String localFile = voiceData.getLocalFile();
        String url = voiceData.getVoice();
        String path = "";
        url = TextUtils.isEmpty(url) ? "" : url;
        if (!TextUtils.isEmpty(url)) {
            URI uri = URI.create(url);
            String scheme = uri.getScheme();
            if ("file".equals(scheme)) {
                path = uri.getPath();
            } else if (TextUtils.isEmpty(path)) {
                path = Const.PATH_RECORD_CACHE + url + ".mp3";
            }
        }
        localFile = TextUtils.isEmpty(localFile) ? path : localFile;
        File file = new File(localFile);
        // A missing file with a URL is downloaded only if its canonical path lies inside the
        // record cache. The pending path and id let the fileDownloadSuccess observer play it
        // later. In every other case the path is played as it is.
        if (!file.exists() && !TextUtils.isEmpty(url)) {
            if (!isInsideDir(file, Const.PATH_RECORD_CACHE)) {
                autoPlayComplete();
                return;
            }
            file = FileUtil.createNewFile(localFile);
            waitDownloadPath = localFile;
            waitDownloadMessageId = message.getMessageId();
            new FileService(this).downloadChatFile(url, file, message.getTargetId(), message.getConversationType());
        } else {
            playVoice(localFile, message.getMessageId());
        }
    }

    /**
     * When playback completes, the item is refreshed, a done prompt plays and the id is posted on
     * autoPlayVoice, which continues the chain with the next newer message. The item is also
     * refreshed right after playback starts, so its holder rebinds with the new player state.
     */
    private void playVoice(String path, String messageId) {
        //播放结束后继续自动播放下一条语音消息
        PlayerManager.getInstance().play(messageId, path, true, new PlayerManager.PlayCallback() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onComplete() {
                int ps = mAdapter.getMessagePosition(messageId);
                mAdapter.notifyItemChanged(ps);
                PlayerManager.getInstance().playDonePrompt(1);
                LiveEventBus.get("autoPlayVoice", String.class).post(messageId);
            }

            @Override
            public void onStop() {
            }
        });

        int ps = mAdapter.getMessagePosition(messageId);
        mAdapter.notifyItemChanged(ps);
    }

    /**
     * Ends an autoplay chain by restoring the audio mode.
     */
    private void autoPlayComplete() {
        //恢复音频播放模式
        PlayerManager.getInstance().resetAudioMode();
    }

    /**
     * Canonical paths resolve ".." parts and symbolic links first. The base gets a trailing
     * separator, so a sibling directory such as "/data/recordings" does not pass for
     * "/data/record". An IOException counts as outside.
     */
    private static boolean isInsideDir(File file, String baseDir) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * What the fragment needs from its host: the merge title and group state for menus, send
     * permission for quoting, and callbacks for select mode, mention spans, selection counts and
     * taps on blank areas.
     */
    interface OnStatesChangeListener {
        String getMergeTitle();

        boolean isQuitGroup();

        boolean canSendMsg();

        // 多选消息状态改变
        void onMoreSelectMsgMode(boolean isEnable);

        void onLongClickFaceImg(AtDataSpan span);

        // 多选消息数改变
        void onSelectMsgCountChange(int count);

        void onBlankAreaClick(View view);
    }

    /**
     * OnChattingViewScroll receives the absolute vertical scroll change from
     * onScrollChangeListener.
     */
    interface OnChattingViewScrollListener {
        void OnChattingViewScroll(int delta);

        void onScrollStateChange(int state);
    }
}
