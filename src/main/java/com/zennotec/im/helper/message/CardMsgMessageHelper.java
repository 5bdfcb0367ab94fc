/*
 * Renders and handles chat messages of the card type for one message inside a fragment. Text forms
 * (list preview, quote, merged view) come from the card digest, with a fixed card placeholder when
 * no digest exists. The full card is built in steps: setContent makes a container with a spinner,
 * getTemplate prepares card JSON, and createCardView asks ImCardMsgService for a view, then shows
 * it or a tap-to-retry failure view. Taps on a shown card resolve the card's link data and open it
 * through the router, the browser or openUrl, while card buttons post callbacks to the card
 * service.
 */
package com.zennotec.im.helper.message;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.ImCardMsgService;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.widget.LoadingView;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.ShareFileEntity;
import com.zennotec.emp.im.base.db.ShareFileDaoHelper;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.CardViewLoadingBinding;
import com.zennotec.im.databinding.CardViewLoadingFailureBinding;
import com.zennotec.im.util.EventTrackingUtil;
import com.zennotec.im.util.SystemUtil;
import com.zennotec.im.view.LinkMovementClickMethod;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CardMsgMessageHelper extends MessageHelper {

    /**
     * Holds the card, loading or failure view. It is created only in the non-merge branch of
     * setContent, and every later step replaces its children, so those steps assume setContent ran
     * first.
     */
    private FrameLayout cardViewContainer;
    private long mLastClickTime;
    private long timeInterval = 600;

    /**
     * Card service looked up once in the constructor and reused to build, resolve and call back
     * cards.
     */
    private ImCardMsgService imCardMsgService;

    /**
     * Builds the preview the same way as getSimpleContent, but wraps it in an already-set
     * MutableLiveData, so observers get the value at once.
     */
    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // The digest comes first from the message's own card digest, then from the "digest" field
        // of the raw message data JSON, and finally from the placeholder. For example, data
        // {"digest":"Leave request"} with no card digest gives "Leave request".
        StringBuilder stringBuilder = new StringBuilder();
        String cardDigest = message.getCardDigest();
        if (StringUtils.isEmpty(cardDigest)) {
            try {
                JSONObject jsonObject = new JSONObject(message.getData());
                cardDigest = jsonObject.optString("digest");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(cardDigest)) {
            stringBuilder.append(cardDigest);
        } else {
            stringBuilder.append("[卡片消息]");
        }
        return new MutableLiveData<>(new SpannableStringBuilder(stringBuilder.toString()));
    }

    @Override
    public StringBuilder getSimpleContent() {
        StringBuilder stringBuilder = new StringBuilder();
        String cardDigest = message.getCardDigest();
        if (StringUtils.isEmpty(cardDigest)) {
            try {
                JSONObject jsonObject = new JSONObject(message.getData());
                cardDigest = jsonObject.optString("digest");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(cardDigest)) {
            stringBuilder.append(cardDigest);
        } else {
            stringBuilder.append("[卡片消息]");
        }
        return stringBuilder;
    }

    /**
     * Shows the quoted card as one text line in the message's side colour. In merge mode the left
     * and bottom padding drop to zero, while the right padding stays at 12dp.
     */
    public void setQuotedDetailContent(ViewGroup flChatContent, boolean left) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        TextView tvChatContent = view.findViewById(R.id.tv_chat_content);
        if (!left) {
            tvChatContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tvChatContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }
        // Padding in order left, top, right, bottom: 12dp, 0, 12dp, 7dp normally, and 0, 0, 12dp,
        // 0 in merge mode.
        tvChatContent.setPadding(isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 12), 0, DeviceUtil.dp2px(fragment.getActivity(), 12), isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7));

        String cardDigest = message.getCardDigest();
        if (StringUtils.isEmpty(cardDigest)) {
            try {
                JSONObject jsonObject = new JSONObject(message.getData());
                cardDigest = jsonObject.optString("digest");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvChatContent.setText(StringUtils.isEmpty(cardDigest) ? "[卡片消息]" : cardDigest);
        flChatContent.addView(view);
    }

    /**
     * Looks up the card service here, so every later card request goes through this one instance.
     */
    public CardMsgMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
        imCardMsgService = ServiceManager.get(ImCardMsgService.class);
    }


    /**
     * Clears the bubble padding and background, so the card view's own rounded background is the
     * only frame.
     */
    @Override
    public void setContentStyle(ViewGroup flChatContent, boolean left) {
        flChatContent.setPadding(0, 0, 0, 0);
        flChatContent.setBackground(null);
    }

    @Override
    public void setContent(ViewGroup flChatContent, boolean isLeft) {
        setContentStyle(flChatContent, isLeft);
        if (isMergeMode) {
            View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
            TextView tvChatContent = view.findViewById(R.id.tv_chat_content);
            if (!isLeft) {
                tvChatContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
            } else {
                tvChatContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
            }
            // isMergeMode is always true inside this branch, so the left and bottom padding are
            // zero here.
            tvChatContent.setPadding(isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 12), 0, DeviceUtil.dp2px(fragment.getActivity(), 12), isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7));
            tvChatContent.setText("[卡片消息]");
            flChatContent.addView(view);
        } else {
            LoadingView loadingView = new LoadingView(fragment.getContext());
            int size = DeviceUtil.dp2px(fragment.getContext(), 34);
            loadingView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            cardViewContainer = new FrameLayout(fragment.getActivity());
            cardViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cardViewContainer.addView(loadingView);
            flChatContent.addView(cardViewContainer);
            // Must run after cardViewContainer is attached, because the loading, failure and card
            // views all go into it.
            getTemplate(flChatContent);
        }
    }

    /**
     * Prepares the card JSON handed to the card service. The sender id falls back to the logged-in
     * user, which covers locally sent messages with no sender. Card data falls back to the card
     * template.
     */
    private void getTemplate(ViewGroup flChatContent) {
        String senderUserId = message.getSenderUserId();
        if (senderUserId == null) {
            senderUserId = BaseOutInterfaceKt.getLoginUser().userId;
        }
        String cardData = message.getCardData();
        if (StringUtils.isEmpty(cardData)) {
            cardData = message.getCardTemplate();
        }
        try {
            // The sender id is injected into the card JSON so the rendered card knows who sent it.
            // For example, {"title":"A"} becomes {"title":"A","senderUserId":"u1"}.
            JSONObject jsonObject = new JSONObject(cardData);
            jsonObject.put("senderUserId", senderUserId);
            if (!TextUtils.isEmpty(cardData)) {
                createCardView(flChatContent, message.getCardId(), jsonObject.toString());
                return;
            }

        } catch (Exception e) {
            // A null or malformed card string throws while parsing and lands here. The card is
            // then still requested, using the minimal JSON built below.
            e.printStackTrace();
        }
        // Fallback payload that holds only the sender id, so the service can still render the card
        // from its id.
        createCardView(flChatContent, message.getCardId(), "{\"senderUserId\":\"" + senderUserId + "\"}");

    }

    /**
     * Swaps whatever is in the container for the loading layout. createCardView calls it at the
     * start of every attempt, retries included.
     */
    private void addLoadingCardView() {
        CardViewLoadingBinding binding = CardViewLoadingBinding.inflate(LayoutInflater.from(fragment.getContext()), null, false);
        cardViewContainer.removeAllViews();
        cardViewContainer.addView(binding.getRoot());
    }

    /**
     * Shows the failure layout. Tapping it re-runs createCardView with the same id and data, and a
     * long press is passed to the shared long-click listener, so message menus still work.
     */
    private void addLoadFailureCardView(ViewGroup flChatContent, String cardId, String cardData) {
        CardViewLoadingFailureBinding binding = CardViewLoadingFailureBinding.inflate(LayoutInflater.from(fragment.getContext()), null, false);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCardView(flChatContent, cardId, cardData);
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick();
                }
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
        cardViewContainer.removeAllViews();
        cardViewContainer.addView(binding.getRoot());
    }


    /**
     * Puts the rendered card, centered at full width, into the container, and wires the
     * container's tap and long press. It also gives the container the rounded white stroked
     * background.
     */
    private void addCardView(ViewGroup flChatContent, View view) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        cardViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When items are not clickable, the tap goes to the bubble instead, so the chat
                // list's own click handling applies.
                if (!itemClickable) {
                    flChatContent.performClick();
                    return;
                }

                // Data for the click uses the same order as getTemplate: card data first, then the
                // template.
                String cardData = message.getCardData();
                if (StringUtils.isEmpty(cardData)) {
                    cardData = message.getCardTemplate();
                }
                String id = message.getCardId();
                // The card id falls back to the one stored in the message's data JSON.
                if (TextUtils.isEmpty(id)) {
                    Gson gson = new Gson();
                    MsgCardData msgCardData = gson.fromJson(message.getData(), MsgCardData.class);
                    id = msgCardData.getCardId();
                }
                final String cardId = id;
                // With local card data, the link is resolved straight from it, but only when there
                // is a card id. Without local data, the server is asked for the card parameters
                // first, using cardId and senderId, where an empty sender id is sent as "".
                if (!StringUtils.isEmpty(cardData)) {
                    if (TextUtils.isEmpty(cardId)) {
                        return;
                    }
                    getClickCardData(cardId, cardData);
                } else {
                    String senderUserId = message.getSenderUserId();

                    com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
                    params.fluentPut("cardId", cardId);
                    params.fluentPut("senderId", TextUtils.isEmpty(senderUserId) ? "" : senderUserId);
                    ServiceManager.get(ImCardMsgService.class).getCardParams(params, new IConsumerWithHttpError<com.alibaba.fastjson.JSONObject>() {
                        @Override
                        public void onSuccess(com.alibaba.fastjson.JSONObject data) {
                            getClickCardData(cardId, data.toJSONString());
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Server errors are shown to the user as a short toast with the
                            // server's message.
                            ToastUtil.shortShow(message);
                        }
                    });
                }
            }
        });
        cardViewContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick();
                }
                return true;
            }
        });
        cardViewContainer.removeAllViews();
        cardViewContainer.addView(view);
        cardViewContainer.setBackground(fragment.getResources().getDrawable(R.drawable.shape_circle_round_white_bg_stroke));
    }

    /**
     * Asks the card service to turn the card id and data into click data, then opens it via
     * onClickCard. Null results are ignored, and failures are only logged.
     */
    private void getClickCardData(String cardId, String cardData) {
        imCardMsgService.getCardDataFromJson(cardId, cardData, new IConsumerWithError<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject data) {
                if (data != null) {
                    try {
                        onClickCard(data.toJSONString());
                    } catch (JSONException e) {
                        Log.e("cardMsg", "onSuccess: json解析错误 " + data.toJSONString(), e);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("cardMsg", "onError: 获取卡片内容失败", throwable);
            }
        });
    }

    /**
     * Logs the click for event tracking, then works out the target link. A multiCardLink object is
     * checked first, taking android_url and then url. Otherwise card_link is used. With no link at
     * all, parsing yields no Uri and nothing opens.
     */
    private void onClickCard(String data) throws JSONException {
        Gson gson = new Gson();
        // The tracking id is read from the message's data JSON, not from the cardId that was
        // resolved earlier.
        MsgCardData msgCardData = gson.fromJson(message.getData(), MsgCardData.class);
        EventTrackingUtil.click(msgCardData.getCardId(), data);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data);
        if (jsonObject == null) {
            return;
        }
        String code = null;
        if (jsonObject.containsKey("code")) {
            code = jsonObject.getString("code");
        }
        String android_url = null;
        if (jsonObject.containsKey("multiCardLink")) {
            com.alibaba.fastjson.JSONObject multiCardLink = jsonObject.getJSONObject("multiCardLink");
            android_url = multiCardLink.getString("android_url");
            if (TextUtils.isEmpty(android_url)) {
                android_url = multiCardLink.getString("url");
            }
        } else if (jsonObject.containsKey("card_link")) {
            android_url = jsonObject.getString("card_link");
        }
        Uri parse = null;
        try {
            // A null link makes parsing throw, which leaves parse null and ends the method below.
            parse = Uri.parse(android_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (parse == null) {
            return;
        }
        // Codes "share-web" and "webShare" open in the external browser. Every other code, or
        // none, goes through the app's openUrl.
        if (!TextUtils.isEmpty(code) && "share-web".equals(code) || "webShare".equals(code)) {
            toBrowser(parse);
        } else {
            BaseOutInterfaceKt.openUrl(parse.toString());
        }

    }

    /**
     * Adds the card's content to the group's shared files. The file is named after params.content,
     * has size 0 and a cloud_file source, and uses the conversation id as groupId. On success the
     * server's reply is stored in the local share-file table and a success toast is shown.
     */
    private void addToShareFile(JSONObject data) throws JSONException {
        JSONObject jsonObject = data.getJSONObject("params");
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.fluentPut("groupId", message.getTargetId());
        params.fluentPut("parentId", "");
        params.fluentPut("srcType", "cloud_file");
        params.fluentPut("source", "cloud_file");
        params.fluentPut("name", jsonObject.getString("content"));
        params.fluentPut("size", 0);
        params.fluentPut("senderId", message.getSenderUserId());
        Long sentTime = message.getSentTime();
        // Locally sent messages may have no sent time, so the received time is used instead.
        params.fluentPut("sendTime", sentTime != null ? sentTime : message.getReceivedTime());
        params.fluentPut("localFilePath", "");
        ServiceManager.get(GroupService.class).addGroupShareFiles(params.toJSONString(), new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                ShareFileEntity shareFileEntity = gson.fromJson(data, ShareFileEntity.class);
                ShareFileDaoHelper.INSTANCE.insert(shareFileEntity);
                ToastUtil.shortShow("成功加入到群共享");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.shortShow(message);
            }
        });
    }

    /**
     * Opens the Uri with an ACTION_VIEW intent. Failures such as no matching activity are printed,
     * not thrown, so a bad link cannot crash the chat screen.
     */
    private void toBrowser(Uri uri) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading view, then asks the service to render the card. A non-null view replaces
     * the loading view. A null view or an error shows the retry view, which holds the same id and
     * data for another attempt. The button listener passed here handles presses on buttons inside
     * the card.
     */
    private void createCardView(ViewGroup flChatContent, String cardId, String cardData) {
        addLoadingCardView();
        imCardMsgService.getCardViewFromJson(cardId, cardData, new ImCardMsgService.OnButtonClickListener() {
            @Override
            public void onButtonClick(org.json.JSONObject data, ImCardMsgService.OnRequestFinish onRequestFinish) {
                try {
                    // Both "multiUrl" and "multi_url" keys are accepted for a button's link block.
                    org.json.JSONObject multi_url = data.optJSONObject("multiUrl");
                    if (multi_url == null) {
                        multi_url = data.optJSONObject("multi_url");
                    }
                    // A link block with a non-empty android_url or url means navigation. Any other
                    // press is treated as an action that is posted back to the card's server.
                    if (multi_url != null
                            && (multi_url.has("android_url") && !TextUtils.isEmpty(multi_url.optString("android_url"))
                            || (multi_url.has("url") && !TextUtils.isEmpty(multi_url.optString("url")))
                    )) {
                        String android_url = multi_url.optString("android_url");
                        if (TextUtils.isEmpty(android_url)) {
                            android_url = multi_url.optString("url");
                        }
                        RouterService routerService = ServiceManager.get(RouterService.class);
                        if (routerService != null) {
                            if (!TextUtils.isEmpty(android_url)) {
                                if (android_url.startsWith("https") || android_url.startsWith("http")) {
                                    routerService.forward(android_url);
                                } else {
                                    routerService.forward("portal:" + android_url);
                                }
                            }
                        }
                        // Navigation finishes the button's request as successful, even when no
                        // router service was found.
                        onRequestFinish.onFinish(true);
                    } else {
                        // Only a JSON object under "value" triggers a callback. Other presses end
                        // the request as successful with nothing sent.
                        if (data.has("value") && data.opt("value") instanceof org.json.JSONObject) {
                            org.json.JSONObject result = new org.json.JSONObject();
                            // The callback carries a message descriptor: conversation id,
                            // conversation type code, global message id, sender and send time. It
                            // also carries the card id, the current user and the button value,
                            // with the value's action copied to the top level.
                            org.json.JSONObject msg = new org.json.JSONObject();
                            msg.put("cid", message.getTargetId());
                            msg.put("cType", message.getConversationType().getCode());
                            msg.put("msgId", message.getGlobalId());
                            msg.put("senderId", message.getSenderUserId());
                            Long sentTime = message.getSentTime();
                            msg.put("sendTime", sentTime != null ? sentTime : message.getReceivedTime());
                            org.json.JSONObject value = data.getJSONObject("value");

                            result.put("value", value);
                            result.put("msg", msg);
                            result.put("cardId", message.getCardId());
                            result.put("userId", BaseOutInterfaceKt.getLoginUser().userId);
                            if (value.has("action")) {
                                result.put("action", value.get("action"));
                            }
                            ServiceManager.get(ImCardMsgService.class).doCardCallback(cardId, result.toString(), new IConsumerWithError<com.alibaba.fastjson.JSONObject>() {
                                @Override
                                public void onSuccess(com.alibaba.fastjson.JSONObject data) {
                                    onRequestFinish.onFinish(true);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // A failed callback shows the error text and reports false, so
                                    // the card can reflect that the action did not go through.
                                    ToastUtils.showShort(throwable.getMessage());
                                    onRequestFinish.onFinish(false);
                                }
                            });
                        } else {
                            onRequestFinish.onFinish(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new IConsumerWithError<View>() {
            @Override
            public void onSuccess(View data) {
                if (data != null) {
                    addCardView(flChatContent, data);
                } else {
                    addLoadFailureCardView(flChatContent, cardId, cardData);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                addLoadFailureCardView(flChatContent, cardId, cardData);
            }
        });
    }

    @Override
    public void setQuoteContent(ViewGroup flQuoteContent) {
        flQuoteContent.removeAllViews();
        flQuoteContent.setPadding(DeviceUtil.dp2px(fragment.getActivity(), 14), DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
        Gson gson = new Gson();
        MsgCardData msgCardData = gson.fromJson(message.getData(), MsgCardData.class);
        String cardDigest = msgCardData.getDigest();
        View mdMessageReply = createQuoteReplyView(TextUtils.isEmpty(cardDigest) ? "[卡片消息]" : cardDigest);
        flQuoteContent.addView(mdMessageReply);
    }


    /**
     * Builds the quote view. The sender label is filled in later, when the user lookup finishes,
     * and a failed lookup is only logged, leaving the label as the layout set it.
     */
    private View createQuoteReplyView(String replyTitle) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_cite, null);
        LinearLayout llChatReply = view.findViewById(R.id.ll_chat_reply);
        TextView tvSender = view.findViewById(R.id.iv_chat_cite_x);


        LinearLayout llQuoteContain = view.findViewById(R.id.ll_quote_contain);
        BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                tvSender.setText("引用：" + user.getName());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("cardMsg", "getUser failed", throwable);
            }
        });
        llQuoteContain.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
        // The quote text is forced to 12sp grey, with at most two lines and a middle ellipsis, so
        // long digests keep both ends visible.
        TextView textView = addQuoteText(llQuoteContain, replyTitle, false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setTextColor(Color.parseColor("#959AA5"));
        return view;
    }

    //引入文本消息
    private TextView addQuoteText(ViewGroup flQuoteContent, String text, boolean left) {
        View textView = createQuoteTextView(text, flQuoteContent, left);
        TextView tvMsgContent = textView.findViewById(R.id.tv_chat_content);
        flQuoteContent.addView(textView);
        return tvMsgContent;
    }

    //创建文本消息view
    private View createQuoteTextView(String content, final ViewGroup flQuoteContent, boolean left) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        TextView tvChatContent = view.findViewById(R.id.tv_chat_content);
        if (!left) {
            tvChatContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tvChatContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }
        tvChatContent.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 2), DeviceUtil.dp2px(fragment.getActivity(), 12), DeviceUtil.dp2px(fragment.getActivity(), 7));
        tvChatContent.setText(content);
        if (itemClickable) {
            Linkify.addLinks(tvChatContent, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            SystemUtil.addTelLinkify(tvChatContent);
            tvChatContent.setMovementMethod(new LinkMovementClickMethod());
        }
        // The listener returns false, so the TextView's own touch and link handling still runs.
        tvChatContent.setOnTouchListener(itemClickable ? new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                if (!itemClickable) {
                    flQuoteContent.onTouchEvent(ev);
                }
                return false;
            }
        } : null);
        tvChatContent.setOnLongClickListener(itemClickable ? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the long press on to the quote container so its menu appears, and returns
                // false, so the event is not marked as handled here.
                flQuoteContent.performLongClick();
                return false;
            }
        } : null);
        return view;
    }


    //引用消息转发转发给其他会话的简短内容的处理
    @Override
    public Observable<SpannableStringBuilder> getQuoteSimpleContentObservable() {
        Gson gson = new Gson();
        MsgCardData msgCardData = gson.fromJson(message.getData(), MsgCardData.class);
        String cardDigest = msgCardData.getDigest();
        cardDigest = TextUtils.isEmpty(cardDigest) ? "[卡片消息]" : cardDigest;
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(cardDigest);
        return Observable.just(text);
    }

    @Override
    public void setQuotedContentShow(ViewGroup flChatContent, FrameLayout flQuoteContent, CharSequence content) {
        setQuoteContentCard(flChatContent, flQuoteContent);
    }

    /**
     * Uses the same digest order as getSimpleContent: card digest, then the data's "digest" field,
     * then the placeholder. The result goes to the shared quoted-text layout.
     */
    private void setQuoteContentCard(ViewGroup flChatContent, FrameLayout flQuoteContent) {
        String cardDigest = message.getCardDigest();
        if (StringUtils.isEmpty(cardDigest)) {
            try {
                JSONObject jsonObject = new JSONObject(message.getData());
                cardDigest = jsonObject.optString("digest");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setQuoteContentText(flChatContent, flQuoteContent, StringUtils.isEmpty(cardDigest) ? "[卡片消息]" : cardDigest, message);
    }

}
