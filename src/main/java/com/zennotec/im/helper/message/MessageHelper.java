/*
 * Base helper that a chat fragment uses to render one message and to build its preview text,
 * holding the fragment (for activity, context and resources) and the message. Subclasses override
 * the content-observable methods and `setContent`. This class supplies the parse-error text cell
 * and the quoted-content view, which opens a quote screen by handing the message over through
 * `MergeMsgCache`. The flags are read at different times. `isMergeMode` is read once, when a text
 * cell is built, so it must be set before `setContent` runs. `itemClickable` is read on every
 * touch and click, so changing it later still affects views that are already bound.
 */
package com.zennotec.im.helper.message;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.QuotedMsgAty;
import com.zennotec.im.helper.ImOnLongClickListener;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MessageHelper {


    Fragment fragment;
    Message message;
    /**
     * Checked inside the touch and click listeners at event time rather than when they are
     * attached, so toggling selection mode takes effect on rows that are already bound.
     */
    protected boolean itemClickable;
    /**
     * A quoted view whose text equals this exact string is treated as recalled, and clicking it
     * does nothing.
     */
    public static final String QUOTED_CONTENT_RECALL = "引用内容已撤回";
    public static int CARD_WIDTH = 235;
    public static int SNAP_WIDTH = 170;
    ImOnLongClickListener onLongClickListener;
    /**
     * Used only while building the error text cell: in merge mode, left, top and bottom padding
     * drop to zero.
     */
    protected boolean isMergeMode = false;
    protected boolean isManager = false;
    public MessageHelper(Fragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }
    protected ServerConfig serverConfig = new ServerConfig();

    /**
     * The default holds no value, so observers get nothing until a subclass returns a LiveData
     * that carries text.
     */
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        return new MutableLiveData<>();
    }
    //最近会话的简短信息,特殊处理
    public LiveData<SpannableStringBuilder> getRecentFragmentSimpleContentObservable() {
        // Defaults to the ordinary preview; a subclass can override this to give the
        // recent-conversation list different wording.
        return getSimpleContentObservable();
    }

    public void setOnLongClickListener(ImOnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setItemClickable(boolean canSelect) {
        itemClickable = canSelect;
    }


    /**
     * The default emits one empty builder and completes, so subscribers still get a value.
     */
    public Observable<SpannableStringBuilder> getQuoteSimpleContentObservable() {

        return Observable.just(new SpannableStringBuilder());
    }

    /**
     * The base helper has no media, and callers get null rather than an empty list.
     */
    public List<ChatMedia> getMediaList() {
        return null;
    }

    /**
     * Renders the fixed parse-error message as a plain text cell appended to `rootView`.
     */
    protected void addDataSyntaxError(ViewGroup rootView, boolean isLeft) {
        addText(rootView, getDataSyntaxErrorText(),isLeft);
    }

    private void addText(ViewGroup rootView, CharSequence text, boolean isLeft) {
        rootView.addView(createTextView(text,rootView,isLeft));
    }

    private View createTextView(CharSequence content,final ViewGroup parent,boolean isLeft) {
        // Inflated with a null root, so the layout's own root layout params are ignored and
        // `addView` applies the parent's defaults.
        View itemView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text,null);
        TextView tv = itemView.findViewById(R.id.tv_chat_content);
        // Padding is given in dp and converted to pixels: 12 left, 2 top, 12 right, 7 bottom. In
        // merge mode this becomes 0, 0, 12, 0, so only the right inset remains.
        tv.setPadding(isMergeMode ? 0:DeviceUtil.dp2px(fragment.getActivity(), 12)
                , isMergeMode ? 0:
                DeviceUtil.dp2px(fragment.getActivity(), 2)
                , DeviceUtil.dp2px(fragment.getActivity(), 12)
                , isMergeMode ? 0:
                        DeviceUtil.dp2px(fragment.getActivity(), 7));
        if (!isLeft) {
            tv.setTextColor(fragment.getResources().getColor(R.color.chat_color_forward));
        } else {
            tv.setTextColor(fragment.getResources().getColor(R.color.chat_color_forward));
        }
        tv.setText(content);
        return itemView;
    }

    public void setContentStyle(ViewGroup rootView, boolean isLeft) {

    }

    private CharSequence getDataSyntaxErrorText() {
        return "【此消息数据解析异常】";
    }

    public void setContent(ViewGroup rootView, boolean isLeft) {

    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    public StringBuilder getSimpleContent() {
        return null;
    }

    public void setMergeMode(boolean isMergeMode) {
        this.isMergeMode = isMergeMode;
    }

    /**
     * Uses this helper's own message as the target that opens when the quote is tapped.
     */
    public void setQuotedContentShow(ViewGroup rootView, FrameLayout flQuoteContent, CharSequence content) {
        setQuoteContentText(rootView,flQuoteContent,content,message);
    }

    public void setQuoteContentText(ViewGroup rootView, FrameLayout flQuoteContent, CharSequence content,
    Message msg) {
        TextView quoteTextView = getQuoteTextView();
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Clears the container first, so rebinding a recycled row replaces the old quote view
        // instead of stacking a second one.
        flQuoteContent.removeAllViews();
        flQuoteContent.addView(quoteTextView, lp1);
        quoteTextView.setText(content);
        setQuotedTouchAndLongClick(quoteTextView, rootView);
        quoteTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checks run in this order: selection mode off, then recalled text, then a missing
                // message (shows a toast). Otherwise the message is wrapped in a one-item list and
                // stored in `MergeMsgCache` under a fresh random UUID. The activity receives only
                // that key in the "data" extra and must look the list up in the cache.
                if (!itemClickable) {
                    return;
                }
                if (TextUtils.equals(QUOTED_CONTENT_RECALL, content.toString())) {
                    return;
                }
                if (msg == null) {
                    ViewUtils.toast("引用内容不存在");
                } else {
                    List<Message> list = new ArrayList<>();
                    list.add(msg);
                    String key = UUID.randomUUID().toString();
                    MergeMsgCache.putMsgList(key, list);
                    ActivityUtils.startActivity(new Intent(fragment.getActivity(), QuotedMsgAty.class).putExtra("data", key));
                }

            }
        });
    }
    /**
     * Quote previews default to at most three lines, with an ellipsis at the end.
     */
    private TextView getQuoteTextView() {
        return getQuoteTextView(3, TextUtils.TruncateAt.END);
    }

    /**
     * Builds an unattached grey 12sp text view with 6dp right padding; the caller decides the line
     * limit and truncation point.
     */
    public TextView getQuoteTextView(int maxLines, TextUtils.TruncateAt position) {
        TextView quoteTextView = new TextView(fragment.getContext());
        quoteTextView.setEllipsize(position);
        quoteTextView.setMaxLines(maxLines);
        quoteTextView.setPadding(0, 0, DeviceUtil.dp2px(fragment.getContext(), 6), 0);
        quoteTextView.setTextColor(Color.parseColor("#919BAD"));
        quoteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        return quoteTextView;
    }

    public void setQuoteContent(ViewGroup rootView) {

    }

    public void setQuotedTouchAndLongClick(View textView, final ViewGroup rootView) {
        textView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // When items are not clickable, the raw touch is replayed on the row so it handles
                // the gesture itself. Returning false still lets the text view process the event
                // normally.
                if (!MessageHelper.this.itemClickable) {
                    rootView.onTouchEvent(motionEvent);
                }
                return false;
            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                // Long presses are always passed to the row and consumed, so the row's own
                // long-click handling runs even on the quote area.
                rootView.performLongClick();
                return true;
            }
        });
    }

    /**
     * Delegates to `Message.equals` on the held message.
     */
    public boolean isMessageEqual(Message other) {
        return this.message.equals(other);
    }
}
