/*
 * Renders a message whose type the app cannot display, as a fixed "not supported in the current
 * version" notice. Both the preview and the bubble take the text from getSimpleContentObservable.
 * The bubble is added only when the message has a non-empty sender id, through an observer bound
 * to the fragment's view lifecycle.
 */
package com.zennotec.im.helper.message;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.mobile.imsdk.core.db.model.Message;

public class UnKnowMessageHelper extends MessageHelper {

    public UnKnowMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // The same fixed notice is returned for every unknown message.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前版本暂不支持查看此消息");
        return new MutableLiveData<>(spannableStringBuilder);
    }

    @Override
    public void setContent(ViewGroup parent, boolean isMine) {

        message.getMsgType();
        String targetId = message.getSenderUserId();
        // A message without a sender id gets no child view at all, so the bubble stays empty.
        if (!TextUtils.isEmpty(targetId)) {
            addUnKnowMsg(parent, isMine);
        }
    }

    private void addUnKnowMsg(ViewGroup parent, boolean isMine) {
        // Each call creates a new LiveData that already holds its value, so the observer gets it
        // once when the view lifecycle is at least started, and exactly one text view is added per
        // call. getViewLifecycleOwner throws if the fragment has no view.
        getSimpleContentObservable().observe(fragment.getViewLifecycleOwner(), new Observer<SpannableStringBuilder>() {
            @Override
            public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                addText(parent, spannableStringBuilder,isMine);
            }
        });
    }


    private void addText(ViewGroup parent, CharSequence text, boolean isMine) {
        View textView = createTextView(text, parent, isMine);
        parent.addView(textView);
    }

    private View createTextView(CharSequence text, ViewGroup parent, boolean isMine) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        TextView tvInfo = view.findViewById(R.id.tv_chat_content);
        // In merge mode only the 12dp right padding is kept; otherwise the padding matches the
        // normal text bubble's 12, 2, 12, 7 dp.
        tvInfo.setPadding(isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 12),
                isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 2),
                DeviceUtil.dp2px(fragment.getActivity(), 12),
                isMergeMode ? 0 : DeviceUtil.dp2px(fragment.getActivity(), 7));

        if (!isMine) {
            // Both branches set the same forward text color, so the sender side does not change
            // the color.
            tvInfo.setTextColor(fragment.getResources().getColor(R.color.chat_color_forward));
        } else {
            tvInfo.setTextColor(fragment.getResources().getColor(R.color.chat_color_forward));
        }

        tvInfo.setText(text);
        return view;
    }
}
