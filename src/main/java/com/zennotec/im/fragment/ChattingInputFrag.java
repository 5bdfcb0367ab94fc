/*
 * Runs the chat screen's title bar, input area and multi-select action bar, and hosts a
 * ChattingMainFrag child that shows the message list. initEventAndData sets up the activity-scoped
 * ChattingViewModel from the fragment arguments and reads the conversation row once for its draft
 * and unread counters. That first reading triggers loadChatting, which adds the child list
 * fragment, and loadBehind, which wires the title, text watcher, keyboard detection and unread
 * reminder. LiveEventBus channels bring in @-mentions, quotes, re-edited recalled messages, chosen
 * images and group renames from other screens. Input-view callbacks send messages through the view
 * model and scroll the list, and onDetach stores any unsent text back as the conversation draft.
 */
package com.zennotec.im.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil;
import cn.talrira.emp.im.extension.extension.Entry;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.LoginService;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.dialog.BottomDialog;
import com.zennotec.emp.im.base.util.BaseDataUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.activity.AtRemindAty;
import com.zennotec.im.activity.ChooseConversationAty;
import com.zennotec.im.activity.ChooseFileAty;
import com.zennotec.im.databinding.DialogRelayBinding;
import com.zennotec.im.databinding.FragChattingInputBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.helper.message.NormalMessageHelper;
import com.zennotec.im.model.AtDataSpan;
import com.zennotec.im.model.ChatConfig;
import com.zennotec.im.model.QuoteMsgSpan;
import com.zennotec.im.model.event.AtEvent;
import com.zennotec.im.model.event.ChooseImgEvent;
import com.zennotec.im.model.event.ReEditRecallMsgEvent;
import com.zennotec.im.model.event.SendFileEvent;
import com.zennotec.im.util.ClipBoardUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.im.util.SendImgHelper;
import com.zennotec.im.viewmodel.ChattingViewModel;
import com.zennotec.im.wheel.WheelDialog;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * The binding and viewModel fields come from ChattingInputFrag2. viewModel is only assigned in
 * initEventAndData, so every other method here assumes that method has already run.
 */
public class ChattingInputFrag extends ChattingInputFrag2 {
    /**
     * 拍照请求码
     */
    public final static int TAKE_PIC_REQUEST_CODE = 1;
    /**
     * Request code for the group @-member picker launched from the text watcher. onActivityResult
     * in this class only handles the camera code and passes every other code to super.
     */
    private final static int DIG_GROUP_AT_REQUEST_CODE = 262;
    /**
     * Static, so it is resolved once and shared by every instance of this fragment. updateDraft
     * uses it both to check the connection and to persist drafts.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Built on the first call to showSeceDialog and reused afterwards, so its option list and
     * listener are set up only once.
     */
    private WheelDialog wheelDialog;
    /**
     * Created lazily on the first image send and then reused for later sends.
     */
    private SendImgHelper sendImgHelper;

    /**
     * 长按说话按钮是否在能够点击 true能够点击 false不能点击
     */
    private volatile boolean isRecordCan = true;
    /**
     * 是否已发送录音标识
     */
    private volatile boolean isRecordDone = true;
    /**
     * 是否允许录音
     */
    private volatile boolean mRecordPermission = false;
    /**
     * 是否是阅后即焚模式
     */
    private boolean isBurn = false;
    /**
     * 阅后即焚秒数
     */
    private int burnSecond = 120;
    /**
     * 是否需要重新记录软键盘高度
     */
    private boolean isFirstMeasure = true;
    /**
     * True while the child list is in multi-select mode. In that mode the input bar and unread
     * reminder stay hidden, and the back key leaves the mode instead of closing the screen.
     */
    private boolean relayFlag = false;
    /**
     * Created on the first relay click and kept, so later clicks show the same dialog with the
     * same listeners.
     */
    private BottomDialog dialogRelay;
    /**
     * Unread count taken once from the first ConversationView emission and passed to the child as
     * "unReadCount". It stays 0 if that emission was null.
     */
    private int newMsgCount = 0;
    /**
     * Mention count from the same first emission, passed to the child as "atMeCount".
     */
    private int mentionedCount = 0;
    /**
     * Refreshed from the input bar's visibility each time the child calls canSendMsg. It starts
     * false, so leaving multi-select before the first such call keeps the input bar hidden.
     */
    private boolean canChat;
    /**
     * Latest message id of the conversation. It is used to mark the conversation read and is also
     * passed to the child list.
     */
    private String latestMsgId;
    /**
     * Raw draft JSON last read from the conversation row. parseDraft turns it back into spans.
     */
    private String draft;
    /**
     * Recomputed on every group detail update. The title's click listener reads it at click time,
     * so it always uses the latest value.
     */
    private boolean canEditGroupName = false;
    /**
     * Set to true when the login user appears among the group admins, and nothing in this class
     * sets it back to false. It is passed to the group share-files screen.
     */
    private boolean isManage = false;
    /**
     * Result of isQuitMuc for the latest group detail. The child list reads it through
     * isQuitGroup.
     */
    private boolean quitMuc = false;
    /**
     * Binding of the relay choice dialog, inflated together with dialogRelay.
     */
    private DialogRelayBinding dialogTopBinding;
    private String meetingId;
    /**
     * Created in loadChatting. refreshUi, onBottomVisual, stopListScroll, needRefreshChatList,
     * onBackPressed and the keyboard listener all dereference it, so they depend on loadChatting
     * having run.
     */
    private ChattingMainFrag chattingMainFrag;
    /**
     * Copy of getArguments taken in loadChatting. handleOtherOptionType does nothing while it is
     * still null.
     */
    private Bundle arguments;
    /**
     * Reply content attached to the next normal message. It is filled asynchronously by the
     * "quote" handler, or directly by the re-edit handler, and cleared by clearQuote.
     */
    private MsgNormalData.Content quoteMsgContent;
    /**
     * Server-config switch for the group share-files button, read in loadChatting. isQuitMuc reads
     * it again when it restores the button.
     */
    private boolean shareFileEnable;
    /**
     * Last keyboard state seen by the global layout listener. ensureKeyboardVisible polls it to
     * stop retrying once the keyboard is up.
     */
    private boolean preIsKeyBoardShow = false;
    /**
     * Loading popup shown by callMeeting. onPause dismisses it and drops the reference.
     */
    private BasePopupView loadingPop;

    /**
     * Arguments should carry "id", and may carry "type", "isAppSystemMessage", "messageId",
     * "isManager" and "isShareFile"; initEventAndData and loadChatting read these keys.
     */
    public static ChattingInputFrag newInstance(Bundle bundle) {
        ChattingInputFrag frag = new ChattingInputFrag();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Supplies FragChattingInputBinding as the view binding type for this screen.
     */
    @Override
    protected Class<FragChattingInputBinding> getViewBindingClass() {
        return FragChattingInputBinding.class;
    }

    /**
     * The call order matters. Bus observers are registered first, the view model is set up next,
     * and the observer on the conversation row then runs loadChatting and loadBehind after its
     * first emission, so most UI wiring happens asynchronously.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens. The global layout
        // listener in loadBehind relies on that shrink to measure the keyboard height.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        initEvent();
        // Publishes the default burn flag to ImUtil right away. If a saved state exists, the
        // restored value replaces it a few lines below.
        ImUtil.setBurn(isBurn);
        // Restores the four flags written by onSaveInstanceState. A missing key keeps the field's
        // current value.
        if (savedInstanceState != null) {
            isRecordCan = savedInstanceState.getBoolean("isRecordCan", isRecordCan);
            isRecordDone = savedInstanceState.getBoolean("isRecordDone", isRecordDone);
            mRecordPermission = savedInstanceState.getBoolean("mRecordPermission", mRecordPermission);
            isBurn = savedInstanceState.getBoolean("isBurn", isBurn);
            ImUtil.setBurn(isBurn);
        }
        // Scoped to the activity rather than the fragment, so any other component that asks the
        // same activity's provider for ChattingViewModel gets this same instance.
        viewModel = new ViewModelProvider(getLifecycleActivity()).get(ChattingViewModel.class);
        // The type falls back to SINGLE when the arguments carry no "type". getArguments itself
        // must not be null here.
        ConversationType conversationType = ConversationType.SINGLE;
        if (getArguments().getSerializable("type") != null) {
            conversationType = (ConversationType) getArguments().getSerializable("type");
        }
        viewModel.setConversationId(getArguments().getString("id"));
        viewModel.setConversationType(conversationType);
        viewModel.setIsAppSystemMessage(getArguments().getBoolean("isAppSystemMessage", false));

        final String conversationId = viewModel.getConversationId();
        conversationType = viewModel.getConversationType();
        // APP conversations hide the input bar and fetch the public-account info. The title falls
        // back to a string resource when the JSON maps to null, when the name is empty, or on an
        // HTTP error.
        if (conversationType == ConversationType.APP) {
            binding.civChat.setVisibility(View.GONE);
            OutInterfaceUtilKt.getImPublicInfo(conversationId, new IConsumerWithHttpError<String>() {
                @Override
                public void onSuccess(String data) {
                    ImPublicInfo imPublicInfo = new Gson().fromJson(data, ImPublicInfo.class);
                    if (imPublicInfo == null || TextUtils.isEmpty(imPublicInfo.getName())) {
                        binding.tvTitle.setText(getString(R.string.notification_msg));
                    } else {
                        binding.tvTitle.setText(imPublicInfo.getName());
                    }
                }

                @Override
                public void onError(int i, @NonNull String s) {
                    binding.tvTitle.setText(getString(R.string.notification_msg));
                }
            });

        }
        // SYSTEM conversations show neither the input bar nor the right-hand buttons, and use a
        // fixed broadcast title.
        if (conversationType == ConversationType.SYSTEM) {
            binding.civChat.setVisibility(View.GONE);
            binding.llRight.setVisibility(View.GONE);
            binding.tvTitle.setText(getContext().getResources().getString(R.string.broadcast_msg));
        }
        // The conversation is inserted before its LiveData is read, so the first emission can
        // reflect an existing or newly created row.
        viewModel.insertConversation(conversationId, conversationType);
        final LiveData<ConversationView> liveData = viewModel.getConversationView();
        // The observer removes itself at the end of its first onChanged, so loadChatting and
        // loadBehind run only once even if the row changes later.
        liveData.observe(this, new Observer<ConversationView>() {
            @Override
            public void onChanged(ConversationView conversationView) {
                // If the fragment was detached before the first emission, the method returns
                // before removeObserver, so the observer stays registered until the lifecycle ends
                // it.
                if (!ChattingInputFrag.this.isAdded()) {
                    return;
                }
                if (conversationView != null) {
                    draft = conversationView.getDraft();
                    // The draft is restored asynchronously. The text and the send-button mode are
                    // set only when parseDraft emits, and an empty draft leaves the editor
                    // untouched.
                    if (!TextUtils.isEmpty(draft)) {
                        parseDraft(draft).subscribe(
                                new Consumer<SpannableStringBuilder>() {
                                    @Override
                                    public void accept(SpannableStringBuilder draft) throws Exception {
                                        binding.civChat.getEditText().setText(draft);
                                        binding.civChat.switchSendMode(!TextUtils.isEmpty(draft));
                                    }
                                }, RxUtil.createDefaultErrorHandler(null)
                        );
                    }
                    newMsgCount = conversationView.getUnreadMessageCount();
                    mentionedCount = conversationView.getMentionedCount();
                    latestMsgId = conversationView.getLatestMessageId();
                    // Marks the conversation read up to its latest message as soon as the screen
                    // opens.
                    if (!TextUtils.isEmpty(latestMsgId)) {
                        viewModel.readMessage(viewModel.getConversationId(), viewModel.getConversationType(), latestMsgId);
                    }
                }
                // Runs even when the row is null; the child then receives zero counts and a null
                // latest id.
                loadChatting();
                loadBehind(savedInstanceState);
                liveData.removeObserver(this);
            }
        });
        AddMoreExtendUtil.getInstance().setConversationId(conversationId);
    }

    /**
     * Retries showing the keyboard until the layout listener reports it is visible. Starting from
     * 1, the delays are 250, 500, 750, 1000 and 1250 ms, and the call with count 6 stops. That
     * gives at most five attempts over about 3.75 s. A count of 0 would post with no delay.
     */
    private void ensureKeyboardVisible(int count) {
        if (count > 5) {
            return;
        }
        binding.civChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!preIsKeyBoardShow) {
                    binding.civChat.showSoftInput();
                    ensureKeyboardVisible(count + 1);
                }
            }
        }, count * 250);
    }

    /**
     * Every observer here follows the fragment lifecycle except refreshGroupName, which uses the
     * view lifecycle and therefore needs the view to exist already.
     */
    private void initEvent() {
        // Keeps the field, ImUtil and the cancel-burn icon in step whenever any screen changes the
        // burn mode.
        LiveEventBus.get("burnStateChanged", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isBurn = aBoolean;
                ImUtil.setBurn(isBurn);
                resetBurnState();
            }
        });
        // The picker returns here. The character just before the cursor, the '@' that opened the
        // picker, is replaced by the mention span. For example, with "hi @" and the cursor at 4,
        // index 3–4 becomes the span and the cursor moves to 3 plus the span's length. With the
        // cursor at 0 the event is ignored.
        LiveEventBus.get("atEvent", AtEvent.class).observe(this, new Observer<AtEvent>() {
            @Override
            public void onChanged(AtEvent atEvent) {
                SpannableString atSpan = getAtSpanStr(atEvent.getAtDataSpans());
                Editable editableText;
                int cursorPos = binding.civChat.getEditText().getSelectionEnd();
                editableText = binding.civChat.getEditText().getEditableText();
                if (cursorPos != 0) {
                    editableText.replace(cursorPos - 1, cursorPos, atSpan);
                    binding.civChat.getEditText().setSelection(cursorPos - 1 + atSpan.length());
                    binding.civChat.editMsg();
                    ensureKeyboardVisible(1);
                }
            }
        });
        // The preview is shown at once, but quoteMsgContent is set only after both the quote text
        // and the sender user have emitted. A message sent before then goes out without the quote.
        LiveEventBus.get("quote", com.zennotec.mobile.imsdk.core.db.model.Message.class).observe(this, new Observer<com.zennotec.mobile.imsdk.core.db.model.Message>() {
            @Override
            public void onChanged(com.zennotec.mobile.imsdk.core.db.model.Message msg) {
                if (msg == null) {
                    return;
                }
                binding.llMsgQuote.setVisibility(View.VISIBLE);
                MessageHelperFactory.createMessageHelper(ChattingInputFrag.this, msg).setQuoteContent(binding.llQuoteContain);
                binding.ivQuoteDelete.setOnClickListener(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        clearQuote();
                    }
                });
                binding.civChat.showSoftInput();
                Observable.zip(MessageHelperFactory.createMessageHelper(ChattingInputFrag.this, msg).getQuoteSimpleContentObservable(),
                        BaseOutInterfaceKt.getUser(msg.getSenderUserId()),
                        new BiFunction<SpannableStringBuilder, com.zennotec.emp.im.base.User, MsgNormalData.Content>() {
                            @Override
                            public MsgNormalData.Content apply(SpannableStringBuilder textContent,
                                                               com.zennotec.emp.im.base.User senderUser) throws Exception {
                                // The ext JSON is built by string concatenation. Its "x" key holds
                                // the sender name, which the re-edit handler reads back, next to
                                // "uid" and "msgId".
                                MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_REPLY, textContent.toString(), "", "", "");
                                content.setExt("{\"x\":\"" + senderUser.getName() + "\",\"uid\":\"" + senderUser.getId() + "\",\"msgId\":\"" + msg.getGlobalId() + "\"}");
                                return content;
                            }
                        })
                        .subscribe(
                                new Consumer<MsgNormalData.Content>() {
                                    @Override
                                    public void accept(MsgNormalData.Content textContent) throws Exception {
                                        quoteMsgContent = textContent;
                                    }
                                }, RxUtil.createDefaultErrorHandler(null)
                        );
            }
        });
        // Re-editing a recalled message only has the stored Content, not the original Message, so
        // the quote preview is inflated by hand here instead of going through a MessageHelper.
        LiveEventBus.get("reEditRecallMsg", ReEditRecallMsgEvent.class).observe(this, new Observer<ReEditRecallMsgEvent>() {
            @Override
            public void onChanged(ReEditRecallMsgEvent recallMsgEvent) {
                Activity activity = getLifecycleActivity();
                if (activity == null) {
                    return;
                }
                SpannableStringBuilder spannableStringBuilder = recallMsgEvent.getSpannableString();
                MsgNormalData.Content quoteMsg = recallMsgEvent.getQuoteMsg();
                if (quoteMsg != null) {
                    binding.llQuoteContain.removeAllViews();
                    binding.llQuoteContain.setPadding(0, DeviceUtil.dp2px(getLifecycleActivity(), 7), 0, 0);
                    View cite = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.cell_chatting_cite, null);
                    LinearLayout llReply = cite.findViewById(R.id.ll_chat_reply);
                    TextView ivCellChatCiteX = cite.findViewById(R.id.iv_chat_cite_x);
                    LinearLayout llQuoteCOntain = cite.findViewById(R.id.ll_quote_contain);
                    String senderName = "";
                    // If the ext JSON is missing or cannot be parsed, the exception is swallowed
                    // and the sender label stays empty.
                    try {
                        senderName = JSONObject.parseObject(quoteMsg.getExt()).getString("x");
                    } catch (Exception e) { }

                    View textView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.cell_chatting_text, null);
                    TextView tvChatContent = textView.findViewById(R.id.tv_chat_content);
                    // Styles the preview text at 12sp, at most two lines, with the middle
                    // shortened when it overflows.
                    tvChatContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    tvChatContent.setMaxLines(2);
                    tvChatContent.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                    tvChatContent.setTextColor(Color.parseColor("#959AA5"));
                    tvChatContent.setText(quoteMsg.getContent());
                    llQuoteCOntain.addView(textView);
                    ivCellChatCiteX.setText(senderName);

                    binding.llQuoteContain.addView(cite);
                    binding.llMsgQuote.setVisibility(View.VISIBLE);
                    binding.ivQuoteDelete.setOnClickListener(new ProtectOnClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            clearQuote();
                        }
                    });
                    quoteMsgContent = quoteMsg;
                }
                binding.civChat.showSoftInput();
                // The recalled text is appended at the end of whatever is already typed, not at
                // the cursor.
                if (!TextUtils.isEmpty(spannableStringBuilder)) {
                    binding.civChat.getEditText().getEditableText().append(spannableStringBuilder);
                    binding.civChat.editMsg();
                }
            }
        });
        // A null or empty path list is ignored. Otherwise the original-image flag from the event
        // is passed on to the send.
        LiveEventBus.get("chooseImg", ChooseImgEvent.class).observe(this, new Observer<ChooseImgEvent>() {
            @Override
            public void onChanged(ChooseImgEvent chooseImgEvent) {
                ArrayList<String> mSelectedPaths = chooseImgEvent.getFilePath();
                if (mSelectedPaths != null && !mSelectedPaths.isEmpty()) {
                    goToSendImg(mSelectedPaths, chooseImgEvent.isOriginal());
                }
            }
        });
        // The file is sent elsewhere; this handler only scrolls the list to the newest message.
        LiveEventBus.get("sendFile", SendFileEvent.class).observe(this, new Observer<SendFileEvent>() {
            @Override
            public void onChanged(SendFileEvent msgEvent) {
                refreshUi();
            }
        });
        // Sets the raw new name as the title, without the member-count suffix that the group
        // observer adds.
        LiveEventBus.get("refreshGroupName", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String groupName) {
                binding.tvTitle.setText(groupName);
            }
        });
    }

    /**
     * Runs once, from the first ConversationView emission, after loadChatting has created
     * chattingMainFrag.
     */
    private void loadBehind(Bundle savedInstanceState) {
        setTitleBar();
        // The watcher handles two cases: it swaps a pasted plain copy of an in-app message for its
        // formatted version, and it opens the member picker when '@' is typed in a group.
        TextWatcher textWatcher = new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // pasteStr is exactly the inserted chunk, from start to start + count.
                final CharSequence pasteStr = s.subSequence(start, start + count);
                final int tempStart = start;
                final int tempCount = count;
                String copyText = ClipBoardUtil.getContent();
                com.zennotec.mobile.imsdk.core.db.model.Message chatRecord = MessageApp.getInstance().getChatRecord();
                // The swap happens only when the inserted text equals the clipboard text and both
                // equal the plain copy text of MessageApp's saved chat record. Typed text and
                // external pastes are left alone.
                if (!TextUtils.isEmpty(copyText) && copyText.equals(pasteStr.toString()) && chatRecord != null &&
                        copyText.equals(MsgUtil.getCopyText(chatRecord))) {
                    MsgUtil.getCopyText(chatRecord, getContext()).subscribe(
                            new Consumer<SpannableStringBuilder>() {
                                @Override
                                public void accept(SpannableStringBuilder spanCopy) throws Exception {
                                    // Rebuilds the editor text as prefix + formatted copy +
                                    // suffix. For example, pasting 2 chars at start 2 keeps
                                    // text[0,2), inserts the spans, appends text[4,end) and puts
                                    // the cursor at 2 plus the formatted copy's length.
                                    int selection = tempStart;
                                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                    Editable inputStr = binding.civChat.getEditText().getText();
                                    stringBuilder.append(inputStr.subSequence(0, tempStart));
                                    // 粘贴内容与带格式内容一致时无需替换
                                    if (spanCopy.toString().equals(pasteStr.toString())) {
                                        return;
                                    }
                                    stringBuilder.append(spanCopy);
                                    int selectEnd = selection + spanCopy.toString().length();
                                    stringBuilder.append(inputStr.subSequence(tempStart + tempCount, inputStr.length()));
                                    binding.civChat.getEditText().setText(stringBuilder);
                                    binding.civChat.getEditText().setSelection(selectEnd);
                                }
                            }, RxUtil.createDefaultErrorHandler(null)
                    );
                }
                // Only pure insertions (before == 0) into non-empty text in group chats can open
                // the picker.
                if (before == 0 && viewModel.getConversationType() == ConversationType.MUC && s.length() != 0) {
                    int cursorPos = binding.civChat.getEditText().getSelectionEnd();
                    // Stops when there is no character before the cursor or the cursor lies beyond
                    // the text.
                    if (cursorPos == 0 || cursorPos > s.length()) {
                        return;
                    }
                    // Both the ASCII '@' and the full-width '＠' open the picker.
                    if (s.charAt(cursorPos - 1) == '@' || s.charAt(cursorPos - 1) == '＠') {
                        // An '@' right after a letter or digit, as in "abc@", does not open the
                        // picker. An '@' at the start or after a space or other symbol does.
                        if (s.length() > 1 && (cursorPos - 1) > 0) {
                            CharSequence pre = s.subSequence(cursorPos - 2, cursorPos - 1);
                            if (Pattern.compile("[0-9a-zA-Z]").matcher(pre).matches()) {
                                return;
                            }
                        }
                        // The keyboard is hidden before the picker opens. The atEvent handler
                        // later calls ensureKeyboardVisible to bring it back.
                        binding.civChat.hideSoftInput();
                        startActivityForResult(AtRemindAty.newInstance(getLifecycleActivity(), viewModel.getConversationId()), DIG_GROUP_AT_REQUEST_CODE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.civChat.getEditText().addTextChangedListener(textWatcher);
        // Passes the id, type and current burn flag to the input view.
        binding.civChat.setDataConfig(new ChatConfig(viewModel.getConversationId(), viewModel.getConversationType(), isBurn));
        binding.civChat.setBurnMode(isBurn);
        binding.civChat.setInputViewListener(this);
        // Keyboard detection. It measures how much of the root view is hidden below the visible
        // frame, which works because of ADJUST_RESIZE.
        binding.llMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Kept per listener instance, so a new height, for example after rotation or a
            // keyboard change, is measured again.
            private int preMainInvisibleHeight = 0;

            @Override
            public void onGlobalLayout() {
                if (!ChattingInputFrag.this.isAdded()) {
                    return;
                }
                Rect rect = new Rect();
                binding.llMain.getWindowVisibleDisplayFrame(rect);
                int screenHeight = binding.llMain.getRootView().getHeight();
                // The keyboard counts as shown when more than a quarter of the root height is
                // hidden. With a root of 2000 px, a bottom of 1200 hides 800 > 500 (shown), while
                // a bottom of 1900 hides 100 (hidden).
                int mainInvisibleHeight = screenHeight - rect.bottom;
                boolean isKeyBoardShow;
                if (mainInvisibleHeight > screenHeight / 4) {
                    isKeyBoardShow = true;
                } else {
                    isKeyBoardShow = false;
                }

                // Layout passes that change neither the state nor the height are ignored, so the
                // callbacks below fire only on real changes.
                if (preIsKeyBoardShow == isKeyBoardShow && mainInvisibleHeight == preMainInvisibleHeight) {
                    return;
                }
                preIsKeyBoardShow = isKeyBoardShow;
                // A changed height re-arms isFirstMeasure, so the next shown state saves the new
                // keyboard height and resizes the input panels.
                if (preMainInvisibleHeight != mainInvisibleHeight) {
                    isFirstMeasure = true;
                    preMainInvisibleHeight = mainInvisibleHeight;
                }

                if (isKeyBoardShow) {
                    if (isFirstMeasure) {
                        isFirstMeasure = false;
                        MessageApp.getInstance().setSoftKeyBoardHeight(getLifecycleActivity(), mainInvisibleHeight);
                        binding.civChat.updateViewsHeight();
                    }
                    chattingMainFrag.notifySoftKeyBoardStatus(true);
                    binding.civChat.setSoftInputShown(true);
                    // Opening the keyboard scrolls the list to position 0, where the newest
                    // messages appear.
                    chattingMainFrag.scrollToPos0();
                } else {
                    chattingMainFrag.notifySoftKeyBoardStatus(false);
                    binding.civChat.setSoftInputShown(false);
                }
            }
        });
        binding.civChat.initView(getLifecycleActivity(), binding.flMsgContain);
        // The reminder is posted with a 500 ms delay. The "remind" literal is the same interned
        // String as message.obj, so removeCallbacksAndMessages cancels any pending reminder and
        // only the latest count within 500 ms is shown. A zero count, or multi-select mode, hides
        // the reminder instead.
        viewModel.getUnreadCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unreadCount) {
                handler.removeCallbacksAndMessages("remind");
                if (unreadCount != null && unreadCount != 0 && !relayFlag) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.arg1 = unreadCount;
                    message.obj = "remind";
                    handler.sendMessageDelayed(message, 500);
                } else {
                    binding.tvMsgRemind.setVisibility(View.GONE);
                }
            }
        });
        // Requests focus 600 ms later, after the layout above has settled.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                binding.civChat.getEditText().requestFocus();
            }
        }, 600);
        binding.layChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBlankArea();
            }
        });
        // After a restore the keyboard is hidden instead of being opened automatically.
        if (savedInstanceState != null) {
            binding.civChat.hideSoftInput();
        }
        // Delayed 500 ms. arguments was already assigned by loadChatting earlier in the same
        // callback.
        binding.llMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleOtherOptionType(viewModel.getConversationId());
            }
        }, 500);
    }

    /**
     * Only a NormalMessageHelper can rebuild text spans. For any other helper an empty builder is
     * emitted, which clears the editor and switches the send mode off.
     */
    private Observable<SpannableStringBuilder> parseDraft(String draft) {
        MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(this, getDraftMsg(draft));
        if (messageHelper instanceof NormalMessageHelper) {
            return ((NormalMessageHelper) messageHelper).getContentSpanObservable(false);
        }
        return Observable.just(new SpannableStringBuilder());
    }

    /**
     * Wraps the draft JSON in a transient Message of type 1 for the current conversation so that
     * MessageHelperFactory can pick a helper for it. The message is not stored.
     */
    private com.zennotec.mobile.imsdk.core.db.model.Message getDraftMsg(String draft) {
        com.zennotec.mobile.imsdk.core.db.model.Message message = new com.zennotec.mobile.imsdk.core.db.model.Message();
        message.setData(draft);
        message.setMsgType(1);
        message.setConversationType(viewModel.getConversationType());
        message.setTargetId(viewModel.getConversationId());
        return message;
    }

    /**
     * The "isShareFile" argument triggers a file share only when its value is the literal
     * "isShareFile". Any non-empty value still scrolls, clears the stored draft and drops the
     * quote.
     */
    private void handleOtherOptionType(String id) {
        if (arguments == null) {
            return;
        }
        String type = arguments.getString("isShareFile");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        ConversationType conversationType = viewModel.getConversationType();
        if ("isShareFile".equals(type)) {
            ImUtil.shareFileMsg(getLifecycleActivity(), id, conversationType, viewModel.getConversationMembers());
        }
        refreshUi();
        updateDraft(null);
        clearQuote();
    }

    /**
     * Delayed 600 ms so the list can take in the new message before it scrolls to the newest item.
     */
    @Override
    protected void refreshUi() {
        binding.civChat.postDelayed(() -> chattingMainFrag.scrollToPos0(), 600);
    }

    /**
     * Hides both the keyboard and the emotion panel. It is used for taps on blank areas, by the
     * child list and in onPause.
     */
    public void clickBlankArea() {
        binding.civChat.hideSoftInput();
        binding.civChat.hideEmotionLayout(false);
    }


    /**
     * The keys must match those read in initEventAndData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isRecordCan", isRecordCan);
        outState.putBoolean("isRecordDone", isRecordDone);
        outState.putBoolean("mRecordPermission", mRecordPermission);
        outState.putBoolean("isBurn", isBurn);
    }

    /**
     * Sets up the title and its actions by conversation type. Single and group chats load
     * asynchronously and can still hide the input bar after the screen has appeared.
     */
    private void setTitleBar() {
        binding.titleBar.bindTitleChildren(binding.tvTitle, null, null, new TextView[]{binding.btnBack, binding.ivCancelBurn, binding.ivUser});
        binding.ivShareFiles.setImageTintList(ColorStateList.valueOf(ThemeManager.navBarTitleColor));
        final String conversationId = viewModel.getConversationId();
        binding.tvTitle.getPaint().setFakeBoldText(true);
        // Without a conversation id the screen shows a fixed placeholder title, hides the input
        // and returns before any button listener is set.
        if (TextUtils.isEmpty(conversationId)) {
            binding.tvTitle.setText("未知会话");
            binding.ivUser.setVisibility(View.GONE);
            binding.civChat.setVisibility(View.GONE);
            return;
        } else if (viewModel.getConversationType() == ConversationType.SINGLE) {
            binding.llTitle.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    BaseOutInterfaceKt.toUserInfo(getLifecycleActivity(), viewModel.getConversationId());
                }
            });
            // The member list for a single chat is [login user, other user]. It is used when
            // sending images and when sharing files.
            BaseOutInterfaceKt.getUser(conversationId).subscribe(new Consumer<com.zennotec.emp.im.base.User>() {
                @Override
                public void accept(com.zennotec.emp.im.base.User user) throws Exception {
                    String loginImid = BaseOutInterfaceKt.getLoginUser().userId;
                    List<String> list = new ArrayList<>();
                    list.add(loginImid);
                    list.add(user.getImid());
                    viewModel.setConversationMembers(list);
                    BaseDataUtil.getInstance().setCurSingleChat(conversationId, viewModel.getConversationType().getCode(), user);
                    if (user == null) {
                        binding.tvTitle.setText("未知人员");
                        binding.ivUser.setVisibility(View.GONE);
                        binding.civChat.setVisibility(View.GONE);
                        binding.tvSignature.setVisibility(View.GONE);
                        return;
                    }
                    binding.tvSignature.setVisibility(View.VISIBLE);
                    // Input is hidden when the user cannot chat, or when the user is invalid and
                    // the "allowUnValidChat" config is false. With that config at its default
                    // true, invalid users can still be messaged.
                    if (!(user.isValid() || BuildConfigUtil.getBoolean("allowUnValidChat", true)) || !user.canChat()) {
                        binding.ivUser.setVisibility(View.GONE);
                        binding.civChat.setVisibility(View.GONE);
                    }
                    binding.tvTitle.setText(user.getName());
                    binding.tvSignature.setText(user.getSignature());
                }
            }, RxUtil.createDefaultErrorHandler(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    binding.tvTitle.setText("未知人员");
                    binding.ivUser.setVisibility(View.GONE);
                    binding.civChat.setVisibility(View.GONE);
                    binding.tvSignature.setVisibility(View.GONE);
                }
            }));
        } else if (viewModel.getConversationType() == ConversationType.MUC) {
            binding.tvSignature.setVisibility(View.GONE);
            // Runs on every group detail update and recomputes the members, admin flag,
            // membership, title, edit permission and speech state each time.
            Observer<GroupDetail> observer = new Observer<GroupDetail>() {
                @Override
                public void onChanged(GroupDetail mucDetail) {
                    List<GroupMember> userList = mucDetail.getUsers();
                    List<String> userIds = new ArrayList<>();
                    for (GroupMember value : userList) {
                        userIds.add(value.getImid());
                    }
                    viewModel.setConversationMembers(userIds);
                    boolean isManager = mucDetail.getAdminImids().contains(BaseOutInterfaceKt.getLoginUser().userId);
                    if (isManager) {
                        isManage = true;
                    }
                    BaseDataUtil.getInstance().setCurGroupChat(conversationId, viewModel.getConversationType().getCode(), mucDetail);
                    // A user who has left the group sees the plain group name, and the count, edit
                    // and speech setup below is skipped.
                    quitMuc = isQuitMuc(mucDetail);
                    if (quitMuc) {
                        binding.tvTitle.setText(mucDetail.getName());
                        return;
                    }
                    String groupName = mucDetail.getName();
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = "临时群组";
                    }
                    // The member count is appended to the name, so "Team" with 8 members shows
                    // "Team(8)". An empty member list adds no suffix.
                    final int groupSize = userList.size();
                    if (groupSize != 0) {
                        groupName += "(" + groupSize + ")";
                    }
                    binding.tvTitle.setText(groupName);
                    String name = groupName;
                    binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (canEditGroupName) {
                                OutInterfaceUtilKt.toEditGroupName(getLifecycleActivity(), viewModel.getConversationId(), name);
                            }
                        }
                    });
                    // Renaming is allowed when the group is not managed, or when its cid equals
                    // the current user id.
                    canEditGroupName = !mucDetail.isManage() || mucDetail.getCid().equals(ImUtil.getUserId());
                    // The status is compared case-insensitively; uppercasing with Locale.ROOT
                    // avoids locale-specific case rules. A disabled group hides the input, the
                    // detail button and the share button.
                    if (TextUtils.equals(mucDetail.getStatus().toUpperCase(Locale.ROOT), "DISABLED")) {
                        binding.civChat.setVisibility(View.GONE);
                        binding.ivUser.setVisibility(View.GONE);
                        binding.ivShareFiles.setVisibility(View.GONE);
                    } else if (BaseDataUtil.getInstance().isGroupAllowSpeech()) {
                        binding.civChat.speechEnable();
                    } else {
                        binding.civChat.speechDisable();
                    }
                }
            };

            // Observed with the view lifecycle, so the observer is removed when the view is
            // destroyed.
            viewModel.getGroupDetailLiveData(viewModel.getConversationId()).observe(getViewLifecycleOwner(), observer);
        } else {
            BaseDataUtil.getInstance().setCurOtherChat(conversationId, viewModel.getConversationType().getCode());
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // APP conversations open the public-account detail screen. Every other type opens the
        // group detail screen, with the flag set to true only for SINGLE.
        binding.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.getConversationType() == ConversationType.APP) {
                    OutInterfaceUtilKt.toPublicDetailAty((AppCompatActivity) getLifecycleActivity(), viewModel.getConversationId());
                } else {
                    OutInterfaceUtilKt.toGroupDetailAty((AppCompatActivity) getLifecycleActivity(), viewModel.getConversationId(), viewModel.getConversationType() == ConversationType.SINGLE);
                }
            }
        });
        // Leaves burn mode only in the input view. The isBurn field changes only when a
        // "burnStateChanged" event arrives.
        binding.ivCancelBurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.civChat.setBurnMode(false);
                binding.civChat.resetBurnMode();
            }
        });
    }

    /**
     * Returns true, meaning the user has left, unless the current user's id is found among the
     * members. Null data or an empty member list also asks for a fresh group detail. The method
     * sets the visibility of the input, detail and share buttons as a side effect.
     */
    private boolean isQuitMuc(GroupDetail data) {
        boolean state = true;
        if (data != null) {
            List<GroupMember> users = data.getUsers();
            if (users == null || users.isEmpty()) {
                OutInterfaceUtilKt.updateGroupDetail(data.getId());
            }
            for (GroupMember muser : users) {
                if (muser.getId().equals(ImUtil.getUserId())) {
                    state = false;
                    break;
                }
            }
        } else {
            OutInterfaceUtilKt.updateGroupDetail(viewModel.getConversationId());
        }

        if (state) {
            binding.civChat.setVisibility(View.GONE);
            binding.ivUser.setVisibility(View.GONE);
            binding.ivShareFiles.setVisibility(View.GONE);
        } else {
            // While multi-select mode is on, the buttons stay hidden even for a member. The share
            // button also needs shareFileEnable.
            binding.civChat.setVisibility(relayFlag ? View.GONE : View.VISIBLE);
            binding.ivUser.setVisibility(relayFlag ? View.GONE : View.VISIBLE);
            binding.ivUser.setVisibility(relayFlag ? View.GONE : View.VISIBLE);
            if (shareFileEnable && !relayFlag) {
                binding.ivShareFiles.setVisibility(View.VISIBLE);
            } else {
                binding.ivShareFiles.setVisibility(View.GONE);
            }
        }
        return state;
    }

    /**
     * Builds the child list's arguments from the view model and the first ConversationView values,
     * then adds ChattingMainFrag to lay_chat and wires the multi-select bar and the scroll
     * callbacks.
     */
    private void loadChatting() {
        Bundle bundle = new Bundle();
        bundle.putString("id", viewModel.getConversationId());
        bundle.putSerializable("type", viewModel.getConversationType());

        // The field is cached here so that handleOtherOptionType, which runs later, can read the
        // share option.
        arguments = getArguments();
        if (arguments != null) {
            bundle.putString("messageId", arguments.getString("messageId"));
            bundle.putInt("unReadCount", newMsgCount);
            bundle.putInt("atMeCount", mentionedCount);
            bundle.putString("latestMsgId", latestMsgId);
            bundle.putBoolean("isManager", arguments.getBoolean("isManager", false));
            Log.d("ChattingMain", "NEW_MSG_COUNT:input" + mentionedCount);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        chattingMainFrag = ChattingMainFrag.newInstance(bundle);
        chattingMainFrag.setStatesChangeListener(new ChattingMainFrag.OnStatesChangeListener() {

            @Override
            public void onBlankAreaClick(View view) {
                clickBlankArea();
            }

            // A long press on an avatar appends a mention span at the end of the input, not at the
            // cursor.
            @Override
            public void onLongClickFaceImg(AtDataSpan atDataSpan) {
                SpannableString atSpan = getAtSpanStr(atDataSpan);
                Editable editableText;
                editableText = binding.civChat.getEditText().getEditableText();
                editableText.append(atSpan);
            }

            @Override
            public void onMoreSelectMsgMode(boolean mode) {
                onRelayFlagChange(mode);
            }

            @Override
            public void onSelectMsgCountChange(int count) {
                switchRelayBtnEnable(count > 0);
            }

            // The child asks this before sending, and canChat is updated as a side effect of the
            // check.
            @Override
            public boolean canSendMsg() {
                canChat = binding.civChat.getVisibility() == View.VISIBLE;
                return canChat;
            }

            @Override
            public boolean isQuitGroup() {
                return quitMuc;
            }

            @Override
            public String getMergeTitle() {
                return getRelayTitle();
            }
        });
        // Relaying opens the mode dialog only when at least one message is selected.
        binding.flRelayMsg.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (chattingMainFrag.getMoreSelectMsgId().size() > 0) {
                    showRealRelayPop();
                }
            }
        });
        // Multi-select mode is closed after the delete callback, whether the delete succeeded or
        // failed.
        binding.flDeleteMsg.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                List<String> ids = chattingMainFrag.getMoreSelectMsgId();
                if (ids.size() > 0) {
                    viewModel.deleteMoreMsg(ids, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            ToastUtil.show(aBoolean ? "删除成功" : "删除失败");
                            chattingMainFrag.notifyRelayFlag(false);
                        }
                    });
                }
            }
        });
        // Both buttons start hidden. Relay is shown again only for group and single chats, and the
        // to-do button only when a matching quick entry exists.
        binding.flRelayMsg.setVisibility(View.GONE);
        binding.llTodoTask.setVisibility(View.GONE);
        // The to-do button appears when a quick entry has a "multi" operation and its name
        // contains the fixed label. If several entries match, the last one's name is shown.
        for (Entry entry : AddMoreExtendUtil.getInstance().getMsgQuicklyEntry(viewModel.getConversationType())) {
            if (entry.getOperationType().contains("multi") && entry.getName().contains("待办")) {
                binding.llTodoTask.setVisibility(View.VISIBLE);
                binding.tvTodoTask.setText(entry.getName());
            }
        }
        if (ConversationType.MUC == viewModel.getConversationType() ||
                ConversationType.SINGLE == viewModel.getConversationType()) {
            binding.flRelayMsg.setVisibility(View.VISIBLE);
        }
        // Converts each message in MessageApp's merge map with mergeMsgTypeSwitch and passes the
        // list to jumpTodo. A single message is sent with its quote preview as content, which
        // arrives asynchronously. Several messages are sent with empty content.
        binding.llTodoTask.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                chattingMainFrag.setMoreSelectMsg();
                List<com.zennotec.mobile.imsdk.core.db.model.Message> list = new ArrayList<>();
                for (Map.Entry<String, com.zennotec.mobile.imsdk.core.db.model.Message> entry : MessageApp.getInstance().getMergeMsgs()) {
                    com.zennotec.mobile.imsdk.core.db.model.Message msg = entry.getValue();
                    ImUtil.mergeMsgTypeSwitch(ChattingInputFrag.this, msg);
                    list.add(msg);
                }
                if (list.size() > 0) {
                    if (list.size() == 1) {
                        com.zennotec.mobile.imsdk.core.db.model.Message message = list.get(0);
                        MessageHelperFactory.createMessageHelper(ChattingInputFrag.this, message).getQuoteSimpleContentObservable().subscribe(builder -> {
                            jumpTodo(list, new JSONObject().fluentPut("cid", viewModel.getConversationId())
                                    .fluentPut("type", viewModel.getConversationType().getCode())
                                    .fluentPut("name", getRelayTitle())
                                    .fluentPut("content", builder));
                        });
                    } else {
                        jumpTodo(list, new JSONObject().fluentPut("cid", viewModel.getConversationId())
                                .fluentPut("type", viewModel.getConversationType().getCode())
                                .fluentPut("name", getRelayTitle())
                                .fluentPut("content", ""));
                    }
                    // Multi-select is closed right away, even when the single-message jump is
                    // still waiting for its preview text.
                    chattingMainFrag.notifyRelayFlag(false);
                }
            }
        });

        // Read from server config, defaulting to enabled. The button only appears for group chats.
        shareFileEnable = new ServerConfig().getBoolean("im_config.im_group_share", true);
        if (viewModel.getConversationType() == ConversationType.MUC && shareFileEnable) {
            binding.ivShareFiles.setVisibility(View.VISIBLE);
            binding.ivShareFiles.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    ServiceManager.get(GroupService.class)
                            .startShareFiles(viewModel.getConversationId(), isManage);
                }
            });
            ImageViewCompat.setImageTintList(binding.ivShareFiles, ColorStateList.valueOf(ThemeManager.navBarTitleColor));
        } else {
            binding.ivShareFiles.setVisibility(View.GONE);
        }
        // Scrolling more than 10 px in one step hides the keyboard, and the input view is told
        // when the list is moving.
        chattingMainFrag.setOnChattingViewScrollListener(new ChattingMainFrag.OnChattingViewScrollListener() {
            @Override
            public void OnChattingViewScroll(int dy) {
                if (dy > 10) {
                    binding.civChat.hideSoftInput();
                }
            }

            @Override
            public void onScrollStateChange(int newState) {
                binding.civChat.setChatMsgListScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        // lay_chat is also the blank area whose click hides the keyboard in loadBehind.
        transaction.add(R.id.lay_chat, chattingMainFrag);
        transaction.commit();
    }

    /**
     * Uses the first quick entry with a "multi" operation. The messages and their context JSON are
     * stored in MergeMsgCache under a random UUID, and only that id travels in the URL, as
     * "cc_extra_info" together with "isFullScreen=true". The loop breaks after the first match.
     */
    private void jumpTodo(List<com.zennotec.mobile.imsdk.core.db.model.Message> list, JSONObject object) {
        for (Entry entry : AddMoreExtendUtil.getInstance().getMsgQuicklyEntry(viewModel.getConversationType())) {
            if (entry.getOperationType().contains("multi")) {
                String id = UUID.randomUUID().toString();
                MergeMsgCache.putMsgList(id, switchMsgs(list));
                MergeMsgCache.putCInfo(id, object);
                HttpUrl.Builder builder = HttpUrl.parse(entry.getAppAddress()).newBuilder();
                builder.addQueryParameter("cc_extra_info", id);
                builder.addQueryParameter("isFullScreen", "true");
                String url = builder.build().toString();
                BaseOutInterfaceKt.openUrl(url);
                break;
            }
        }
    }

    /**
     * Converts the messages in place and returns the same list.
     */
    private List<com.zennotec.mobile.imsdk.core.db.model.Message> switchMsgs(List<com.zennotec.mobile.imsdk.core.db.model.Message> list) {
        for (com.zennotec.mobile.imsdk.core.db.model.Message msg : list) {
            ImUtil.mergeMsgTypeSwitch(ChattingInputFrag.this, msg);
        }
        return list;
    }

    /**
     * The "per" choice goes through ImUtil.toChooseChat. The "all" choice opens
     * ChooseConversationAty with the origin cid and type code added to its extras. setMergeMode
     * runs before setMergeTitle, so getRelayTitle already sees the new mode.
     */
    private void showRealRelayPop() {
        if (dialogRelay == null) {
            dialogTopBinding = DialogRelayBinding.inflate(LayoutInflater.from(getContext()), null, false);
            dialogTopBinding.tvPer.setOnClickListener(view -> {
                dialogRelay.dismiss();
                chattingMainFrag.setMoreSelectMsg();
                MessageApp.getInstance().setMergeMode("per");
                MessageApp.getInstance().setMergeTitle(getRelayTitle());
                ImUtil.toChooseChat("isMoreMsgRelay", viewModel.getConversationId(), viewModel.getConversationType().getCode());
            });
            dialogTopBinding.tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogRelay.dismiss();
                    chattingMainFrag.setMoreSelectMsg();
                    MessageApp.getInstance().setMergeMode("all");
                    MessageApp.getInstance().setMergeTitle(getRelayTitle());
                    Intent intent = ChooseConversationAty.getIntent(getLifecycleActivity(), "isMoreMsgRelay");
                    Bundle bundle = intent.getExtras();
                    bundle.putString("originCid", viewModel.getConversationId());
                    bundle.putInt("originCType", viewModel.getConversationType().getCode());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            dialogTopBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogRelay.dismiss();
                }
            });
            dialogRelay = new BottomDialog(getContext(), dialogTopBinding.getRoot());
        }
        dialogRelay.show();
    }

    /**
     * In "per" mode the title is a fixed label. Otherwise single chats combine the current title
     * text, a connector, the login user's name and a suffix, system chats use the title plus the
     * suffix, and every other type uses a fixed group label. The single case depends on tvTitle
     * already holding the other user's name.
     */
    private String getRelayTitle() {
        if (MessageApp.getInstance().getMergeMode().equals("per")) {
            return "聊天记录";
        }
        boolean single = viewModel.getConversationType() == ConversationType.SINGLE;
        boolean isSystem = viewModel.getConversationType() == ConversationType.SYSTEM;
        String title;
        if (single) {
            title = new StringBuilder(binding.tvTitle.getText())
                    .append("与").append(ServiceManager.get(LoginService.class).loadUserInfo().name).append("的聊天记录").toString();
        } else if (isSystem) {
            title = new StringBuilder(binding.tvTitle.getText())
                    .append("的聊天记录").toString();
        } else {
            title = "群组的聊天记录";
        }
        return title;
    }

    /**
     * Entering multi-select hides the keyboard and the emotion panel. Leaving it shows the input
     * bar again only if canChat is true. The back button becomes a text-size "cancel" label, and
     * the reminder returns only when it has text.
     */
    private void onRelayFlagChange(boolean relayFlag) {
        this.relayFlag = relayFlag;
        if (this.relayFlag) {
            binding.civChat.hideSoftInput();
            binding.civChat.hideEmotionLayout(false);
        }
        binding.civChat.setVisibility((relayFlag || !canChat) ? View.GONE : View.VISIBLE);
        binding.ivUser.setVisibility(relayFlag ? View.GONE : View.VISIBLE);
        binding.btnBack.setText(relayFlag ? "取消" : getString(R.string.iconfont_back));
        binding.btnBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, relayFlag ? 15 : 30);
        binding.llMoreSelect.setVisibility(relayFlag ? View.VISIBLE : View.GONE);
        CharSequence msg = binding.tvMsgRemind.getText();
        binding.tvMsgRemind.setVisibility(relayFlag || TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        // The "hideRelayMsg" config hides the relay button each time the mode changes.
        if (BuildConfigUtil.getBoolean("hideRelayMsg", false)) {
            binding.flRelayMsg.setVisibility(View.GONE);
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so each drawable is first given bounds of
     * its minimum size.
     */
    private void switchRelayBtnEnable(boolean enable) {
        if (enable) {
            binding.flDeleteMsg.setClickable(true);
            binding.flRelayMsg.setClickable(true);
            Drawable relay = ContextCompat.getDrawable(getContext(), R.mipmap.icon_relay);
            Drawable delete = ContextCompat.getDrawable(getContext(), R.mipmap.icon_collect);
            relay.setBounds(0, 0, relay.getMinimumWidth(), relay.getMinimumHeight());
            delete.setBounds(0, 0, delete.getMinimumWidth(), delete.getMinimumHeight());
            binding.tvRelayMsg.setCompoundDrawables(relay, null, null, null);
            binding.tvDelete.setCompoundDrawables(delete, null, null, null);
            binding.tvRelayMsg.setTextColor(Color.parseColor("#222222"));
            binding.tvDelete.setTextColor(Color.parseColor("#222222"));
        } else {
            binding.flDeleteMsg.setClickable(false);
            binding.flRelayMsg.setClickable(false);
            Drawable relay = ContextCompat.getDrawable(getContext(), R.mipmap.icon_relay_gray);
            Drawable delete = ContextCompat.getDrawable(getContext(), R.mipmap.icon_msg_del_gray);
            relay.setBounds(0, 0, relay.getMinimumWidth(), relay.getMinimumHeight());
            delete.setBounds(0, 0, delete.getMinimumWidth(), delete.getMinimumHeight());
            binding.tvRelayMsg.setCompoundDrawables(relay, null, null, null);
            binding.tvDelete.setCompoundDrawables(delete, null, null, null);
            binding.tvRelayMsg.setTextColor(Color.parseColor("#999999"));
            binding.tvDelete.setTextColor(Color.parseColor("#999999"));
        }

    }

    /**
     * The AtDataSpan itself is set over the whole name, so the mention data stays with the text.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the mention.
     */
    private SpannableString getAtSpanStr(AtDataSpan spanData) {
        String atName = spanData.getName();
        spanData.getUid();
        SpannableString spanText = new SpannableString(atName);

        spanText.setSpan(spanData, 0, atName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * The shadow covers the main layout minus the chat bottom panel height stored in MessageApp.
     */
    @Override
    public void onViewShadowStateChange(int state, int emotionHeight) {
        ViewGroup.LayoutParams viewShadowLp = binding.viewShadow.getLayoutParams();
        viewShadowLp.height = binding.llMain.getHeight() - MessageApp.getInstance().getChatBottomPanelHeight();
        binding.viewShadow.setLayoutParams(viewShadowLp);
        binding.viewShadow.setVisibility(state);
    }

    @Override
    public void needRefreshChatList() {
        chattingMainFrag.notifyDataSetChanged();
    }

    /**
     * Offers burn durations from 15 to 120 seconds. The chosen index is checked against the list
     * size before burnSecond is updated. burnSecond, 120 by default, is used for burn text and
     * image sends.
     */
    private void showSeceDialog() {
        if (wheelDialog == null) {
            final List<String> list = new ArrayList<>(Arrays.asList("15", "30", "45", "60", "90", "120"));
            wheelDialog = new WheelDialog(getLifecycleActivity());
            wheelDialog.setList(list, 1, 5);
            wheelDialog.setOnChooseListener(new WheelDialog.OnChooseListener() {
                @Override
                public void onChoose(int which) {
                    if (which < list.size()) {
                        try {
                            burnSecond = Integer.parseInt(list.get(which));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        wheelDialog.showDialog();
    }

    /**
     * Saves unsent text as a draft. Text that is empty or only whitespace clears the draft, and
     * any other text is stored as MsgNormalData JSON, which parseDraft turns back into spans. Any
     * exception is swallowed, so detaching goes on.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Editable msgEdit = binding.civChat.getEditText().getText();
            if (msgEdit != null && !TextUtils.isEmpty(msgEdit.toString()) && !TextUtils.isEmpty(msgEdit.toString().trim())) {
                MsgNormalData msg = MsgUtil.getMsgNormalData(msgEdit);
                updateDraft(new Gson().toJson(msg));
            } else {
                updateDraft(null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The input view is released only while the fragment is still added and the binding exists.
     */
    @Override
    public void onDestroy() {
        if (isAdded() && binding != null && binding.civChat != null) {
            binding.civChat.onDestroy();
        }
        super.onDestroy();
    }

    private void resetBurnState() {
        if (isBurn) {
            binding.ivCancelBurn.setVisibility(View.VISIBLE);
        } else {
            binding.ivCancelBurn.setVisibility(View.GONE);
        }
    }

    /**
     * When both record flags are false, a recording is in progress, so it is stopped and discarded
     * before the activity finishes.
     */
    private void back() {
        binding.civChat.hideSoftInput();
        if (!isRecordCan && !isRecordDone) {
            binding.civChat.stopRecord();
            binding.civChat.deleteRecord();
        }
        ActivityUtils.finishActivity(this);
    }

    /**
     * In multi-select mode, back only leaves that mode and returns false. Otherwise the screen
     * closes and the method returns true.
     */
    @Override
    public boolean onBackPressed() {
        if (relayFlag) {
            chattingMainFrag.notifyRelayFlag(false);
            return false;
        }
        back();
        return true;
    }

    /**
     * The camera writes to the fixed FileUtil path. The image is added to MediaStore only if that
     * file exists, but the send is attempted either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> selectedPicPathList = new ArrayList<>();
                    String picPath = FileUtil.IMAGE_TAKE_PIC_PATH;
                    selectedPicPathList.add(picPath);
                    if (new File(picPath).exists()) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, FileUtil.IMAGE_TAKE_PIC_PATH);
                        ContentResolver resolver = getContext().getContentResolver();
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }
                    goToSendImg(selectedPicPathList, false);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends with the current burn flag and burnSecond, and with the member list built by
     * setTitleBar, which may still be null if that load has not finished.
     */
    @Override
    protected void goToSendImg(final ArrayList<String> mSelectedPaths, boolean isOriginalImg) {
        if (sendImgHelper == null) {
            sendImgHelper = new SendImgHelper();
        }
        sendImgHelper.sendImg(getLifecycleActivity(), isOriginalImg, mSelectedPaths, viewModel.getConversationId(), viewModel.getConversationType(), isBurn, burnSecond, viewModel.getConversationMembers());
        refreshUi();
    }

    /**
     * Leaving the screen closes the keyboard, the emotion panel and any meeting loading popup.
     */
    @Override
    public void onPause() {
        super.onPause();
        clickBlankArea();
        if (loadingPop != null) {
            loadingPop.dismiss();
            loadingPop = null;
        }
    }

    @Override
    public void onSendVoiceMsg(String filePath, int duration) {
        viewModel.sendVoiceMessage(viewModel.getConversationId(), viewModel.getConversationType(), filePath, duration);
        refreshUi();
    }

    /**
     * A pending quote is sent as a single-space span carrying the reply Content, appended to the
     * passed Editable itself. The stored draft and the quote are cleared after sending.
     */
    @Override
    public void onSendNormalMsg(Editable msg) {
        if (quoteMsgContent != null) {
            QuoteMsgSpan span = new QuoteMsgSpan();
            span.setQuote(quoteMsgContent);
            SpannableString spannableString = new SpannableString(" ");
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msg.append(spannableString);
        }
        viewModel.sendNormalMessage(viewModel.getConversationId(), viewModel.getConversationType(), msg);
        refreshUi();
        updateDraft(null);
        clearQuote();
    }

    /**
     * Uses isShown, so the quote is cleared only when the bar and all of its ancestors are
     * visible.
     */
    private void clearQuote() {
        if (binding.llMsgQuote.isShown()) {
            binding.llMsgQuote.setVisibility(View.GONE);
            quoteMsgContent = null;
        }
    }

    /**
     * Burn messages carry no quote, and the current quote preview is kept.
     */
    @Override
    public void onSendBurnMsg(Editable msg) {
        viewModel.sendSnapchatMessage(viewModel.getConversationId(), msg, burnSecond);
        refreshUi();
        updateDraft(null);
    }

    /**
     * Nothing is done while the IM library is disconnected. A null draft clears the stored draft,
     * and success and failure are only logged.
     */
    private void updateDraft(String draft) {
        if (!imLibService.isConnected()) return;
        imLibService.updateDraft(viewModel.getConversationId(), viewModel.getConversationType().getCode(), draft)
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.t("updateDraft").d("updateDraft!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.t("updateDraft").e(throwable, "updateDraft!");
                    }
                });
    }

    /**
     * The list scrolls to the newest item only when the bottom panel opens; the child is told
     * either way.
     */
    @Override
    public void onBottomVisual(boolean state) {
        if (state) {
            chattingMainFrag.scrollToPos0();
        }
        chattingMainFrag.setInputBottomVisual(state);
    }

    @Override
    public void stopListScroll() {
        chattingMainFrag.forceStopRecyclerViewScroll();
    }

    @Override
    public void onMoreButtonClick() {
    }

    @Override
    public void onEditTextUp() {
    }

    /**
     * Opens ChooseFileAty in mode 1. onOptionFile uses mode 2 for the upload label and 0
     * otherwise.
     */
    @Override
    public void onAlumChoose() {
        startActivity(ChooseFileAty.getIntent(getContext(), viewModel.getConversationId(), viewModel.getConversationType(), 1));
    }

    @Override
    public void onOptionFile(String optionStr) {
        startActivity(ChooseFileAty.getIntent(getContext(), viewModel.getConversationId(), viewModel.getConversationType(), "上传文件".equals(optionStr) ? 2 : 0));
    }

    /**
     * Only shows a loading popup, and only for single chats with the "hyMeeting" vendor. onPause
     * dismisses it.
     */
    @Override
    public void callMeeting() {
        if (viewModel.getConversationType() == ConversationType.SINGLE && BuildConfigUtil.getString("meetingVendor", "").equals("hyMeeting")) {
            loadingPop = ViewUtils.showLoading(getLifecycleActivity(), "正在进入视频会议...", false, false);
            loadingPop.show();
        }
    }

    /**
     * Shows the unread reminder for message 0 with a positive count. Tapping the reminder calls
     * back(), which closes this screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && msg.arg1 > 0) {
                binding.tvMsgRemind.setVisibility(View.VISIBLE);
                binding.tvMsgRemind.setText(String.valueOf(msg.arg1));
                binding.tvMsgRemind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                });
            }
        }
    };

    /**
     * Swaps between the meeting-status view and the attend view depending on which of the two was
     * clicked.
     */
    private ProtectOnClickListener onClickListener = new ProtectOnClickListener() {
        @Override
        protected void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_meeting_status) {
                binding.llAttendMeeting.setVisibility(View.VISIBLE);
                binding.llMeetingStatus.setVisibility(View.GONE);
            } else if (id == R.id.tv_cancel_attend) {
                binding.llMeetingStatus.setVisibility(View.VISIBLE);
                binding.llAttendMeeting.setVisibility(View.GONE);
            }
        }
    };
}
