/*
 * Renders a chat message whose data is a JSON list of typed segments (text, picture, emotion,
 * mention, reply), either as one combined summary string or as views inside a message bubble.
 * Summaries go through getContent, which maps each segment to its own observable and zips them
 * back in order, with TYPE choosing how pictures, emotions and replies read. Bubble views go
 * through setContent, which pairs each segment with the type before it so consecutive text,
 * emotion and mention segments share one text cell. Reply segments look up the quoted message and
 * let that message's own helper draw it through setQuotedContentShow.
 */
package com.zennotec.im.helper.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Size;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.MyGlideUrl;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.ShowImgAty;
import com.zennotec.im.fragment.ChattingMainFrag;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.MsgContentEscaper;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.model.PicDataSpan;
import com.zennotec.im.model.QuoteDataSpan;
import com.zennotec.im.util.FaceUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.ImgCompressUtil;
import com.zennotec.im.util.QuoteUtilKt;
import com.zennotec.im.util.SystemUtil;
import com.zennotec.im.view.LinkMovementClickMethod;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Triple;

import org.json.JSONException;

/**
 * Description :普通信息体的助手类
 */
public class NormalMessageHelper extends MessageHelper {
    /**
     * Hands both to MessageHelper; the methods below read its fragment and message fields and
     * re-parse message data on every call.
     */
    public NormalMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    /**
     * 获取普通消息体的内容
     *
     * @param contentType 内容类型
     */
    private Observable<SpannableStringBuilder> getContent(TYPE contentType) {
        //消息体是JSON格式的
        MsgNormalData data = new Gson().fromJson(message.getData(), MsgNormalData.class);
        // The data is parsed afresh on each call rather than cached, so each method sees the
        // message's current data string.
        List<MsgNormalData.Content> datas = data.getDatas();

        // With no segments the caller still gets one empty builder; zipping an empty list of
        // sources would emit nothing at all.
        if (datas == null || datas.isEmpty()) {
            return Observable.just(new SpannableStringBuilder());
        }

        List<Observable<CharSequence>> contentObservables = new ArrayList<>();

        for (MsgNormalData.Content content : datas) {
            // Each segment gets its own observable so a mention that needs a user lookup can
            // answer later while the rest emit at once; the zip below restores segment order.
            Observable<CharSequence> contentObservable = Observable.just(content).flatMap(new Function<MsgNormalData.Content, ObservableSource<CharSequence>>() {
                @Override
                public ObservableSource<CharSequence> apply(MsgNormalData.Content content) throws Exception {
                    int type = content.getType();
                    String contentText = content.getContent();
                    // Null or empty content becomes an empty string both locally and on the parsed
                    // segment, so later trim and length calls do not meet null.
                    if (TextUtils.isEmpty(contentText)) {
                        contentText = "";
                        content.setContent("");
                    }
                    //非Span时使用转义后的内容
                    if (contentType != TYPE.SPAN) {
                        // Only SPAN keeps the raw text. Other modes trim first, escape, then
                        // collapse each run of spaces to one, so "a   b" ends as "a b" when the
                        // escaper leaves those characters alone.
                        contentText = MsgContentEscaper.createMsgEscaper().escape(contentText.trim()).replaceAll(" +", " ");
                    }

                    if (type == MsgNormalData.CONTENT_TYPE_TEXT) {
                        return Observable.just(contentText);
                    } else if (type == MsgNormalData.CONTENT_TYPE_PIC) {
                        CharSequence picSpanStr;
                        // In SPAN mode the picture becomes its id text carrying a PicDataSpan;
                        // every other mode shows a fixed placeholder instead.
                        if (TYPE.SPAN == contentType) {
                            //图片的
                            picSpanStr = getPicSpan(content, message);
                        } else {
                            picSpanStr = "[\u56fe\u7247]";
                        }
                        return Observable.just(picSpanStr);
                    } else if (type == MsgNormalData.CONTENT_TYPE_EMOTION) {
                        // QUOTE uses the plain description from FaceUtil.getFaceSpanDes; every
                        // other mode uses the face span string at the session face size.
                        CharSequence faceStr = FaceUtil.getFaceSpanStr(contentText, fragment.getContext(), FaceUtil.getFaceImgSizeSession());
                        return Observable.just(NormalMessageHelper.TYPE.QUOTE == contentType ? FaceUtil.getFaceSpanDes(contentText) : faceStr);
                    } else if (type == MsgNormalData.CONTENT_TYPE_AT) {//@信息
                        // The mention builder is only widened to CharSequence so it fits the list
                        // of sources.
                        return getAtContentStr(content).map(new Function<SpannableStringBuilder, CharSequence>() {
                            @Override
                            public CharSequence apply(SpannableStringBuilder spannableStringBuilder) throws Exception {
                                return spannableStringBuilder;
                            }
                        });
                    } else if (type == MsgNormalData.CONTENT_TYPE_REPLY) {
                        // Replies read differently per mode: QUOTE waits on
                        // QuoteUtilKt.sureIsRecall and wraps its answer in fixed brackets, SPAN
                        // gives a QuoteDataSpan plus a newline, SIMPLE_QUOTE a short fixed tag,
                        // and SIMPLE the bracketed tag with no text.
                        if (NormalMessageHelper.TYPE.QUOTE == contentType) {
                            return QuoteUtilKt.sureIsRecall(contentText, content.getExt()).map(new Function<String, CharSequence>() {
                                @Override
                                public CharSequence apply(String s) throws Exception {
                                    return "\u300c[\u5f15\u7528]" + s + "\u300d";
                                }
                            });
                        } else if (NormalMessageHelper.TYPE.SPAN == contentType) {
                            SpannableStringBuilder quoteSpan = getQuoteSpan(content, message);
                            return Observable.just(quoteSpan.append("\n"));
                        } else if (NormalMessageHelper.TYPE.SIMPLE_QUOTE == contentType) {
                            return Observable.just("[\u5f15\u7528]");
                        } else {
                            return Observable.just("\u300c[\u5f15\u7528]\u300d");
                        }
                    }
                    // Unknown segment types give an empty string so zip still gets one item from
                    // every source.
                    return Observable.just("");
                }
            });
            contentObservables.add(contentObservable);
        }

        // zip waits until each source has emitted and passes the values in list order, so the
        // summary keeps segment order even when a mention answers late; anything not a
        // CharSequence is skipped.
        Observable<SpannableStringBuilder> contentObservable = Observable.zip(contentObservables, new Function<Object[], SpannableStringBuilder>() {
            @Override
            public SpannableStringBuilder apply(Object[] objects) throws Exception {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                for (Object o : objects) {
                    if (o instanceof CharSequence) {
                        stringBuilder.append((CharSequence) o);
                    }
                }
                return stringBuilder;
            }
        });
        return contentObservable;
    }

    /**
     * Bridges the observable to LiveData by setting the value from the subscriber; setValue must
     * run on the main thread, so this relies on getContent emitting there. An error goes to the
     * default handler and leaves the LiveData without a value.
     */
    private LiveData<SpannableStringBuilder> getLiveDataContent(TYPE type) {
        MutableLiveData<SpannableStringBuilder> liveData = new MutableLiveData<>();
        Observable<SpannableStringBuilder> content = getContent(type);
        content.subscribe(new Consumer<SpannableStringBuilder>() {
            @Override
            public void accept(SpannableStringBuilder spannableStringBuilder) throws Exception {
                liveData.setValue(spannableStringBuilder);
            }
        }, RxUtil.createDefaultErrorHandler(null));
        return liveData;
    }

    /**
     * 获取简略信息
     *
     * @return 简单内容
     */
    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // SIMPLE keeps escaped text, face images, a placeholder for pictures and a bracketed tag
        // for replies.
        return getLiveDataContent(TYPE.SIMPLE);
    }

    @Override
    public LiveData<SpannableStringBuilder> getRecentFragmentSimpleContentObservable() {
        // SIMPLE_QUOTE differs from SIMPLE only for reply segments, which give the shorter fixed
        // tag.
        return getLiveDataContent(TYPE.SIMPLE_QUOTE);
    }

    /**
     * 获取引用的内容
     *
     * @return 简单内容
     */
    @Override
    public Observable<SpannableStringBuilder> getQuoteSimpleContentObservable() {
        // QUOTE is the only mode that asks sureIsRecall for reply text and that shows faces as
        // descriptions rather than images.
        return getContent(TYPE.QUOTE);
    }

    /**
     * 获取可以点击的内容Span
     *
     * @return 简单内容
     */
    public Observable<SpannableStringBuilder> getContentSpanObservable(boolean isMoreMsg) {
        // Keeps raw segment text, marks pictures with PicDataSpan and replies with QuoteDataSpan,
        // and ends each reply with a newline.
        return getContent(TYPE.SPAN);
    }

    /**
     * Covers the whole reply text with a QuoteDataSpan that also holds the segment's content and
     * ext, so the data travels with the text; empty text gives a zero-length span.
     */
    private SpannableStringBuilder getQuoteSpan(MsgNormalData.Content content, Message message) {
        QuoteDataSpan quoteDataSpan = new QuoteDataSpan();
        String contentStr = content.getContent();
        quoteDataSpan.setContent(contentStr);
        quoteDataSpan.setExt(content.getExt());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentStr);
        spannableStringBuilder.setSpan(quoteDataSpan, 0, contentStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * The PicDataSpan holds the picture id, the conversation target and the conversation type
     * code, the same three values addImage passes to the thumbnail loader.
     */
    private SpannableStringBuilder getPicSpan(MsgNormalData.Content content, Message message) {
        String contentStr = content.getContent();
        String targetId = message.getTargetId();
        int type = message.getConversationType().getCode();

        PicDataSpan picDataSpan = new PicDataSpan();
        picDataSpan.setPicId(contentStr);
        picDataSpan.setSid(targetId);
        picDataSpan.setType(type);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentStr);
        spannableStringBuilder.setSpan(picDataSpan, 0, contentStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 将MsgNormalData加入列表中
     * 将Msg的内容切成碎片
     *
     * @param list 碎片列表
     */
    public void switchMsgSpan(List<MsgNormalData.Content> list) {
        // Appends every parsed segment to the caller's list in message order, after whatever the
        // list already holds.
        MsgNormalData data = new Gson().fromJson(message.getData(), MsgNormalData.class);
        list.addAll(data.getDatas());
    }

    @Override
    public void setContentStyle(ViewGroup layout_content, boolean isLeft) {
        //设置成包裹内容
        ViewGroup.LayoutParams params = layout_content.getLayoutParams();
        // Wrap content lets the bubble shrink to its cells rather than fill the row.
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layout_content.setLayoutParams(params);
        //设置7dp的内间距
        layout_content.setPadding(0, isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
    }

    @Override
    public void setContent(final ViewGroup layout_content, final boolean isLeft) {
        // Style is applied before any cell is added; merge mode drops the 7 dp top gap.
        setContentStyle(layout_content, isLeft);

        //消息体是JSON格式的
        MsgNormalData data = new Gson().fromJson(message.getData(), MsgNormalData.class);
        final List<MsgNormalData.Content> datas = data.getDatas();

        // A message without segments leaves the layout styled but with no cells.
        if (datas == null || datas.isEmpty()) {
            return;
        }

        //为每段内容配上前一段的Type，首段为999
        Observable.just(datas).flatMap(new Function<List<MsgNormalData.Content>, ObservableSource<Pair<Integer, MsgNormalData.Content>>>() {
            @Override
            public ObservableSource<Pair<Integer, MsgNormalData.Content>> apply(List<MsgNormalData.Content> contents) throws Exception {
                // Pairs are built up front because later stages see one segment at a time and
                // would otherwise lose the one before it; types text, picture, text give the pairs
                // (999, text), (text, picture), (picture, text).
                List<Pair<Integer, MsgNormalData.Content>> pairs = new ArrayList<>();
                for (int i = 0; i < contents.size(); i++) {
                    if (i == 0) {
                        pairs.add(new Pair<Integer, MsgNormalData.Content>(999, contents.get(i)));
                    } else {
                        int preType = contents.get(i - 1).getType();
                        pairs.add(new Pair<Integer, MsgNormalData.Content>(preType, contents.get(i)));
                    }
                }
                return Observable.fromIterable(pairs);
            }
        }).concatMap(new Function<Pair<Integer, MsgNormalData.Content>, ObservableSource<Triple<MsgNormalData.Content, Integer, CharSequence>>>() {
            // concatMap handles segments strictly in turn, so a mention lookup finishes before the
            // next segment is handled and cells are appended in message order.
            @Override
            public ObservableSource<Triple<MsgNormalData.Content, Integer, CharSequence>> apply(Pair<Integer, MsgNormalData.Content> integerContentPair) throws Exception {
                final MsgNormalData.Content content = integerContentPair.second;
                final int finalPreviousType = integerContentPair.first;
                int type = content.getType();
                String contentStr = content.getContent();
                if (type == MsgNormalData.CONTENT_TYPE_TEXT) {
                    // After a reply or picture the text starts a new cell, so its leading newlines
                    // are dropped; "\n\nhi" after a picture becomes "hi", while after other types
                    // it is kept whole.
                    if (finalPreviousType == MsgNormalData.CONTENT_TYPE_REPLY || finalPreviousType == MsgNormalData.CONTENT_TYPE_PIC) {
                        while (contentStr.startsWith("\n")) {
                            contentStr = contentStr.substring(1);
                        }
                    }
                    return Observable.just(new Triple<>(content, finalPreviousType, contentStr));
                } else if (type == MsgNormalData.CONTENT_TYPE_AT) {
                    final String finalContentText = contentStr;
                    // A user lookup keeps emitting on contact changes and never completes, so only
                    // its first answer is taken; concatMap then goes on to the next segment.
                    return getAtContentStr(content).take(1).map(new Function<SpannableStringBuilder, Triple<MsgNormalData.Content, Integer, CharSequence>>() {
                        @Override
                        public Triple<MsgNormalData.Content, Integer, CharSequence> apply(SpannableStringBuilder spannableStringBuilder) throws Exception {
                            return new Triple<>(content, finalPreviousType, spannableStringBuilder);
                        }
                    });
                } else {
                    // Emotion, picture and reply segments pass through with their raw content; the
                    // subscriber builds their views.
                    return Observable.just(new Triple<>(content, finalPreviousType, contentStr));
                }
            }
        }).subscribe(new Consumer<Triple<MsgNormalData.Content, Integer, CharSequence>>() {
            @Override
            public void accept(Triple<MsgNormalData.Content, Integer, CharSequence> contentIntegerCharSequenceTriple) throws Exception {
                MsgNormalData.Content segment = contentIntegerCharSequenceTriple.getFirst();
                int mType = segment.getType();
                int finalPreviousType = contentIntegerCharSequenceTriple.getSecond();
                // The third value is turned into a plain String, so only its characters reach the
                // cell; null becomes empty.
                String mContentStr = contentIntegerCharSequenceTriple.getThird() != null ? contentIntegerCharSequenceTriple.getThird().toString() : "";

                // Each cell first gets a divider when the previous child is a reply cell; text and
                // mentions share addText so they can join one text cell.
                if (mType == MsgNormalData.CONTENT_TYPE_TEXT || mType == MsgNormalData.CONTENT_TYPE_AT) {
                    addQuoteDivider(layout_content);
                    addText(layout_content, finalPreviousType, mContentStr, isLeft);
                } else if (mType == MsgNormalData.CONTENT_TYPE_EMOTION) {
                    addQuoteDivider(layout_content);
                    addFace(layout_content, finalPreviousType, mContentStr, isLeft);
                } else if (mType == MsgNormalData.CONTENT_TYPE_PIC) {
                    addQuoteDivider(layout_content);
                    // The picture cell gets the raw id, local file, base64 thumbnail and ext, with
                    // target and conversation type taken from this message.
                    addImage(mContentStr, segment.getLocalFile(), layout_content, message.getTargetId(), message.getConversationType().getCode(), segment.getImg(), segment.getExt());
                } else if (mType == MsgNormalData.CONTENT_TYPE_REPLY) {
                    addQuoteDivider(layout_content);
                    // ext carries the quoted message id and the header value that addReply reads.
                    addReply(layout_content, segment.getExt(), mContentStr);
                }
            }
        }, RxUtil.createDefaultErrorHandler(null));
        //不可点击时拦截触摸事件
        layout_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while items are not clickable consumes touches that reach the
                // bubble itself, so its own click and long-press handling does not run.
                return !itemClickable;
            }
        });
    }

    @Override
    public void setQuoteContent(ViewGroup layout_content) {
        // Clears views from an earlier bind so quote cards do not stack; padding is 14 dp left and
        // 7 dp top.
        layout_content.removeAllViews();
        layout_content.setPadding(DeviceUtil.dp2px(fragment.getActivity(), 14), DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
        MsgNormalData data = new Gson().fromJson(message.getData(), MsgNormalData.class);
        List<MsgNormalData.Content> datas = data.getDatas();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        View replyView = createQuoteReplyView(datas);
        layout_content.addView(replyView);
    }

    /**
     * Builds the quoted-message card: a header filled with the sender's name once the user lookup
     * answers, then one cell per segment in ll_quote_contain using 12 sp grey text. previousType
     * is tracked in the loop the same way setContent uses pairs, so text, emotion and mention
     * segments join the preceding text cell through addQuoteText, and pictures appear as a fixed
     * placeholder rather than an image.
     */
    private View createQuoteReplyView(List<MsgNormalData.Content> datas) {
        View quoteView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_cite, null);
        LinearLayout ll_chat_reply = quoteView.findViewById(R.id.ll_chat_reply);
        TextView iv_chat_cite_x = quoteView.findViewById(R.id.iv_chat_cite_x);
        LinearLayout ll_quote_contain = quoteView.findViewById(R.id.ll_quote_contain);

        // Each emission of the user lookup rewrites the header with the latest name; until then
        // the layout's own text shows.
        BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                iv_chat_cite_x.setText("\u5f15\u7528\uff1a" + user.getName());
            }
        });
        ll_quote_contain.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);

        // Serves as the predecessor type of the first segment, just as in setContent.
        int previousType = 999;

        for (MsgNormalData.Content content : datas) {
            int type = content.getType();
            String contentStr = content.getContent();

            if (type == MsgNormalData.CONTENT_TYPE_TEXT) {
                // As in setContent, text after a reply or picture loses its leading newlines.
                if (previousType == MsgNormalData.CONTENT_TYPE_REPLY || previousType == MsgNormalData.CONTENT_TYPE_PIC) {
                    while (contentStr.startsWith("\n")) {
                        contentStr = contentStr.substring(1);
                    }
                }
                TextView quoteText = addQuoteText(ll_quote_contain, previousType, contentStr, false);
                quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Two lines ellipsised in the middle keep long quoted text short while showing
                // both its start and its end.
                quoteText.setMaxLines(2);
                quoteText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                quoteText.setTextColor(Color.parseColor("#959AA5"));
            } else if (type == MsgNormalData.CONTENT_TYPE_AT) {
                final int mType = previousType;
                // The text cell is placed at this step of the loop so later segments keep their
                // order; the mention is inserted at this offset once the lookup answers.
                TextView quoteText = addQuoteText(ll_quote_contain, mType, "", false);
                quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                quoteText.setTextColor(Color.parseColor("#959AA5"));
                // atStart is the cell's length right after the empty append, i.e. its end; if the
                // cell already holds "hi " then atStart is 3, and text appended by later segments
                // before the lookup answers stays after the mention.
                final int atStart = quoteText.getText().length();
                getAtContentStr(content).subscribe(new Consumer<SpannableStringBuilder>() {
                    @Override
                    public void accept(SpannableStringBuilder spannableStringBuilder) throws Exception {
                        // The current text is copied into a builder so insert can run; only the
                        // mention's characters are inserted.
                        SpannableStringBuilder text = new SpannableStringBuilder(quoteText.getText());
                        text.insert(atStart, spannableStringBuilder.toString());
                        quoteText.setText(text);
                    }
                });
            } else if (type == MsgNormalData.CONTENT_TYPE_EMOTION) {
                // Emotions use addFace with right-side colouring, merging only after text or
                // emotion.
                addFace(ll_quote_contain, previousType, contentStr, false);
            } else if (type == MsgNormalData.CONTENT_TYPE_PIC) {
                TextView quoteText = addQuoteText(ll_quote_contain, previousType, "[\u56fe\u7247]", false);
                quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                quoteText.setTextColor(Color.parseColor("#959AA5"));
            } else if (type == MsgNormalData.CONTENT_TYPE_REPLY) {
                // The bracketed raw text shows at once and is replaced when sureIsRecall answers;
                // on error the same raw form is set again.
                TextView quoteText = addQuoteText(ll_quote_contain, previousType, getQuoteString(content), false);
                quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                quoteText.setTextColor(Color.parseColor("#757F94"));

                quoteText.setMaxLines(2);
                quoteText.setEllipsize(TextUtils.TruncateAt.MIDDLE);

                QuoteUtilKt.sureIsRecall(content.getContent(), content.getExt()).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return "\u300c[\u5f15\u7528]" + s + "\u300d";
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        quoteText.setText(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        quoteText.setText(getQuoteString(content));
                    }
                });
            }
            previousType = type;
        }
        return quoteView;
    }

    /**
     * Same merging rule as addText, but new cells come from createTextView with zero left padding.
     * When the previous segment was text, emotion or mention the content is appended to the last
     * child's tv_chat_content, links are detected again over the whole text and the touch and
     * long-press forwards are set again; this needs the last child to hold that text view.
     */
    private TextView addQuoteText(final ViewGroup layout_content, int previousType, CharSequence content, final boolean isLeft) {
        TextView tv_chat_content;
        //是文字或者是表情或者是@多个
        if (previousType == MsgNormalData.CONTENT_TYPE_TEXT || previousType == MsgNormalData.CONTENT_TYPE_EMOTION || previousType == MsgNormalData.CONTENT_TYPE_AT) {
            View view = layout_content.getChildAt(layout_content.getChildCount() - 1);
            tv_chat_content = view.findViewById(R.id.tv_chat_content);
            tv_chat_content.append(content);
            Linkify.addLinks(tv_chat_content, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            SystemUtil.addTelLinkify(tv_chat_content);
            tv_chat_content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While items are not clickable the event also goes to the container;
                    // returning false still lets the text view handle it.
                    if (!itemClickable) {
                        layout_content.onTouchEvent(event);
                    }
                    return false;
                }
            });
            tv_chat_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long press is forwarded to the container so the whole bubble reacts,
                    // whichever cell was pressed.
                    layout_content.performLongClick();
                    return false;
                }
            });
        } else {
            View view = createTextView(content, layout_content, isLeft, 0);
            tv_chat_content = view.findViewById(R.id.tv_chat_content);
            layout_content.addView(view);
        }
        return tv_chat_content;
    }

    /**
     * Synchronous fallback: the raw content between fixed brackets, shown before and instead of
     * the recall check.
     */
    private CharSequence getQuoteString(MsgNormalData.Content content) {
        return "\u300c[\u5f15\u7528]" + content.getContent() + "\u300d";
    }

    private Observable<SpannableStringBuilder> getAtContentStr(MsgNormalData.Content content) {
        String ext = content.getExt();
        String contentStr = content.getContent();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(contentStr)) {
            stringBuilder.append(contentStr);
            return Observable.just(stringBuilder);
        } else if (!TextUtils.isEmpty(ext)) {
            JSONObject jsons = JSONObject.parseObject(ext);
            final String extContent = jsons.getString("x");
            if ("1".equals(extContent)) {
                stringBuilder.append("@\u5168\u4f53\u6210\u5458 ");
                if (fragment instanceof ChattingMainFrag) {
                    // Six characters cover "@", the four escaped characters and the trailing
                    // space, i.e. the whole mention; this colour does not depend on who is
                    // reading.
                    stringBuilder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.title_bar_bg_color_blue)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                return Observable.just(stringBuilder);
            }
            // The lookup observable is returned as is, so it emits whenever the user source emits;
            // setContent limits it with take(1), the quote card does not.
            return BaseOutInterfaceKt.getUser(extContent).map(new Function<User, SpannableStringBuilder>() {
                @Override
                public SpannableStringBuilder apply(User atUser) throws Exception {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    String atText = content.getContent();
                    boolean me = false;
                    if (atUser != null && !"\u672a\u77e5\u4eba\u5458".equals(atUser.getName())) {
                        atText = "@" + atUser.getName() + " ";
                        // me is true only when the mentioned id equals ImUtil.getUserId, which is
                        // what allows the highlight below.
                        me = ImUtil.getUserId().equals(atUser.getId());
                    }
                    stringBuilder.append(atText);
                    if ((fragment instanceof ChattingMainFrag) && me && !isMergeMode) {
                        stringBuilder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.title_bar_bg_color_blue)), 0, atText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    return stringBuilder;
                }
            });
        }
        return Observable.just(stringBuilder);
    }

    /**
     * Adds a reply cell: the header shows ext's x value, or a fixed label when ext is empty or
     * unreadable, and the quoted body goes into fl_quote_content. With a numeric msgId in ext the
     * quoted message is observed by global id and drawn by its own helper, or by the text fallback
     * when the observed value is null; any missing or bad id goes straight to the fallback. The
     * cell is added to the bubble at once, even while the body is still loading.
     */
    private void addReply(final ViewGroup layout_content, final String ext, final CharSequence content) {
        View quoteView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_cite, null);
        quoteView.setPadding(isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 14), 0, DeviceUtil.dp2px(fragment.getActivity(), 14), isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7));
        LinearLayout ll_chat_reply = quoteView.findViewById(R.id.ll_chat_reply);
        TextView iv_chat_cite_x = quoteView.findViewById(R.id.iv_chat_cite_x);
        final FrameLayout fl_quote_content = quoteView.findViewById(R.id.fl_quote_content);

        String extStr = "\u300c\u5f15\u7528\u300d";
        if (!TextUtils.isEmpty(ext)) {
            // Parse failures are swallowed so the fixed label stays.
            try {
                extStr = JSONObject.parseObject(ext).getString("x");
            } catch (Exception e) {
            }
        }

        iv_chat_cite_x.setText("\u5f15\u7528\uff1a" + extStr);
        boolean errorFlag = false;
        if (!TextUtils.isEmpty(ext)) {
            try {
                JSONObject jsons = JSONObject.parseObject(ext);
                String globalMsgId = jsons.getString("msgId");
                if (!TextUtils.isEmpty(globalMsgId)) {
                    // Long.parseLong throws on a non-numeric id, which the catch below turns into
                    // the text fallback.
                    Long quotedGlobalMsgId = Long.parseLong(globalMsgId);
                    if (quotedGlobalMsgId != null) {
                        // Observing with the view lifecycle owner stops callbacks when the
                        // fragment's view is destroyed; the callback runs again whenever the
                        // stored quoted message changes.
                        CoCallIMClient.INSTANCE.getMessageByGlobalId(quotedGlobalMsgId).observe(fragment.getViewLifecycleOwner(), new Observer<Message>() {
                            @Override
                            public void onChanged(Message message) {
                                if (message != null) {
                                    // A helper of the quoted message's own kind draws it, and it
                                    // takes this cell's clickability so taps on the quote follow
                                    // the same rule.
                                    MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(fragment, message);
                                    messageHelper.setItemClickable(itemClickable);
                                    messageHelper.setQuotedContentShow(layout_content, fl_quote_content, content);
                                } else {
                                    addQuoteViewCompat(layout_content, fl_quote_content, content);
                                }
                            }
                        });
                    } else {
                        errorFlag = true;
                    }
                } else {
                    errorFlag = true;
                }
            } catch (Exception e) {
                errorFlag = true;
            }
        } else {
            errorFlag = true;
        }

        if (errorFlag) {
            // Every failed path above ends here, so the body always gets at least the text form.
            addQuoteViewCompat(layout_content, fl_quote_content, content);
        }
        // The cell is added after the body is wired, but an observer answering later still fills
        // fl_quote_content inside it.
        layout_content.addView(quoteView);
    }

    /**
     * Runs on the helper built for the quoted message, so message here is the quoted one. A
     * message made of a single segment of type code 2 is shown as a thumbnail; every other
     * message, including one that itself quotes, is shown as text.
     */
    @Override
    public void setQuotedContentShow(ViewGroup layout_content, FrameLayout fl_quote_content, CharSequence content) {
        MsgNormalData messageData = new Gson().fromJson(message.getData(), MsgNormalData.class);
        if (quotedMsgIsSingleImage(messageData)) {
            setQuoteContentImage(layout_content, fl_quote_content, message, messageData.getDatas().get(0));
        } else if (quotedMsgIsQuoted(messageData)) {
            setQuoteContentText(layout_content, fl_quote_content, content, message);
        } else {
            setQuoteContentText(layout_content, fl_quote_content, content, message);
        }
    }

    /**
     * Text display with no message, used when the quoted message is absent or its id cannot be
     * read.
     */
    private void addQuoteViewCompat(ViewGroup layout_content, FrameLayout fl_quote_content, CharSequence content) {
        setQuoteContentText(layout_content, fl_quote_content, content, null);
    }

    /**
     * Shows the quoted picture at the height of three quote text lines. Width is scaled from ext's
     * origin size only when the picture is taller than that: origin 1000x2000 with a 300 px limit
     * gives 1000 * 300 / 2000 = 150; otherwise it wraps. The base64 thumbnail is used if it
     * decodes, else Glide loads a URL built from the picture id, and a null URL shows the failure
     * icon. Taps open the viewer only while items are clickable.
     */
    private void setQuoteContentImage(final ViewGroup layout_content, final FrameLayout fl_quote_content, final Message msg, final MsgNormalData.Content targetContent) {
        int maxHeightPx = QuoteUtilKt.getQuoteText3LinesHeight(fragment.getContext());
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!TextUtils.isEmpty(targetContent.getExt())) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(targetContent.getExt());
                int originWidth = json.optInt("origin_width");
                int originHeight = json.optInt("origin_height");

                //按最大高度等比缩放宽度
                if (originHeight > maxHeightPx) {
                    // Multiplying before dividing keeps integer precision; a picture no taller
                    // than the limit keeps the wrap width.
                    width = originWidth * maxHeightPx / originHeight;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final ImageView iv_chat_picture = new ImageView(fragment.getContext());

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, maxHeightPx);
        layoutParams.topMargin = DeviceUtil.dp2px(fragment.getContext(), 3);
        // Removing earlier views lets a repeated observer callback replace the picture instead of
        // stacking another.
        fl_quote_content.removeAllViews();
        fl_quote_content.addView(iv_chat_picture, layoutParams);

        Drawable target = null;
        if (!TextUtils.isEmpty(targetContent.getImg())) {
            target = ImgCompressUtil.base64ToDrawable(targetContent.getImg(), fragment.getContext());
        }

        if (target != null) {
            iv_chat_picture.setImageDrawable(DrawableCompat.wrap(target));
        } else {
            // The URL is built from the picture id plus this message's target and conversation
            // type code.
            String imageUrl = ImageLoaderHelper.getImageUrl(targetContent.getContent(), message.getTargetId(), message.getConversationType().getCode());
            if (imageUrl == null) {
                iv_chat_picture.setImageResource(com.zennotec.emp.im.base.R.mipmap.img_down_fail);
            } else {
                GlideApp.with(fragment).load(new MyGlideUrl(imageUrl, targetContent.getContent()))
                        .override(width, maxHeightPx)
                        .fitCenter()
                        .error(com.zennotec.emp.im.base.R.mipmap.img_down_fail)
                        .placeholder(com.zennotec.emp.im.base.R.mipmap.img_downing)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_chat_picture);
            }
        }
        // Both the image and its frame forward touch and long press to the bubble through
        // setQuotedTouchAndLongClick.
        setQuotedTouchAndLongClick(iv_chat_picture, layout_content);
        setQuotedTouchAndLongClick(fl_quote_content, layout_content);
        iv_chat_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!itemClickable) {
                    return;
                }
                openQuotedImage(msg, targetContent);
            }
        });
        fl_quote_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!itemClickable) {
                    return;
                }
                openQuotedImage(msg, targetContent);
            }
        });
    }

    /**
     * Opens ShowImgAty with a ChatMedia of media type 0 for the quoted picture; the message id
     * comes from msg, while target and conversation type come from this helper's message.
     */
    private void openQuotedImage(Message msg, MsgNormalData.Content targetContent) {
        Intent intent = new Intent(fragment.getActivity(), ShowImgAty.class);
        ChatMedia cm = new ChatMedia();
        cm.setMediaType(0);
        cm.setTargetId(message.getTargetId());
        cm.setMsgId(msg.getMessageId());
        cm.setMetaId(targetContent.getContent());
        cm.setType(message.getConversationType().getCode());
        cm.setLocalPath(targetContent.getLocalFile());
        cm.setPicBase64(targetContent.getImg());
        intent.putExtra("data", cm);
        ActivityUtils.startActivity(intent);
    }

    /**
     * True only for exactly one segment whose type code is 2; null or longer lists give false.
     */
    private boolean quotedMsgIsSingleImage(MsgNormalData msgNormalData) {
        List<MsgNormalData.Content> contentList = msgNormalData.getDatas();
        return contentList != null && contentList.size() == 1 && contentList.get(0).getType() == 2;
    }

    /**
     * True as soon as any segment is a reply; null or empty lists give false.
     */
    private boolean quotedMsgIsQuoted(MsgNormalData msgNormalData) {
        List<MsgNormalData.Content> contentList = msgNormalData.getDatas();
        if (contentList == null || contentList.isEmpty()) {
            return false;
        }
        for (MsgNormalData.Content content : contentList) {
            if (content.getType() == MsgNormalData.CONTENT_TYPE_REPLY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds text to the bubble. If the previous segment was text, emotion or mention the last child
     * must be a text cell: the content is appended to its tv_chat_content and links, touch
     * forwarding and long-press forwarding are set again. Otherwise a new cell from createTextView
     * is added. Text, mention, text therefore make one cell, while text, picture, text make two.
     */
    private TextView addText(final ViewGroup layout_content, int finalPreviousType, CharSequence content, final boolean isLeft) {
        TextView tv_chat_content;
        //是文字或者是表情或者是@多个
        if (finalPreviousType == MsgNormalData.CONTENT_TYPE_TEXT || finalPreviousType == MsgNormalData.CONTENT_TYPE_EMOTION || finalPreviousType == MsgNormalData.CONTENT_TYPE_AT) {
            View view = layout_content.getChildAt(layout_content.getChildCount() - 1);
            tv_chat_content = view.findViewById(R.id.tv_chat_content);
            tv_chat_content.append(content);
            Linkify.addLinks(tv_chat_content, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            SystemUtil.addTelLinkify(tv_chat_content);
            tv_chat_content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!itemClickable) {
                        layout_content.onTouchEvent(event);
                    }
                    return false;
                }
            });
            tv_chat_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    layout_content.performLongClick();
                    return false;
                }
            });
        } else {
            View view = createTextView(content, layout_content, isLeft);
            tv_chat_content = view.findViewById(R.id.tv_chat_content);
            layout_content.addView(view);
        }
        return tv_chat_content;
    }

    /**
     * Adds a 2 px tinted line, inset 14 dp on each side with 3 dp below, only when the bubble is a
     * LinearLayout whose last child holds fl_quote_content, such as a reply cell from addReply;
     * every other case returns with no change.
     */
    private void addQuoteDivider(ViewGroup layout_content) {
        if (layout_content == null) {
            return;
        }
        if (!(layout_content instanceof LinearLayout)) {
            return;
        }

        int childCount = layout_content.getChildCount();
        if (childCount <= 0) {
            return;
        }
        View lastChild = layout_content.getChildAt(childCount - 1);
        if (lastChild == null) {
            return;
        }
        View quoteTitle = lastChild.findViewById(R.id.fl_quote_content);
        if (quoteTitle == null) {
            return;
        }

        View decoration = new View(fragment.getContext());
        decoration.setBackgroundColor(Color.parseColor("#19959AA5"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        params.leftMargin = DeviceUtil.dp2px(fragment.getContext(), 14);
        params.rightMargin = DeviceUtil.dp2px(fragment.getContext(), 14);
        params.bottomMargin = DeviceUtil.dp2px(fragment.getContext(), 3);

        layout_content.addView(decoration, params);
    }

    /**
     * Emotion cells merge only after text or emotion, not after a mention as addText does; the
     * face span uses the chatting image size.
     */
    private void addFace(final ViewGroup layout_content, int finalPreviousType, String content, final boolean isLeft) {
        SpannableString faceSpanStr = FaceUtil.getFaceSpanStr(content, fragment.getContext(), FaceUtil.getFaceImgSizeChatting());
        //是文字或者是表情
        if (finalPreviousType == MsgNormalData.CONTENT_TYPE_TEXT || finalPreviousType == MsgNormalData.CONTENT_TYPE_EMOTION) {
            View view = layout_content.getChildAt(layout_content.getChildCount() - 1);
            TextView tv_chat_content = view.findViewById(R.id.tv_chat_content);
            tv_chat_content.append(faceSpanStr);
        } else {
            View view = createTextView(faceSpanStr, layout_content, isLeft);
            layout_content.addView(view);
        }
    }

    /**
     * Builds one text cell. Link detection, the link movement method and the long-press forward
     * are fixed at bind time from itemClickable, while the touch forward checks itemClickable on
     * every event. isLeft true gives the left-side text colour; false gives the right-side colour.
     */
    private View createTextView(final CharSequence content, final ViewGroup root_layout, boolean isLeft, int paddingLeft) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null, false);
        TextView tv_chat_content = view.findViewById(R.id.tv_chat_content);
        if (!isLeft) {
            tv_chat_content.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tv_chat_content.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }
        // Left padding is whatever the caller gives; merge mode removes only the top gap, while
        // the 12 dp right and 7 dp bottom gaps stay.
        tv_chat_content.setPadding(paddingLeft, isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 2), DeviceUtil.dp2px(fragment.getActivity(), 12), DeviceUtil.dp2px(fragment.getActivity(), 7));
        tv_chat_content.setText(content);
        if (itemClickable) {
            Linkify.addLinks(tv_chat_content, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            SystemUtil.addTelLinkify(tv_chat_content);
            tv_chat_content.setMovementMethod(new LinkMovementClickMethod());
        }
        tv_chat_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!itemClickable) {
                    root_layout.onTouchEvent(event);
                }
                return false;
            }
        });
        // With items not clickable the listener is null, so a long press on this cell is not
        // forwarded to the bubble.
        tv_chat_content.setOnLongClickListener(itemClickable ? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                root_layout.performLongClick();
                return false;
            }
        } : null);
        return view;
    }

    /**
     * Default left padding is 12 dp, or 0 in merge mode; quote cells pass 0 through the
     * four-argument form instead.
     */
    private View createTextView(final CharSequence content, final ViewGroup root_layout, boolean isLeft) {
        return createTextView(content, root_layout, isLeft, isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 12));
    }

    /**
     * Adds a thumbnail cell for one picture segment. Choosing the image source is left to
     * ImageLoaderHelper.displayMsgPicThumbnail, which receives the picture id, target,
     * conversation type, local file, the decoded base64 drawable or null, and the origin size from
     * ext or null. A tap opens ShowImgAty while items are clickable and otherwise becomes a click
     * on the bubble.
     */
    private void addImage(final String picId, String localFilePath, final ViewGroup leftsender, final String targetId, final int type, String picBase64, String ext) {
        final String localFile;
        localFile = localFilePath;

        View imgView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_img, null);
        final ImageView picView = imgView.findViewById(R.id.iv_chat_picture);
        imgView.setPadding(isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7),
                isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 2),
                DeviceUtil.dp2px(fragment.getActivity(), 7),
                isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7));

        //图片的点击事件
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!itemClickable) {
                    leftsender.performClick();
                    return;
                }
                Intent intent = new Intent(fragment.getActivity(), ShowImgAty.class);
                ChatMedia cm = new ChatMedia();
                cm.setMediaType(0);
                cm.setTargetId(targetId);
                cm.setMsgId(message.getMessageId());
                cm.setMetaId(picId);
                cm.setType(type);
                cm.setLocalPath(localFile);
                cm.setPicBase64(picBase64);
                intent.putExtra("data", cm);
                ActivityUtils.startActivity(intent);

            }
        });

        // Read once at bind time; it calls the base class's onLongClickListener, whereas text
        // cells forward the long press to the bubble.
        picView.setOnLongClickListener(itemClickable ? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onLongClickListener.onLongClick();
                return false;
            }
        } : null);

        Drawable target = null;

        Logger.t("ImageCache").d("\u6d88\u606f\u4f53 base64 " + picBase64);
        if (!TextUtils.isEmpty(picBase64)) {
            target = ImgCompressUtil.base64ToDrawable(picBase64, fragment.getContext());
        }

        Logger.t("ImageCache").d("\u6d88\u606f\u4f53 ext " + ext);
        Size originImgSize = null;
        if (!TextUtils.isEmpty(ext)) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(ext);
                int originWidth = json.optInt("origin_width");
                int originHeight = json.optInt("origin_height");
                // optInt reads a missing key as 0, so a size of 0x0 can reach the loader.
                originImgSize = new Size(originWidth, originHeight);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ImageLoaderHelper.displayMsgPicThumbnail(fragment, picView, picId, targetId, type, localFile, target, originImgSize);
        leftsender.addView(imgView);
    }

    /**
     * Collects one ChatMedia per picture segment with non-empty escaped content, in message order;
     * null when the message has no segments, an empty list when it has no pictures.
     */
    @Override
    public List<ChatMedia> getMediaList() {
        MsgNormalData data = new Gson().fromJson(message.getData(), MsgNormalData.class);
        List<MsgNormalData.Content> datas = data.getDatas();
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        List<ChatMedia> list = new LinkedList<>();
        for (MsgNormalData.Content content : datas) {
            int type = content.getType();
            String contentStr = content.getContent();
            if (TextUtils.isEmpty(contentStr)) {
                contentStr = "";
                content.setContent("");
            }
            //转义后的内容
            contentStr = MsgContentEscaper.createMsgEscaper().escape(contentStr.trim()).replaceAll(" +", " ");
            // The escaped, trimmed text becomes the meta id here, while addImage and
            // openQuotedImage use the raw content.
            if (type == MsgNormalData.CONTENT_TYPE_PIC && !TextUtils.isEmpty(contentStr)) {
                ChatMedia cm = new ChatMedia();
                // 图片
                cm.setMetaId(contentStr);
                cm.setTargetId(message.getTargetId());
                cm.setLocalPath(content.getLocalFile());
                cm.setMsgId(message.getMessageId());
                cm.setType(message.getConversationType().getCode());
                cm.setPicBase64(content.getImg());
                list.add(cm);
            }
        }
        return list;
    }

    /**
     * Chooses how getContent renders each segment: only SPAN keeps raw text and attaches data
     * spans, the other modes escape the text.
     */
    enum TYPE {
        SIMPLE,//简略信息
        QUOTE,//引用
        SPAN, //可点击的内容
        /**
         * Same as SIMPLE except reply segments give a short fixed tag.
         */
        SIMPLE_QUOTE,
    }
}
